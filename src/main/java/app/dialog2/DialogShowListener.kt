/*
 * Sets up a dialog when it is shown, choosing the setup by screenId, which must match the concrete
 * type of target or the cast throws ClassCastException. Screens 0, 1 and 2 find the Material
 * bottom sheet container, let the fragment stretch it with setupFullHeight and expand it, and
 * screen 1 also attaches a state callback. Screen 3 and every other id hand the dialog to the
 * static onDialogShow handlers of RoomFragment and ErrorFragment.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.View
import app.webview.BottomSheetStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.error.ErrorFragment

class DialogShowListener(val target: AppDialogFragment, val screenId: Int) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // only the bottom sheet screens treat the dialog as a BottomSheetDialog
        fun bottomSheet(): View? {
            // Unchecked cast: a dialog that is not a BottomSheetDialog throws here, so this helper
            // is only called from screens 0 to 2.
            val d = dialogInterface as BottomSheetDialog
            return d.findViewById(R.id.design_bottom_sheet)
        }

        when (screenId) {
            0 -> {
                (target as FilterDialogFragment).apply {
                    // If the container view is not found, let skips the whole setup and the dialog
                    // keeps its default height and state.
                    bottomSheet()?.let {
                        val sheetBehavior: BottomSheetBehavior<View> =
                            BottomSheetBehavior.from<View>(it)
                        // setupFullHeight resolves on the fragment through apply and runs before
                        // the state is set to expanded.
                        setupFullHeight(it)
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            1 -> {
                (target as WebDialogFragment).apply {
                    bottomSheet()?.let {
                        val sheetBehavior: BottomSheetBehavior<View> =
                            BottomSheetBehavior.from<View>(it)
                        setupFullHeight(it)
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // The callback is built around the same behavior instance whose state was
                        // just set.
                        sheetBehavior.setBottomSheetCallback(BottomSheetStateCallback(sheetBehavior))
                    }
                }
            }
            2 -> {
                (target as OtherCreatePetFragment).apply {
                    bottomSheet()?.let {
                        val sheetBehavior: BottomSheetBehavior<View> =
                            BottomSheetBehavior.from<View>(it)
                        setupFullHeight(it)
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            3 -> {
                RoomFragment.onDialogShow(target as RoomFragment, dialogInterface)
            }
            else -> {
                // Reached for any id other than 0 to 3, negative ones included.
                ErrorFragment.onDialogShow(target as ErrorFragment, dialogInterface)
            }

        }

    }
}
