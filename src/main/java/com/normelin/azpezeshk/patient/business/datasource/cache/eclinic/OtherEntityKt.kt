/*
 * Converts person records between domain and cache forms, copying all nine fields unchanged both
 * ways, with list helpers that map each element.
 */
@file:JvmName("OtherEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.Other

/**
 * Spelled asDatabase, unlike the asDataBase single-item converters in the other files of this
 * package.
 */
fun Other.asDatabase(): OtherEntity {
    return OtherEntity(
        pType = pType,
        nationalId = nationalId,
        fullName = fullName,
        avatar = avatar,
        birthday = birthday,
        genderSlug = genderSlug,
        slug = slug,
        language = language,
        genderTitle = genderTitle
    )
}

fun OtherEntity.asDomain(): Other {
    return Other(
        pType = pType,
        nationalId = nationalId,
        fullName = fullName,
        avatar = avatar,
        birthday = birthday,
        genderSlug = genderSlug,
        slug = slug,
        language = language,
        genderTitle = genderTitle
    )
}

/**
 * Returns an array, while the list form of asDomain below returns a List.
 */
fun List<Other>.asDatabase(): Array<OtherEntity> {
    return map { it.asDatabase() }.toTypedArray()
}

fun List<OtherEntity>.asDomain(): List<Other> {
    return map { it.asDomain() }
}
