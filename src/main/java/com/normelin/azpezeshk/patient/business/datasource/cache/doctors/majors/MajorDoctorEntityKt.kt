/*
 * Converts specialty records between cache entities, domain MajorDoctor objects and generic
 * category content.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType

/**
 * Arguments are passed by position, so both constructors must keep the order slug, title, image,
 * count. Swapping the two String parameters would still compile.
 */
fun MajorDoctor.toDataBase(): MajorDoctorEntity {
    return MajorDoctorEntity(majorSlug, majorTitle, image, count)
}

fun MajorDoctorEntity.asDomain(): MajorDoctor {
    return MajorDoctor(majorSlug, majorTitle, image, count)
}

/**
 * Keeps the input order, so an empty list gives an empty list.
 */
fun List<MajorDoctorEntity>.asDomain(): List<MajorDoctor> {
    return map {
        MajorDoctor(it.majorSlug, it.majorTitle, it.image, it.count)
    }
}

fun List<MajorDoctor>.asDatabase(): Array<MajorDoctorEntity> {
    return map {
        MajorDoctorEntity(it.majorSlug, it.majorTitle, it.image, it.count)
    }.toTypedArray()
}

/**
 * Turns each specialty into a generic item tagged CategoryType.MAJOR and drops the image and
 * count, so they cannot be recovered from the result.
 */
fun List<MajorDoctorEntity>.asGeneralDomain(): List<GenericContent> {
    return map {
        GenericContent(
            slug = it.majorSlug,
            title = it.majorTitle,
            type = CategoryType.MAJOR
        )
    }.toList()
}
