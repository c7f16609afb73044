/*
 * Runs the visit request screen, where the patient describes the illness, attaches files from the
 * camera or storage, can mark the visit as being for someone else, and then continues or cancels.
 * User actions become VisitRequestEvent objects passed to the view model's onEvent. Results come
 * back through LiveData observed by CropResultHandler and VisitFilesObserver, and through the
 * AttachAdapter callbacks. Upload progress reaches onProgressUpdate because the fragment sets
 * itself as the view model's progressListener. Tapping an attachment opens it, first downloading
 * it with PRDownloader when needed and showing the progress in its row.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request

import ui.DialogHelper.Companion.showGeneralDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.visitrequest.BaseFragment
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.business.datasource.download.OnProgressListener
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.AttachAdapter
import contract.CropImageContract
import crop.CropRequest
import app.databinding.VisitDetailBinding
import app.dialog2.AppDialogFragment
import picker.PickMediaContract
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar
import visitRequest.CropResultHandler
import visitRequest.ToOtherListDialogAction
import visitRequest.VisitFilesObserver
import visitRequest.VisitRequestEvent
import visitRequest.VisitRequestFragmentArgs
import visitRequest.MediaFileDownloadListener

/**
 * Serves as the listener for the attach-source dialog (onCamera, onStorage), for the adapter rows
 * (addItem, deleteItem, show) and for upload progress (onProgressUpdate).
 */
