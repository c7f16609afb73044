/*
 * Enumerates ten single-letter medicine type codes.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

public enum MedicineTypes {
    A,
    I,
    T,
    C,
    R,
    Z,
    G,
    D,
    S,
    O;
}
