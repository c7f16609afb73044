/*
 * Adapts the dialog's listener to the recall screen's view model by forwarding a confirmation as a
 * Submit event, and ignores the tag argument.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall

import app.dialog2.AppDialogFragment

/** Confirming the recall dialog submits the recall; declining does nothing. */
class RecallConfirmCallback(private val fragment: RecallVisitRequestFragment) :
    AppDialogFragment.ChipSelectionListener {

    override fun onPositiveClick(tag: String) {
        fragment.viewModel.handleEvent(VisitRequestEvent.Submit)
    }

    override fun onNegativeClick(tag: String) {
    }
}
