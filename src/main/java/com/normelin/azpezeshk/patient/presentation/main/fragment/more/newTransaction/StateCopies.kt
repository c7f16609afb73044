package com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction

import app.transaction.newtransaction.NewTransactionState
import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun NewTransactionState.copy(
    isLoading: Boolean = this.isLoading,
    paymentUrl: PaymentUrl? = this.paymentUrl,
    queue: Queue<StateMessage>? = this.queue
) = NewTransactionState(isLoading, paymentUrl, queue)
