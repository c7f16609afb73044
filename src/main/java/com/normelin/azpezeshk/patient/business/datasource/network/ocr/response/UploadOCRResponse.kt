/*
 * Holds an OCR record parsed by Gson: the image, lab result text, status and timestamps. Four
 * snake_case JSON keys are mapped through @SerializedName, and the rest match property names.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class UploadOCRResponse(
    var slug: String = "",

    var image: String? = null,

    @SerializedName("special_condition")
    var specialCondition: String? = null,

    var user: String? = null,

    @SerializedName("lab_full_result")
    var labResult: String? = null,

    var status: OCRResultTypes? = null,

    @SerializedName("time_created")
    var timeCreated: String? = null,

    @SerializedName("time_updated")
    var timeUpdated: String? = null,
)
