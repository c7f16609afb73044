/*
 * Seven plain constants without fields; only their names and ordinals tell them apart.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response;

public enum FinancialTypes {
    Charge,
    Gift,
    Profit,
    Discount,
    Cashout,
    Payback,
    Visit
}
