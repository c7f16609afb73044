/*
 * Shows the stored "other" entries in a recycler inside a dismissible fragment, and lets the user
 * delete, add or pick an entry. Loading and deleting go through OtherListModel: the fragment only
 * sends events and observes its uiState. Adding navigates to a separate chooser, and picking
 * returns the entry to the fragment that opened this one as a fragment result. A list opened with
 * the lockedList argument can still be edited but not picked from.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.OtherAdapter
import app.databinding.ButtonRecyclerBinding
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction
import app.main.NavDestinationListener
import app.picker.ActivityResultDispatcher
import otherlist.OtherListEvent
import otherlist.OtherListFragmentArgs
import otherlist.OtherListFragmentBase

class OtherListFragment : OtherListFragmentBase(), OtherAdapter.OtherListener {
    private var _binding: ButtonRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!
    val viewModel: OtherListModel by viewModels()
    private val navArgs: OtherListFragmentArgs by navArgs()
    /**
     * Created on first use, with this fragment as the listener for item and delete clicks.
     */
    val otherAdapter by lazy { OtherAdapter(this) }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Asks for confirmation first, and only the positive button sends the delete event to the view
     * model.
     */
    override fun onDeleteClicked(other: Other) {

        uiCommunicationListener.showMessageDialog(
            getString(R.string.dialog_delete_patient_title),
            getString(R.string.dialog_delete_patient_desc),
            GeneralDialogFragment.Status.CONFIRMATION,
            true,
            object : AppDialogFragment.ChipSelectionListener {
                override fun onPositiveClick(position: String) {
                    viewModel.onEvent(OtherListEvent.DeleteOther(other))
                }

                // Cancelling leaves the list untouched, so no event is sent.
                override fun onNegativeClick(position: String) {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent so that addBlurToLayout can place the root itself.
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_fragment_choose_other,
            null,
            false
        )
        return addBlurToLayout(binding.root, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController()
            .addOnDestinationChangedListener(NavDestinationListener(this, 1))

        viewModel.uiState.observe(viewLifecycleOwner, ActivityResultDispatcher(this, 5))

        // The views are looked up on the returned view, which may be the wrapper from
        // addBlurToLayout rather than binding.root.
        view.findViewById<RecyclerView>(R.id.otherListView).adapter = otherAdapter

        view.findViewById<MaterialButton>(R.id.addButton).setOnClickAction {
            // The adapter's item count caps the list: at five items a warning is shown instead of
            // opening the chooser. A loaded empty list holds one blank entry, so it counts as one
            // item.
            if (otherAdapter.itemCount == 5)
                uiCommunicationListener.showMessageDialog(
                    getString(R.string.dialog_max_others_error_title),
                    getString(R.string.dialog_max_others_error_desc),
                    GeneralDialogFragment.Status.WARNING, null, null
                )
            else
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_otherListDialog_to_otherChooseDialog))
        }
    }

    override fun onItemClicked(other: Other) {
        // A locked list doesn't allow picking an entry
        if (navArgs.lockedList) return
        // Hand the chosen entry back to the fragment that opened this list
        val result = bundleOf("OtherSelectSlug" to other)
        // The caller must listen for the "OtherList" request key and read the entry under
        // "OtherSelectSlug".
        parentFragmentManager.setFragmentResult("OtherList", result)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference so the binding does not outlive the view.
        _binding = null
    }
}
