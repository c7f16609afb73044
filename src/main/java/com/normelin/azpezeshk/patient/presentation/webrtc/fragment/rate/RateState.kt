/*
 * An immutable snapshot of the rate screen: a loading flag, the cached rating and comment, the
 * submit outcome, and pending user messages.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

data class RateState(
    val isLoading : Boolean = false,
    val rate : Int = 0,
    val comment : String? = null,
    val isSubmitSuccess : Boolean = false,
    val queue : Queue<StateMessage> = Queue(mutableListOf()),
)
