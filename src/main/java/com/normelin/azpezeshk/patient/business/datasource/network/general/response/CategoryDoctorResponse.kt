/*
 * Network form of a doctor category; only the image may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

data class CategoryDoctorResponse(
    var slug: String,
    var title: String,
    var image: String? = ""
)
