/*
 * Holds an optional MediaFile list, which stays null until a list is supplied.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

data class MediaFilesState (
    val mediaFiles: List<MediaFile>? = null
)
