/*
 * Defines a closed set of event types, each carrying a visit slug, one media file or a list of
 * them. Because the class is sealed, a `when` over these events can be checked for exhaustiveness.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

sealed class AttachEvents {
    data class VisitInfo(
        val visitSlug: Int
    ) : AttachEvents()

    data class OnUploadMediaFiles(
        val mediaFiles: List<MediaFile>
    ) : AttachEvents()

    data class AddMediaFiles(val mediaFiles: List<MediaFile>) : AttachEvents()

    data class AddMediaFile(val mediaFile: MediaFile) : AttachEvents()

    data class  UpdateMediaFiles(val mediaFile: MediaFile) : AttachEvents()

    data class DeleteMediaFile(val mediaFile: MediaFile) : AttachEvents()

    data class OnCreateMediaFile(val mediaFile: MediaFile) : AttachEvents()

    data class OnDeleteMediaFile(val mediaFile: MediaFile) : AttachEvents()

    /**
     * Pairs the file with an extra integer, so two events for the same file but different
     * indexSize values are not equal.
     */
    data class OnUploadMediaFile(
        val mediaFile: MediaFile,
        val indexSize: Int
    ) : AttachEvents()

    /**
     * Carries no data, so one shared instance serves every dispatch and equality is by identity.
     */
    object OnRemoveHeadFromQueue : AttachEvents()

}
