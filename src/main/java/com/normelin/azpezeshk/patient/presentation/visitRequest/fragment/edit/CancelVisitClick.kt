/*
 * Handles the cancel button by asking the hosting VisitActivity to show its cancel dialog, passing
 * a title, a description and a CancelVisitRequestCallback bound to the fragment that acts on the
 * user's answer.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit

import android.view.View
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import app.visitrequest.edit.CancelVisitRequestCallback

internal class CancelVisitClick(
    private val fragment: EditVisitRequestFragment
) : (View) -> Unit {
    /**
     * This requires the fragment to be hosted by VisitActivity, because the cast throws for any
     * other activity.
     */
    override fun invoke(it: View) {
        (fragment.requireActivity() as VisitActivity).showCancelDialog(
            fragment.getString(R.string.dialog_cancel_visit_title),
            fragment.getString(R.string.dialog_cancel_visit_desc),
            CancelVisitRequestCallback(fragment)
        )
    }
}
