/*
 * Groups lab rows by section, reading the capitalized JSON keys Hematology and Hormones into
 * nullable lists.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response

import com.google.gson.annotations.SerializedName

data class LabResultResponse(
    @SerializedName("Hematology")
    var hematology: List<LabFieldsResponse>? = null,
    @SerializedName("Hormones")
    var hormones: List<LabFieldsResponse>? = null,
)
