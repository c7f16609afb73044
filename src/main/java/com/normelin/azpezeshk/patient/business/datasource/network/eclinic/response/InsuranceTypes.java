/*
 * Lists the insurance kinds by name, with default_ used as the fallback when parsing.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

public enum InsuranceTypes {
    salamat,
    tamin,
    khadamat,
    iran,
    default_;
}
