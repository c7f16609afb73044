package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList

import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import otherlist.OtherListState

/**
 * Copy of [OtherListState] with the named fields replaced, as its Kotlin callers write it.
 */
fun OtherListState.copy(
    isLoading: Boolean = this.isLoading,
    others: List<Other>? = this.others,
    deletedOther: Other? = this.deletedOther,
    queue: Queue<StateMessage>? = this.queue
): OtherListState = OtherListState(isLoading, others, deletedOther, queue)
