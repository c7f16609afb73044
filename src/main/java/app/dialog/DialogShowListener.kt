/*
 * Passes a dialog's show event to the fragment that owns it, choosing the handler by the integer
 * type given at construction. Type 0 works on the bottom sheet itself, type 1 goes to
 * AttachFragment.onDialogShown, and every other value goes to CallingFragment.onDialogShown.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import app.dialog2.AppDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.calling.CallingFragment

/**
 * The owner must be the fragment class that matches type; otherwise the cast throws
 * ClassCastException when the dialog shows.
 */
internal class DialogShowListener(val owner: AppDialogFragment, val type: Int): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when(type) {
            // Expands the bottom sheet to full height once it is shown
            0 -> { (owner as OtherCreateHumanFragment).apply {
                (di as BottomSheetDialog).run {
                    // If the sheet view is not found, the dialog is left as it is.
                    findViewById<View>(R.id.design_bottom_sheet)?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        setupFullHeight(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            }
            1 -> AttachFragment.onDialogShown(owner as AttachFragment, di)
            else -> CallingFragment.onDialogShown(owner as CallingFragment, di)
        }
    }
}
