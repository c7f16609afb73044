package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial

import app.financial.FinancialState
import com.normelin.azpezeshk.patient.business.domain.models.Balance
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun FinancialState.copy(
    isLoading: Boolean = this.isLoading,
    balance: Balance? = this.balance,
    queue: Queue<StateMessage>? = this.queue
) = FinancialState(isLoading, balance, queue)
