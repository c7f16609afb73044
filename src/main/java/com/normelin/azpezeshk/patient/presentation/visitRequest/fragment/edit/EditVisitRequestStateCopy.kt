package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit

import app.visitrequest.edit.EditVisitRequestState
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [EditVisitRequestState] with the named fields replaced, as its Kotlin callers write it.
 */
fun EditVisitRequestState.copy(
    isLoading: Boolean = this.isLoading,
    visit: VisitContent? = this.visit,
    doctors: List<Doctor>? = this.doctors,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    isCancelRequestSuccess: Boolean? = this.isCancelRequestSuccess,
    queue: Queue<StateMessage>? = this.queue
): EditVisitRequestState =
    EditVisitRequestState(isLoading, visit, doctors, page, isQueryExhausted, isCancelRequestSuccess, queue)
