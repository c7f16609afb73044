/*
 * Copies media file fields between domain and cache forms, with list helpers that map each
 * element.
 */
@file:JvmName("MediaFileEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

/**
 * The id is not copied, so each entity built here keeps the default id of 0.
 */
fun MediaFile.asDataBase(): MediaFileEntity {
    return MediaFileEntity(
        position = position,
        title = title,
        fileSize = fileSize,
        fileSlug = fileSlug,
        url = url,
    )
}

fun List<MediaFile>.asDatabase(): Array<MediaFileEntity> {
    return map { it.asDataBase() }.toTypedArray()
}

/**
 * The id is not passed to the domain model either.
 */
fun MediaFileEntity.asDomain(): MediaFile {
    return MediaFile(
        position = position,
        title = title,
        fileSize = fileSize,
        fileSlug = fileSlug,
        url = url,
    )
}

fun List<MediaFileEntity>.asDomain(): List<MediaFile> {
    return map { it.asDomain() }
}
