/*
 * Holds a prescription's free-text sections and attached media files; only prescriptionSlug is
 * non-null, and the file list may contain null entries.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class PrescriptionResponse(
    val mainComplaint: String? = "",
    val illnessHistory: String? = "",
    val doctorDiagnosis: String? = "",
    val doctorOrder: String? = "",
    val recommendations: String? = "",
    val medicationOther: String? = "",
    val prescriptionSlug: String = "",
    val signLater:Boolean?=false,
    val file: List<MediaFileResponse?>? = null,
)
