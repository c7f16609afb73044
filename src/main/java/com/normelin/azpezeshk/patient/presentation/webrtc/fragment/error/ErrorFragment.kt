/*
 * Shows an error message in a full-height, non-draggable bottom sheet dialog whose close button
 * finishes the host activity. The message comes from navigation arguments, read lazily through
 * ErrorFragmentArgs. The view binding exists only between onCreateView and onDestroyView. Sheet
 * setup runs once the dialog is shown, either from the listener set in onCreateDialog or from the
 * companion's onDialogShow, and both paths use the same setUpBottomSheet.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelin.azpezeshk.patient.R
import app.databinding.CoordinatorBindingBase as FragmentDisconnectedBinding
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction

class ErrorFragment : AppDialogFragment() {

    private val args by navArgs<ErrorFragmentArgs>()
    private var _binding: FragmentDisconnectedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Supplies no creation extras to view model factories that use this fragment's defaults.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    companion object {
        /** Show handler for DialogShowListener: the same sheet setup as onCreateDialog's. */
        fun onDialogShow(fragment: ErrorFragment, dialogInterface: DialogInterface?) = fragment.setUpBottomSheet(dialogInterface!!)
    }

    // Expands the sheet to full height and stops it from being dragged away.
    private fun setUpBottomSheet(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if the shown dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal: View =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetInternal)
        setupFullHeight(bottomSheetInternal)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With the sheet expanded and dragging disabled, it cannot be swiped down to dismiss.
        behavior.isDraggable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setup is deferred to show time, so findViewById runs against the dialog's laid-out
        // content.
        dialog.setOnShowListener {
            setUpBottomSheet(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and without attaching; the dialog hosts the returned root.
        _binding = FragmentDisconnectedBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed, even though the fragment instance
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseView()
    }

    private fun initialiseView() {
        // A null message leaves the layout's existing text in place; a missing waitingView is
        // skipped silently.
        args.message?.let { message ->
            binding.root.findViewById<android.widget.TextView>(R.id.waitingView)?.text = message
        }
        binding.root.findViewById<View>(R.id.closeButton)?.setOnClickAction {
            // Finishes the whole activity, not just this dialog.
            requireActivity().finish()
        }
    }
}
