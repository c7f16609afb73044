/*
 * Upload body holding the image string and an optional specialCondition, and both may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.ocr.request

data class UploadOCRRequest(
    val image : String? = null,
    val specialCondition : String? = null
)
