/*
 * Holds status filter expressions, each a complete "status eq ..." clause rather than a bare
 * status name.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

public enum FilterOptions {
    PENDING("status eq Pending"),
    DONE("status eq Done");

    private final String value;

    FilterOptions(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
