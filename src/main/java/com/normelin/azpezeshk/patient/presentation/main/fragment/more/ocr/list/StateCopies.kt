package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list

import app.ocr.PagingState
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.models.Ocr
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun PagingState.copy(
    isLoading: Boolean = this.isLoading,
    profile: Profile? = this.profile,
    authToken: AuthToken? = this.authToken,
    ocrs: List<Ocr>? = this.ocrs,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
) = PagingState(isLoading, profile, authToken, ocrs, page, isQueryExhausted, queue)
