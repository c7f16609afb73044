/*
 * Holds one cached doctor specialty with its slug, title, optional image and count.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors

data class MajorDoctorEntity(
    var majorSlug: String,
    var majorTitle: String,
    var image: String? = "",
    var count: Int
)
