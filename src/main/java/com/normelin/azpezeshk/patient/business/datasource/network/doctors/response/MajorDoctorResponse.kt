package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

/**
 * Only image has a default; the other three must be supplied when constructing.
 */
data class MajorDoctorResponse(
    var majorSlug: String,
    var majorTitle: String,
    var image: String? ="",
    var count: Int
)
