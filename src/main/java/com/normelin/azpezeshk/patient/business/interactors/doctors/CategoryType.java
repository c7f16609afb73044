/*
 * Enumerates category kinds, with a NONE value and MAIN_-prefixed counterparts.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors;

public enum CategoryType {
    NONE,
    MAJOR,
    GRADE,
    SORT,
    FILTER,
    MAIN_FILTER,
    MAIN_CATEGORY,
    MAIN_MAJOR,
    MAIN_SORT;
}
