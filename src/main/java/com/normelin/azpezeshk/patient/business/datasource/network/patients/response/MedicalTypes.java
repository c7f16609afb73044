/*
 * Names the five medical-record sections, one constant per section.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

public enum MedicalTypes {
    ALLERGIES,
    MEDICATION,
    OWN_HISTORY,
    FAMILY_HISTORY,
    PROCEDURE
}
