/*
 * Body for EclinicService.postVoucherCode, pairing the integer visit slug with a non-null voucher
 * code.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherRequest(
    @Json(name = "visit_slug")
    val visitSlug: Int,

    @Json(name = "voucher_code")
    val voucherCode: String
)