class VisitRequestFragment : BaseFragment(),
    AttachChooseDialogFragment.OnAttachChooseListener,
    AttachAdapter.AttachListener, ProgressRequestBody.ProgressListener {

    val viewModel by viewModels<VisitRequestModel> ()
    private val navArgs by navArgs<VisitRequestFragmentArgs>()
    /**
     * Non-null only between onCreateView and onDestroyView, so the `!!` uses must stay inside that
     * window.
     */
    private var binding: VisitDetailBinding? = null

    /**
     * Lazy and held by the fragment rather than the view, so one adapter is reused if the view is
     * recreated.
     */
    val attachAdapter by lazy {
        AttachAdapter(
            this
        )
    }

    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; results go to their own
     * CropResultHandler instance.
     */
    private val onCropActivityResult: ActivityResultLauncher<CropRequest> =
        registerForActivityResult(CropImageContract(1), CropResultHandler(this)::onActivityResult)

    /**
     * Launched with a null input from onStorage; the picked files are passed to a separate
     * VisitFilesObserver instance.
     */
    private val pickMedia: ActivityResultLauncher<Any?> =
        registerForActivityResult(PickMediaContract(), VisitFilesObserver(this)::onActivityResult)

    /**
     * The cast requires the host to be VisitActivity, otherwise it throws ClassCastException.
     */
    fun showCancelVisitDialog() {
        (requireActivity() as VisitActivity).showCancelDialog(
            getString(R.string.dialog_cancel_visit_title),
            getString(R.string.dialog_cancel_visit_desc),
            listener = object : CancelVisitRequestDialogFragment.CancelRequestListener {
                override fun onConfirm() {
                    // Confirming pauses the request through the view model instead of closing the
                    // screen.
                    viewModel.onEvent(VisitRequestEvent.OnPause.INSTANCE)
                }

                override fun onCancel() {
                    // Cancelling leaves the whole flow by finishing the host activity.
                    requireActivity().finish()
                }
            }
        )
    }

    override fun addItem() {
        chooseSource()
    }

    /**
     * Shows the dialog only while the host activity is alive and no dialog with the same tag is
     * already added, so repeated taps don't stack copies; not cancelable, so an option must be
     * chosen.
     */
    fun chooseSource() {
        val dialog = AttachChooseDialogFragment()
        dialog.listener = this
        dialog.showFirstOption = true
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            val fragmentManager = childFragmentManager
            dialog.isCancelable = false
            val fragment = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
            if ((fragment == null || !fragment.isAdded) && !dialog.isAdded) {
                try {
                    dialog.show(fragmentManager, "AttachChooseDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Deletion happens only after a confirmation dialog; the negative button leaves the file
     * untouched.
     */
    override fun deleteItem(mediaFile: MediaFile) {
        uiCommunicationListener.showGeneralDialog(
            title = getString(R.string.dialog_title_delete_item),
            description = getString(R.string.dialog_desc_delete_file),
            status = GeneralDialogFragment.Status.CONFIRMATION,
            listener = object : AppDialogFragment.ChipSelectionListener {
                override fun onPositiveClick(tag: String) {
                    viewModel.onEvent(VisitRequestEvent.OnDeleteMediaFile(mediaFile))
                }

                override fun onNegativeClick(tag: String) {
                    //no-op
                }
            }
        )
    }

    /**
     * The renamed file is submitted again through AddMediaFile, so the view model receives the
     * edited MediaFile as an add.
     */
    fun editUploadFile(mediaFile: MediaFile) {
        val dialog = RenameAttachFileDialogFragment()
        dialog.listener = object: RenameAttachFileDialogFragment.OnSubmitListener{
            override fun onSubmit(mediaFile: MediaFile) {
                viewModel.onEvent(VisitRequestEvent.AddMediaFile(mediaFile))
            }
        }
        dialog.mediaFile = mediaFile
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            val fragmentManager = childFragmentManager
            dialog.isCancelable = false
            // Uses the same tag as chooseSource, so either dialog blocks the other from opening
            // while it is added.
            val fragment = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
            if ((fragment == null || !fragment.isAdded) && !dialog.isAdded) {
                try {
                    dialog.show(fragmentManager, "AttachChooseDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Back navigation is routed to the cancel dialog instead of popping the screen.
     */
    override fun onBackPressed() {
        showCancelVisitDialog()
    }

    override fun onCamera() {
        // Without camera permission this does nothing here.
        if (uiCommunicationListener.isCameraPermissionGranted()) {
            // Camera-only source with gallery excluded; skipEditing returns the captured image
            // without the crop editor.
            onCropActivityResult.launch(
                CropRequest(
                    null,
                    CropImageOptions(
                        imageSourceIncludeGallery = false,
                        imageSourceIncludeCamera = true,
                        skipEditing = true
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater; the inflater parameter is not used.
        binding =
            VisitDetailBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onProgressUpdate(
        percentage: Int,
        bytesWritten: Long,
        contentLength: Long,
        chunk: Int,
        total: Int,
        done: Boolean,
        tag: Any?
    ) {
        // Progress callbacks can arrive after the view is destroyed, and requireView would then
        // throw.
        if (view == null) return
        if (requireView().findViewById<RecyclerView>(R.id.uploadListView).layoutManager != null) {
            // The tag must be the MediaFile being uploaded, or the cast throws.
            val mediaFile = tag as MediaFile
            // indexOf uses equality, giving -1 when the file is no longer in the list;
            // findViewByPosition(-1) then returns null and no row is updated.
            val position = attachAdapter.currentList.indexOf(mediaFile)
            val lastCompletePosition =
                (requireView().findViewById<RecyclerView>(R.id.uploadListView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Scrolls to the last item unless the uploading row is the last visible one; e.g. with
            // 5 items, last visible 2 and upload at 4, the list scrolls to 4.
            if (lastCompletePosition == position) {
                //no-op
            } else {
                requireView().findViewById<RecyclerView>(R.id.uploadListView)
                    .layoutManager!!.scrollToPosition(attachAdapter.itemCount - 1)
            }

            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.uploadListView).layoutManager
            // Null when the row isn't laid out, for example scrolled away, in which case this
            // update is dropped.
            val itemView =layoutManager?.findViewByPosition(position)
            if (itemView != null) {
                val progressLayout = itemView.findViewById<View>(R.id.progressLayout)
                val progressView = itemView.findViewById<TextView>(R.id.progressView)
                progressLayout.visibility = View.VISIBLE
                progressView.text = getString(R.string.title_percent_s, percentage)
                // The final update hides the progress overlay after writing the last percentage.
                if (done)
                    progressLayout.visibility = View.GONE
            }

        }
    }

    override fun onStorage() {
        if (uiCommunicationListener.isStoragePermissionGranted()) {
            pickMedia.launch(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives the choice from the other-list dialog opened by othersButton; the cast throws
        // if "OtherSelectSlug" is missing or not an Other. The listener is tied to the fragment's
        // lifecycle, not the view's.
        parentFragmentManager.setFragmentResultListener(
            "OtherList",
            this
        ) { _, bundle ->
            val other = bundle.getParcelable<Parcelable>("OtherSelectSlug") as Other
            viewModel.onEvent(VisitRequestEvent.OnOtherSelected(other))
        }

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on recreation.
        viewModel.uiState.observe(viewLifecycleOwner, CropResultHandler(this))
        viewModel.mediaFilesState.observe(viewLifecycleOwner, VisitFilesObserver(this))
        // The view model keeps this reference after the view is gone, which is why
        // onProgressUpdate checks view first.
        viewModel.progressListener = this

        binding!!.visitContent = navArgs.visitContent
        view.findViewById<RecyclerView>(R.id.uploadListView).apply {
            adapter = attachAdapter
        }

        view.findViewById<EditText>(R.id.descEdit).apply {
            movementMethod = ScrollingMovementMethod()
        }
        // Toggles the target: with no one selected it opens the list, whose result arrives through
        // the listener above; otherwise it clears the selection and resets the button and label
        // text directly.
        view.findViewById<MaterialButton>(R.id.othersButton).setOnClickAction {
            if(viewModel.uiState.value?.other == null)
                findNavController().navigate(
                    ToOtherListDialogAction(false)
                )
            else {
                viewModel.onEvent(VisitRequestEvent.OnOtherSelected(null))
                view.findViewById<MaterialButton>(R.id.othersButton).text = getString(R.string.button_visit_for_the_others)
                view.findViewById<TextView>(R.id.othersView).text = getString(R.string.text_myself)
            }
        }
        // Fades the info icon from transparent to opaque over 1000 ms and back, without end, after
        // a 20 ms start delay.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        view.findViewById<AppCompatImageView>(R.id.otherInfoButton).startAnimation(anim)

        view.findViewById<AppCompatImageView>(R.id.otherInfoButton).setOnClickAction {
            uiCommunicationListener.showGeneralDialog(
                title = getString(R.string.dialog_visit_for_other_info_title),
                description = getString(R.string.dialog_visit_for_other_info_desc),
                status = GeneralDialogFragment.Status.NONE
            )
        }

        view.findViewById<MaterialButton>(R.id.cancelButton).setOnClickAction {
            showCancelVisitDialog()
        }

        view.findViewById<MaterialButton>(R.id.continueButton).setOnClickAction {
            val description = view.findViewById<EditText>(R.id.descEdit).text
            // Only a truly empty field shows the snackbar; whitespace-only text passes this check
            // and is sent as an empty string after trimming.
            if (description.isNullOrEmpty())
                view.findViewById<ConstraintLayout>(R.id.parentView).showTopSnackbar(getString(R.string.hint_describe_your_illness_or_problem_in_full))
            else {
                // Trims every char up to ' ' (spaces and control characters) from both ends. The
                // illness text is sent before OnViewLoaded, so the view model has it when that
                // event is handled.
                viewModel.onEvent(VisitRequestEvent.UpdateIllness(description.trim { it <= ' ' }.toString()))
                viewModel.onEvent(VisitRequestEvent.OnViewLoaded.INSTANCE)
            }
        }

        view.findViewById<MaterialButton>(R.id.formButton).setOnClickAction {
        }

        view.findViewById<MaterialButton>(R.id.uploadButton).setOnClickAction {
            chooseSource()
        }
    }

    /**
     * Does nothing when the file has neither uri nor url.
     */
    override fun show(item: MediaFile, position: Int) {
        when {
            // A local uri is opened directly with an external intent.
            item.uri != null -> {
                ExternalIntentHelper.instance.openUri(requireContext(), item.uri!!)
            }
            item.url != null -> {
                val uri = FileUtils.getUriPair(requireContext(), item.url!!)
                // When the pair's first flag is false the file is downloaded; otherwise the uri in
                // its second value is opened.
                if (!uri.first) {
                    if ((requireView().findViewById<RecyclerView>(R.id.uploadListView).layoutManager) != null) {
                        val layoutManager =
                            requireView().findViewById<RecyclerView>(R.id.uploadListView).layoutManager!!
                        // The download starts only if the tapped row is laid out, because its
                        // views carry the progress.
                        val itemView = layoutManager.findViewByPosition(position)

                        if (itemView != null) {
                            val parentView = itemView.findViewById<View>(R.id.parentView)
                            val progressLayout = itemView.findViewById<View>(R.id.progressLayout)
                            val progressView = itemView.findViewById<TextView>(R.id.progressView)
                            progressLayout.visibility = View.VISIBLE
                            // Saves under the root dir path using the url's last path segment as
                            // the name, e.g. ".../files/report.pdf" becomes "report.pdf". Progress
                            // is currentBytes*100/totalBytes (512 of 2048 gives 25), and
                            // completion goes to MediaFileDownloadListener with the row's views.
                            PRDownloader.download(
                                item.url,
                                FileUtils.getRootDirPath(requireActivity()),
                                item.url?.split('/')?.last()
                            )
                                .build()
                                .setOnProgressListener(
                                    // download progress callback bound to progressView
                                    OnProgressListener { progress -> if (view != null) progressView.text = getString(R.string.text_byte_s, (progress.currentBytes * 100 / progress.totalBytes).toInt()) }
                                )
                                .start(
                                    MediaFileDownloadListener(
                                        progressLayout,
                                        this,
                                        item,
                                        parentView
                                    )
                                )
                        }
                    }
                }
                else
                    ExternalIntentHelper.instance.openUri(requireContext(), uri.second!!)
            }
        }
    }
}
