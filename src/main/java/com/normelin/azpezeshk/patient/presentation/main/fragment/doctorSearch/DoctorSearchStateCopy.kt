package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch

import app.doctorsearch.DoctorSearchState
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [DoctorSearchState] with the named fields replaced, as its Kotlin callers write it.
 */
fun DoctorSearchState.copy(
    isLoading: Boolean = this.isLoading,
    mainList: List<GenericContent>? = this.mainList,
    doctors: List<Doctor>? = this.doctors,
    visit: VisitContent? = this.visit,
    query: String? = this.query,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
): DoctorSearchState = DoctorSearchState(isLoading, mainList, doctors, visit, query, page, isQueryExhausted, queue)
