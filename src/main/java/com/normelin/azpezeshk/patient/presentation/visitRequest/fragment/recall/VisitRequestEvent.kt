package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall

/** What the recall screen asks of its view model. */
sealed class VisitRequestEvent {
    /** The user confirmed the recall. */
    object Submit : VisitRequestEvent()

    /** The message at the head of the queue has been shown. */
    object RemoveHeadFromQueue : VisitRequestEvent()
}
