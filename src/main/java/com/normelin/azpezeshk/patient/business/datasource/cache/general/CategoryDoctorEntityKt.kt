/*
 * Converts between the cached category entity and the domain models. Entities become either
 * CategoryDoctor or GenericContent, and domain categories become entities singly or as an array.
 */
@file:JvmName("CategoryDoctorEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.general

import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType

/**
 * Drops the image and tags every item as CategoryType.GRADE, whatever the source category was.
 */
fun List<CategoryDoctorEntity>.asGeneralDomain(): List<GenericContent> {
    return map {
        GenericContent(
            slug = it.slug,
            title = it.title,
            type = CategoryType.GRADE
        )
    }
}

/**
 * Passes the image explicitly, so a null image stays null instead of taking the entity's
 * empty-string default.
 */
fun List<CategoryDoctor>.asDatabase(): Array<CategoryDoctorEntity> {
    return map {
        CategoryDoctorEntity(it.slug, it.title, it.image)
    }.toTypedArray()
}

fun CategoryDoctorEntity.asDomain(): CategoryDoctor {
    return CategoryDoctor(slug, title, image)
}

/**
 * Performs the same field copy as the single-entity asDomain, applied to each element in order.
 */
fun List<CategoryDoctorEntity>.asDomain(): List<CategoryDoctor> {
    return map {
        CategoryDoctor(it.slug, it.title, it.image)
    }
}

fun CategoryDoctor.toDataBase(): CategoryDoctorEntity {
    return CategoryDoctorEntity(slug, title, image)
}
