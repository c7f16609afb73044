package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import mediafiles.MediaVisitRequestState

/**
 * Copy of [MediaVisitRequestState] with the named fields replaced, as its Kotlin callers write it.
 */
fun MediaVisitRequestState.copy(
    isLoading: Boolean = this.isLoading,
    isCreateFileSuccess: Boolean? = this.isCreateFileSuccess,
    uploadRequired: Boolean = this.uploadRequired,
    queue: Queue<StateMessage> = this.queue
): MediaVisitRequestState = MediaVisitRequestState(isLoading, isCreateFileSuccess, uploadRequired, queue)
