/*
 * Converts profiles both ways between the domain Profile and ProfileEntity, either one object or a
 * whole list at a time. Each converter copies the fields by position and recurses into subUsers
 * through the list converters, so a nested tree is rebuilt level by level. The JvmName annotation
 * fixes the Java-visible name of the class that holds these top-level functions.
 */
@file:JvmName("ProfileEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.patients

import com.normelin.azpezeshk.patient.business.domain.models.Profile

/**
 * subUsers goes through the list converter, and the resulting array is turned back into a list;
 * null stays null and an empty list stays empty.
 */
fun Profile.toDataBase(): ProfileEntity {
    // The arguments are positional, so their order must follow ProfileEntity's constructor; most
    // are String?, so a swap would still compile.
    return ProfileEntity(
        slug,
        nationalId,
        isSelf,
        avatar,
        firstName,
        middleName,
        lastName,
        birthday,
        genderSlug,
        phoneNome,
        phoneCell,
        address,
        countryTitle,
        countrySlug,
        stateSlug,
        stateTitle,
        citySlug,
        cityTitle,
        zipCode,
        timezoneTitle,
        parentId,
        subUsers?.asDatabase()?.toList()
    )
}

fun ProfileEntity.asDomain(): Profile {
    return Profile(
        slug,
        nationalId,
        isSelf,
        avatar,
        firstName,
        middleName,
        lastName,
        birthday,
        genderSlug,
        phoneNome,
        phoneCell,
        address,
        countryTitle,
        countrySlug,
        stateSlug,
        stateTitle,
        citySlug,
        cityTitle,
        zipCode,
        timezoneTitle,
        parentId,
        subUsers?.asDomain()
    )
}

/**
 * Repeats the field mapping of toDataBase for each element instead of calling it, so a new field
 * must be added in both places.
 */
fun List<Profile>.asDatabase(): Array<ProfileEntity> {
    return this.map {
        ProfileEntity(
            it.slug,
            it.nationalId,
            it.isSelf,
            it.avatar,
            it.firstName,
            it.middleName,
            it.lastName,
            it.birthday,
            it.genderSlug,
            it.phoneNome,
            it.phoneCell,
            it.address,
            it.countryTitle,
            it.countrySlug,
            it.stateSlug,
            it.stateTitle,
            it.citySlug,
            it.cityTitle,
            it.zipCode,
            it.timezoneTitle,
            it.parentId,
            it.subUsers?.asDatabase()?.toList()
        )
    }.toTypedArray()
}

/**
 * Recursion stops at profiles whose subUsers is null or empty.
 */
fun List<ProfileEntity>.asDomain(): List<Profile> {
    return this.map {
        Profile(
            it.slug,
            it.nationalId,
            it.isSelf,
            it.avatar,
            it.firstName,
            it.middleName,
            it.lastName,
            it.birthday,
            it.genderSlug,
            it.phoneNome,
            it.phoneCell,
            it.address,
            it.countryTitle,
            it.countrySlug,
            it.stateSlug,
            it.stateTitle,
            it.citySlug,
            it.cityTitle,
            it.zipCode,
            it.timezoneTitle,
            it.parentId,
            it.subUsers?.asDomain()
        )
    }
}
