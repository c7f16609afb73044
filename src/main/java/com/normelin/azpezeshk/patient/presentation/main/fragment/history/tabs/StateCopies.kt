package com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs

import app.history.tabs.HistoryTabState
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun HistoryTabState.copy(
    isLoading: Boolean = this.isLoading,
    histories: List<History>? = this.histories,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
) = HistoryTabState(isLoading, histories, page, isQueryExhausted, queue)
