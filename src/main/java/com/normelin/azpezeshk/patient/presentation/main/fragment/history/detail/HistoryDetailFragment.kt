/*
 * Shows the detail screen for one visit taken from the history list, and routes taps on its
 * buttons to other screens, a file dialog or the chat activity. The visit comes in through
 * navigation arguments and is set on the data-binding layout, while the doctor, tabs, prescription
 * and medicine data are read from the fragment's view model state at the moment of each tap.
 * Nothing is fetched here: each handler acts only on the state value current at the time of the
 * tap. A visit with Pending status hides the download and recall views and blocks the prescription
 * and medicine screens with a message.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.PrescriptionDetailBinding
import app.historydetail.ActionToDoctorDetail
import app.historydetail.ActionToHistoryAttach
import app.historydetail.ActionToHistoryContent
import app.historydetail.HistoryDetailArgs
import app.historydetail.HistoryDetailFragmentBase
import app.callback.FragmentObserver
import callbacks.ViewModelObserver
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.dialog.MediaFileDialogFragment

class HistoryDetailFragment : HistoryDetailFragmentBase() {

    /**
     * Scoped to this fragment, so the state survives configuration changes but is dropped when the
     * fragment is destroyed for good.
     */
    val viewModel: HistoryDetailViewModel by viewModels()
    /**
     * Read from the fragment arguments; history can be null, and every status check below then
     * compares null with Pending and takes the non-pending path.
     */
    private val navArgs: HistoryDetailArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; it is dereferenced only in
     * onViewCreated, which runs inside that window.
     */
    var binding: PrescriptionDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container, leaving the
        // returned root for the fragment manager to attach.
        binding = PrescriptionDetailBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerView = view.findViewById<android.widget.TextView>(R.id.headerView)
        val backButton = view.findViewById<View>(R.id.backButton)
        val downloadButton = view.findViewById<View>(R.id.downloadButton)
        val downloadView = view.findViewById<View>(R.id.downloadView)
        val text = view.findViewById<View>(R.id.text)
        val reCallButton = view.findViewById<View>(R.id.reCallButton)
        val imageView = view.findViewById<View>(R.id.imageView)
        val attachButton = view.findViewById<View>(R.id.attachButton)
        val detailButton = view.findViewById<View>(R.id.detailButton)
        val profileButton = view.findViewById<View>(R.id.profileButton)
        val prescriptionButton = view.findViewById<View>(R.id.prescriptionButton)
        val medicineButton = view.findViewById<View>(R.id.medicineButton)
        val chatButton = view.findViewById<View>(R.id.chatButton)
        // Hands the visit to the layout's data-binding variable, so bound views in the layout can
        // read their text from it.
        binding!!.history = navArgs.history
        backButton.visibility = View.VISIBLE
        headerView.text = getString(R.string.title_history)
        // For a pending visit, four views are hidden here, and the prescription and medicine
        // handlers repeat the same status check.
        if(navArgs.history?.status==VisitStatus.Pending) {
            downloadButton.isVisible = false
            downloadView.isVisible = false
            text.isVisible = false
            reCallButton.isVisible = false
        }

        backButton.setOnClickAction {
            requireActivity().onBackPressed()
        }

        imageView.setOnClickAction {
            // The doctor may be null if visit content has not arrived yet; it is passed to the
            // action unchanged. The recall button below uses the same destination.
            val doctor=viewModel.visitContentState.value?.visitContent?.doctor
            findNavController().navigate(ActionToDoctorDetail(doctor))
        }

        reCallButton.setOnClickAction {
            val doctor=viewModel.visitContentState.value?.visitContent?.doctor
            findNavController().navigate(ActionToDoctorDetail(doctor))
        }

        downloadButton.setOnClickAction {
            // If the prescription has not loaded, the tap does nothing.
            viewModel.prescriptionState.value?.prescription?.let { prescription ->
                val hostActivity = activity
                if (hostActivity != null && !hostActivity.isFinishing) {
                    val dialog = MediaFileDialogFragment()
                    // A null file list becomes an empty list, so the dialog always receives a
                    // list.
                    dialog.files = prescription.file ?: emptyList()
                    val fragmentManager = childFragmentManager
                    dialog.isCancelable = true
                    // Show the prescription files unless such a dialog is already displayed
                    val shownDialog = fragmentManager.findFragmentByTag("DoctorMajorDialogFragment")
                    // The tag lookup stops a second tap from stacking another dialog on top of one
                    // already showing.
                    if ((shownDialog == null || !shownDialog.isAdded) && !dialog.isAdded) {
                        try {
                            dialog.show(fragmentManager, "DoctorMajorDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        attachButton.setOnClickAction {
            val files = viewModel.visitContentState.value?.visitContent?.visit?.patientMediaFiles
            // A null list shows the empty message; an empty list neither navigates nor shows a
            // message.
            if (files == null) {
                uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_history_attach_tab_empty))
                return@setOnClickAction
            }
            if (files.isNotEmpty()) findNavController().navigate(ActionToHistoryAttach(files.toTypedArray()))
        }

        detailButton.setOnClickAction {
            // A null visit tab does nothing, an empty one shows the empty message, and otherwise
            // its entries open the shared content screen with no files.
            viewModel.visitContentState.value?.visitTab?.let {
                if (it.isNotEmpty())
                    findNavController().navigate(
                        ActionToHistoryContent(
                            getString(R.string.title_history_tab_visit_details),
                            it.toTypedArray(),
                            null))
                else uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_history_visit_tab_empty))
            }
        }

        profileButton.setOnClickAction {
            // The personal-info tab comes from allMedicalState, unlike the other tabs, which come
            // from the visit, prescription or medicine state.
            viewModel.allMedicalState.value?.profileTab?.let {
                if (it.isNotEmpty())
                    findNavController().navigate(
                        ActionToHistoryContent(
                            getString(R.string.title_history_tab_personal_info),
                            it.toTypedArray(),
                            null))
                else uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_history_profile_tab_empty))
            }
        }

        prescriptionButton.setOnClickAction {
            val prescriptionTab = viewModel.prescriptionState.value?.prescriptionTab
            // Needs at least two entries: a tab with exactly one entry takes the else branch and
            // shows the empty-prescription message, just like a null tab.
            if (prescriptionTab != null && prescriptionTab.size >= 2) {
                if (navArgs.history?.status == VisitStatus.Pending) {
                    uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_visit_not_done))
                } else {
                    findNavController().navigate(
                        ActionToHistoryContent(
                            getString(R.string.title_history_tab_doc_prescription),
                            prescriptionTab.toTypedArray(),
                            null))
                }
            } else uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_history_prescription_tab_empty))
        }

        medicineButton.setOnClickAction {
            val medicineTab = viewModel.medicineState.value?.medicineTab
            if (medicineTab != null && medicineTab.isNotEmpty()) {
                // Only the medicine screen gets a third argument, the prescription files; the
                // other content actions pass null.
                val prescriptionFiles = viewModel.prescriptionState.value?.prescription?.file
                if (navArgs.history?.status == VisitStatus.Pending) {
                    uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_visit_not_done))
                } else {
                    findNavController().navigate(
                        ActionToHistoryContent(
                            getString(R.string.title_history_tab_drug),
                            medicineTab.toTypedArray(),
                            prescriptionFiles?.toTypedArray()))
                }
            } else uiCommunicationListener.showEmptyMessage(message = getString(R.string.error_history_medicine_tab_empty))
        }

        chatButton.setOnClickAction {
            viewModel.visitContentState.value?.visitContent?.let { visitContent ->
                val activity = requireActivity()
                val visitSlug = visitContent.visit?.visitSlug
                // The same bundle is used both as the intent extras and as the start options
                // argument.
                val bundle = ChatActivity.createVisitArgs(visitSlug!!)
                ContextCompat.startActivity(activity, Intent(activity, ChatActivity::class.java).apply {
                    putExtras(bundle)
                }, bundle)
            }
        }


        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.uiState.observe(viewLifecycleOwner, ViewModelObserver(this, 17))
        viewModel.visitContentState.observe(viewLifecycleOwner, FragmentObserver(this, 17))
    }
}
