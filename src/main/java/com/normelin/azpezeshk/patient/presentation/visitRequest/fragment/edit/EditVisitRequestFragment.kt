/*
 * Shows a visit request for editing, with a doctor list whose scrolling is watched through the
 * surrounding NestedScrollView and a button that opens the activity's cancel dialog. Picking a
 * doctor opens its detail screen. Picking a visit type first asks for confirmation, and the
 * confirmation callback holds the chosen doctor and type. View model state reaches the screen
 * through ViewModelObserver. Java callbacks get the view model through the companion accessor.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit

import ui.DialogHelper.Companion.showGeneralDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.visitrequest.BaseFragment
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.DoctorAdapter
import app.databinding.NestedScrollBinding
import app.visitrequest.edit.ActionVisitRequestEditFragmentToDoctorDetailFragment
import app.visitrequest.edit.ChangeDoctorDialogCallback
import app.visitrequest.edit.EditVisitRequestFragmentArgs
import app.visitrequest.edit.EndlessScrollListener
import app.ui.ext.setOnClickAction
import callbacks.ViewModelObserver

class EditVisitRequestFragment : BaseFragment(), DoctorAdapter.DoctorClickListener {

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference
     * to a destroyed view hierarchy.
     */
    private var binding: NestedScrollBinding? = null
    /**
     * This stays null until onViewCreated builds it.
     */
    var doctorAdapter: DoctorAdapter? = null
    private val viewModel: EditVisitRequestModel by viewModels()
    val navArgs: EditVisitRequestFragmentArgs by navArgs()

    companion object {
        const val initialPosition = 0

        /** The fragment's view model, for the Java callbacks. */
        @JvmStatic
        fun getViewModel(fragment: EditVisitRequestFragment): EditVisitRequestModel = fragment.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used with no parent, so the inflater and container
        // parameters go unused; the local name hides the parameter.
        val inflater = DataBindingUtil.inflate<NestedScrollBinding>(
            layoutInflater,
            R.layout.fragment_visit_request_edit,
            null,
            false
        )

        binding = inflater

        return getPersistentView(inflater)
    }

    override fun onBackPressed() {
        // Back moves up one destination in the navigation graph instead of using the default
        // handling.
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickAction(
            CancelVisitClick(this)
        )

        requireView().findViewById<RecyclerView>(R.id.doctorListView).apply {
            itemAnimator = null
            doctorAdapter = DoctorAdapter(this@EditVisitRequestFragment)
            // The scroll listener goes on the NestedScrollView, not the RecyclerView, and only if
            // a layout manager is already set; otherwise no scroll listener is attached.
            val layoutManager = layoutManager
            if (layoutManager != null) requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
                EndlessScrollListener(layoutManager, this@EditVisitRequestFragment)
            )
            // Init adapter
            adapter = doctorAdapter
        }

        // Observation is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and a fresh observer is registered each time the view is created.
        viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 26))
    }

    override fun onVisitTypeSelected(doctor: Doctor, visitType: VisitTypes) {
        // Nothing changes until the user confirms, and the callback carries the chosen doctor and
        // visit type to act on.
        uiCommunicationListener.showGeneralDialog(
            getString(R.string.dialog_submit_request_title),
            getString(R.string.dialog_medical_desc),
            GeneralDialogFragment.Status.CONFIRMATION,
            listener = ChangeDoctorDialogCallback(this, doctor, visitType)
        )
    }

    override fun onDoctorSelected(doctor: Doctor) {
        // This navigates to the doctor detail screen with the selected doctor as its argument.
        findNavController().navigate(
            ActionVisitRequestEditFragmentToDoctorDetailFragment(doctor)
        )
    }

}
