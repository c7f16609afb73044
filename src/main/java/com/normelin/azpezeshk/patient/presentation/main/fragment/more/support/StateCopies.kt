package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support

import app.support.SupportState
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.Support
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun SupportState.copy(
    isLoading: Boolean = this.isLoading,
    menuItems: List<GenericContent>? = this.menuItems,
    support: Support? = this.support,
    queue: Queue<StateMessage>? = this.queue
) = SupportState(isLoading, menuItems, support, queue)
