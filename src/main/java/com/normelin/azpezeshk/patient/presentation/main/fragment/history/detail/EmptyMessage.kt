package com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail

import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import ui.base.BaseView

/**
 * Tells the user that a tab of the visit has nothing to show: a message dialog with the given text
 * as its description and the default (warning) status.
 */
internal fun BaseView.showEmptyMessage(message: String) =
    showMessageDialog(null, message, GeneralDialogFragment.Status.WARNING, null, null)
