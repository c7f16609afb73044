/*
 * Pairs each doctor filter with the string key it is sent or read under, and getFilterFromValue
 * maps those keys back.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

public enum DoctorFilterOptions {
    MAJOR("majorSlug"),
    GRADE("gradeSlug"),
    SLUG("slug"),
    AVAILABLE("available"),
    GENDER("genderSlug"),
    VIDEO("video"),
    CHAT("chat");

    private final String value;

    DoctorFilterOptions(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
