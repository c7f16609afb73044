/*
 * Converts network doctor categories into cache entities and domain models by copying slug, title
 * and image field for field. Single-item and list forms exist for both targets.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorEntity
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor

fun CategoryDoctorResponse.asDatabase(): CategoryDoctorEntity {
    return CategoryDoctorEntity(
        slug = slug, title = title,image = image
    )
}

fun CategoryDoctorResponse.asDomain(): CategoryDoctor {
    return CategoryDoctor(
        slug = slug, title = title,image = image
    )
}

/**
 * Returns an array rather than a list, in the same order; for example, two responses give a
 * two-element array.
 */
fun List<CategoryDoctorResponse>.asDatabase(): Array<CategoryDoctorEntity> {
    return map {
        CategoryDoctorEntity(
            slug = it.slug, title = it.title,image = it.image
        )
    }.toTypedArray()
}

fun List<CategoryDoctorResponse>.asDomain(): List<CategoryDoctor> {
    return map {
        CategoryDoctor(
            slug = it.slug, title = it.title,image = it.image
        )
    }
}
