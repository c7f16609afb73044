package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor

import app.factor.FactorState
import com.normelin.azpezeshk.patient.business.domain.models.Factor
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun FactorState.copy(
    isLoading: Boolean = this.isLoading,
    factors: List<Factor>? = this.factors,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
) = FactorState(isLoading, factors, page, isQueryExhausted, queue)
