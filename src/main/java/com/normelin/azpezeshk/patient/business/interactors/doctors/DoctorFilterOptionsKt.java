/*
 * Turns a filter key string back into its DoctorFilterOptions constant by comparing it with each
 * constant's value in turn.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

import java.util.Objects;

public final class DoctorFilterOptionsKt {
    /**
     * Objects.equals lets a null value pass through every check without throwing. Matching is
     * exact and case-sensitive, so "MajorSlug" matches nothing.
     */
    public static final DoctorFilterOptions getFilterFromValue(final String value) {
        if (Objects.equals(value, DoctorFilterOptions.MAJOR.getValue()))
            return DoctorFilterOptions.MAJOR;

        if (Objects.equals(value, DoctorFilterOptions.GRADE.getValue()))
            return DoctorFilterOptions.GRADE;

        if (Objects.equals(value, DoctorFilterOptions.AVAILABLE.getValue()))
            return DoctorFilterOptions.AVAILABLE;

        if (Objects.equals(value, DoctorFilterOptions.GENDER.getValue()))
            return DoctorFilterOptions.GENDER;

        if (Objects.equals(value, DoctorFilterOptions.VIDEO.getValue()))
            return DoctorFilterOptions.VIDEO;

        if (Objects.equals(value, DoctorFilterOptions.CHAT.getValue()))
            return DoctorFilterOptions.CHAT;

        if (Objects.equals(value, DoctorFilterOptions.SLUG.getValue()))
            return DoctorFilterOptions.SLUG;

        // Null or unrecognised keys fall back to MAJOR, so a caller cannot tell an unknown key
        // apart from "majorSlug".
        return DoctorFilterOptions.MAJOR;
    }
}
