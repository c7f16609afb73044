/*
 * One OCR record, the item type that getOcrResults wraps. The snake_case keys lab_full_result,
 * time_created and time_updated map to camelCase properties, and slug defaults to an empty string
 * instead of null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes

data class OCRResponse(
    var slug : String = "",
    var image : String? = null,
    var user : String? = null,
    @SerializedName("lab_full_result")
    var labResult : LabResultResponse? = null,
    var status: OCRResultTypes? = null,
    @SerializedName("time_created")
    var timeCreated : String? = null,
    @SerializedName("time_updated")
    var timeUpdated : String? = null
)
