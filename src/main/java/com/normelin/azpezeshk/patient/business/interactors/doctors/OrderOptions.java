/*
 * Pairs ascending and descending order with the lowercase strings "asc" and "desc" used as their
 * values.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

public enum OrderOptions {
    ASC("asc"),
    DESC("desc");

    private final String value;

    OrderOptions(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
