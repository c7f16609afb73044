/*
 * Cache form of a media file; position defaults to -1 and id to 0.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

data class MediaFileEntity(
    var id: Int? = 0,
    var position: Int = -1,
    var title: String? = null,
    var fileSize: String? = null,
    var fileSlug: String? = "",
    var url: String? = null
)
