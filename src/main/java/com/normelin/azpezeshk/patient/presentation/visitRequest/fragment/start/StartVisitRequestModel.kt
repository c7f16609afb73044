/*
 * Hilt view model for the start screen that exposes the visit request interactor for the fragment
 * to run. It restores visit content from the saved-state key "visitContent" and holds the screen
 * state, which starts as a default StartVisitRequestState.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.visitrequest2.StartVisitRequestState

@HiltViewModel
class StartVisitRequestModel
@Inject
constructor(
    visitContent: VisitRequestContent,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val visitRequestContent = visitContent

    init {
        // Class name lookup; the result is not used.
        StartVisitRequestModel::class.simpleName
    }

    // Stays empty unless saved state holds the key, and the fragment reads its value with !!.
    val visitContent = MutableLiveData<VisitContent>()
    // Starting with a default state keeps this non-null from construction.
    val visitContentStateLiveData = MutableLiveData<StartVisitRequestState>(StartVisitRequestState())
    init {
        val visitContentSavedState = savedStateHandle.get<VisitContent>("visitContent")
        if (visitContentSavedState != null) {
            this.visitContent.value = visitContentSavedState
        }
    }
}
