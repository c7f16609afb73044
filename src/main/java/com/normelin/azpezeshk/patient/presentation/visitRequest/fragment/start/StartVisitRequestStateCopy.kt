package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start

import app.visitrequest2.StartVisitRequestState
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent

/**
 * Copy of [StartVisitRequestState] with the named fields replaced, as its Kotlin callers write it.
 */
fun StartVisitRequestState.copy(
    visitContent: VisitContent? = this.visitContent
): StartVisitRequestState = StartVisitRequestState(visitContent)
