/*
 * Two plain constants without fields, identified only by name and ordinal.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

public enum PaymentType {
    Asanpardakht,
    Tara
}
