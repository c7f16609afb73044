/*
 * Lets the user edit a visit request from a doctor list in a scroll view, and sends each choice to
 * a dialog or a new screen. The cancel button opens a cancel confirmation dialog. Picking a visit
 * type opens a submit confirmation, and picking a doctor opens that doctor's detail. Listener
 * objects receive this fragment and reach its view model through the companion accessor, while
 * uiState is observed with ViewModelObserver.
 */
package com.normelin.azpezeshk.patient.presentation.chat.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import callbacks.ViewModelObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.setOnClickAction
import ui.DialogHelper.Companion.showGeneralDialog as showDialog
import app.visitrequest.BaseFragment
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.DoctorAdapter
import app.databinding.NestedScrollBinding
import app.visit.edit.DoctorListScrollListener
import app.visit.edit.OpenDoctorDetailAction
import app.visit.edit.SubmitVisitConfirmListener
import app.visit.edit.VisitRequestEditFragmentArgs
import app.visit.edit.CancelVisitConfirmListener
import androidx.core.os.bundleOf
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment

class EditVisitRequestFragment() : BaseFragment(), DoctorAdapter.DoctorClickListener {
    private val viewModel: EditVisitRequestModel by viewModels()
    /**
     * The arguments are read on first access, so this must not be read before the fragment's
     * arguments are set.
     */
    val navArgsLazy: VisitRequestEditFragmentArgs by navArgs()

    /**
     * This is assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var doctorAdapter: DoctorAdapter

    private var binding: NestedScrollBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NestedScrollBinding.inflate(layoutInflater)
        // The non-null assertion holds because binding was assigned on the line above.
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops a fragment kept on the back stack from holding on to its
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickAction {
            // The dialog is shown on childFragmentManager, so it belongs to this fragment, and it
            // reads its text from the titleArg and messageArg bundle keys.
            CancelVisitRequestDialogFragment().apply {
                arguments = bundleOf("titleArg" to this@EditVisitRequestFragment.getString(R.string.dialog_cancel_visit_title),
                "messageArg" to this@EditVisitRequestFragment.getString(R.string.dialog_cancel_visit_desc))
                interaction = CancelVisitConfirmListener(this@EditVisitRequestFragment)
            }.show(childFragmentManager, "CancelVisitRequestDialogFragment")
        }

        val doctorListView = requireView().findViewById<RecyclerView>(R.id.doctorListView)

        doctorAdapter = DoctorAdapter(this)

        // If the list has no layout manager, no scroll listener is installed, because scroll
        // events come from the outer NestedScrollView rather than the list itself.
        doctorListView.layoutManager?.let {
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                .setOnScrollChangeListener(DoctorListScrollListener(it, this))
        }

        doctorListView.adapter = doctorAdapter

        // Observing with viewLifecycleOwner drops the observer at onDestroyView.
        viewModel.uiState.observe(viewLifecycleOwner, ViewModelObserver(this, 14))
    }
    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onVisitTypeSelected(
        doctor: Doctor,
        visitType: VisitTypes
    ) {
        // The chosen doctor and visit type travel with the confirm listener, so nothing is
        // submitted until the user confirms.
        uiCommunicationListener.showDialog(
            title = getString(R.string.dialog_submit_request_title),
            description = getString(R.string.dialog_medical_desc),
            status = GeneralDialogFragment.Status.CONFIRMATION,
            listener = SubmitVisitConfirmListener(this, doctor, visitType)
        )
    }

    override fun onDoctorSelected(doctor: Doctor) {
        // The navigation action carries the selected doctor to the detail destination.
        findNavController().navigate(OpenDoctorDetailAction(doctor))
    }

    companion object {
        // Gives the listener classes access to the private view model.
        @JvmStatic
        fun viewModelOf(fragment: EditVisitRequestFragment): EditVisitRequestModel {
            return fragment.viewModel
        }
    }

}
