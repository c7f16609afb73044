package com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq

import com.normelin.azpezeshk.patient.business.domain.models.Faq
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import faq.FaqState

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun FaqState.copy(
    isLoading: Boolean = this.isLoading,
    faqs: List<Faq>? = this.faqs,
    queue: Queue<StateMessage>? = this.queue
) = FaqState(isLoading, faqs, queue)
