/*
 * Holds one invoice entry returned by getFactors inside a GenericResponse. Every field is nullable
 * and has a default, so an object built without arguments has null text and visit type and zero or
 * false elsewhere.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial.response

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes

data class FactorResponse(
    var timeCreated: String? = null,
    var discount: Float? = 0F,
    var totalAmount: Float? = 0F,
    var visitType: VisitTypes? = null,
    var invoiceSlug: Int? = 0,
    var visitSlug: Int? = 0,
    var billTo: String? = null,
    var desc: Int? = 0,
    var isIssuer: Boolean? = false
)
