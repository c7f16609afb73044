package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver

import app.listener.turnover.TurnOverState
import com.normelin.azpezeshk.patient.business.domain.models.TurnOver
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun TurnOverState.copy(
    isLoading: Boolean = this.isLoading,
    turnOvers: List<TurnOver>? = this.turnOvers,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
) = TurnOverState(isLoading, turnOvers, page, isQueryExhausted, queue)
