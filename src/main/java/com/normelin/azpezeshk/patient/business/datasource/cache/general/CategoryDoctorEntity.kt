/*
 * Holds one cached doctor category as a slug, a title and an optional image.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.general

data class CategoryDoctorEntity(
    var slug: String,
    var title: String,
    var image: String? = ""
)
