/*
 * Describes a media file by title, size, slug and URL, all nullable and mutable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

data class MediaFileResponse(
    var title: String? = null,
    var fileSize: String? = null,
    var fileSlug: String? = null,
    var url: String? = null
)
