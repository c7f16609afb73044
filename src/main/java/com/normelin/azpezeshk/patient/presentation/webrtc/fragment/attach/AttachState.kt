/*
 * Holds the screen state: loading and upload flags, a nullable create-success flag that allows an
 * unset value, and a queue of StateMessages.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

data class AttachState  (

    val isLoading: Boolean = false,
    val isCreateFileSuccess: Boolean? = false,
    val uploadRequired: Boolean = false,
    val queue : Queue<StateMessage> = Queue(mutableListOf()),



)
