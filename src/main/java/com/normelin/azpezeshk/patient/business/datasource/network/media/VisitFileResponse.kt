/*
 * Mutable holder for one visit file's title, size, slug and URL, all of them nullable strings.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.media

data class VisitFileResponse(
    var title: String? = null,
    var fileSize: String? = null,
    var fileSlug: String? = null,
    var url: String? = null,
)
