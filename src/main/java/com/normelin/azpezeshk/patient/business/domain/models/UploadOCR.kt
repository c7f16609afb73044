package com.normelin.azpezeshk.patient.business.domain.models

import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes

/**
 * The lab sheet the server stored after an OCR upload; labResult is the raw full result text.
 */
data class UploadOCR(
    var slug: String = "",
    var image: String? = null,
    var specialCondition: String? = null,
    var user: String? = null,
    var labResult: String? = null,
    var status: OCRResultTypes? = null,
    var timeCreated: String? = null,
    var timeUpdated: String? = null,
)
