/*
 * Runs a bottom sheet where the user picks files, names camera shots, watches upload progress,
 * deletes files, and opens or downloads them. Picks become AttachEvents sent to AttachViewModel.
 * Its files LiveData fills the AttachAdapter list, and its state LiveData drives the progress bar
 * and the message queue. Once initialiseView registers the fragment, the view model reports upload
 * progress through onProgressUpdate, which finds the row of the MediaFile and writes its percent.
 * The binding lives only from onCreateView to onDestroyView, so callbacks that can come later
 * check it or the fragment view first.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import android.content.DialogInterface
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.AppDialogFragment.ChipSelectionListener
import com.canhub.cropper.CropImageOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.Error
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.AttachAdapter
import contract.CropImageContract as CropContract
import crop.CropRequest
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionPanelBinding
import picker.PickMediaContract as FilesPickerContract
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.handleStateMessage as processQueue
import app.ui.ext.setOnClickAction
import ui.DialogHelper.Companion.showGeneralDialog

/**
 * CheckResult is suppressed because calls such as isClickLocked(true) ignore their return value.
 */
@AndroidEntryPoint
@SuppressLint("CheckResult")
class AttachFragment : Hilt_AttachFragment(), AttachChooseDialogFragment.OnAttachChooseListener, AttachAdapter.AttachListener, ProgressRequestBody.ProgressListener {

    internal val viewModel: AttachViewModel by viewModels()

    private var _binding: ActionPanelBinding? = null

    /**
     * Throws outside the view lifecycle because of the non-null assertion, so use it only between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, with this fragment as the AttachListener that receives addItem,
     * deleteItem and show.
     */
    private val attachAdapter by lazy { AttachAdapter(this) }

    /**
     * Registered at construction, as activity result launchers must be before the fragment is
     * started; the chosen uris go straight to the view model.
     */
    private val filesPicked = registerForActivityResult(FilesPickerContract()) { uris ->
        viewModel.onTriggerEvent(AttachEvents.AddMediaFiles(uris))
    }

    /**
     * A cropped camera result goes through the rename dialog before it is added; a null uriContent
     * is dropped without a message.
     */
    private val cameraPicked = registerForActivityResult(CropContract(1)) { result ->
        result.uriContent?.let { uri -> editUploadFile(MediaFile(uri = uri)) }
    }

    /**
     * Only the storage picker is offered here, even though onCamera is also implemented.
     */
    private fun chooseSource() {
        onStorage()
    }

    override fun onCamera() {
        // When permission is not granted nothing is launched and no message is shown.
        if (uiCommunicationListener.isCameraPermissionGranted()) {
            // The options allow only the camera and skip the crop editor, so the shot comes back
            // uncropped.
            cameraPicked.launch(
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

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Shows the queued state messages; the callback removes the head of the queue once a
            // message has been handled.
            processQueue(
                requireActivity(),
                childFragmentManager,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(AttachEvents.OnRemoveHeadFromQueue)
                    }
                }
            )
        }
    }

    private fun filesObservers() {
        viewModel.files.observe(viewLifecycleOwner) { state ->
            state.mediaFiles?.let { mediaFiles ->
                if (mediaFiles.size > 1) {
                    // Called while more than one file is listed, and released in onProgressUpdate
                    // when the last upload finishes.
                    uiCommunicationListener.isClickLocked(true)
                    binding.uploadButton.visibility = View.GONE
                    // With size 2 or more the list replaces the upload button; one file or an
                    // empty list shows the button and clears the adapter.
                    attachAdapter.submitList(mediaFiles)
                    // itemCount is one past the last index, so this scrolls to the end of the
                    // list.
                    binding.uploadListView.scrollToPosition(attachAdapter.itemCount)
                } else {
                    binding.uploadButton.visibility = View.VISIBLE
                    attachAdapter.submitList(null)
                }
            }
        }
    }

    override fun onProgressUpdate(
        percent: Int,
        bytesRead: Long,
        contentLength: Long,
        count: Int,
        total: Int,
        done: Boolean,
        entity: Any?
    ) {
        // Progress can arrive after onDestroyView has cleared the binding; this return avoids the
        // assertion in binding.
        if (_binding == null) return
        binding.uploadListView.layoutManager?.let { manager ->
            val mediaFile = entity as MediaFile
            // Gives -1 when the file is not in the current list, and then findViewByPosition finds
            // no row.
            val pos = attachAdapter.currentList.indexOf(mediaFile)
            // Whenever the uploading row is not the last visible one, the list jumps to the final
            // item.
            if ((manager as LinearLayoutManager).findLastVisibleItemPosition() != pos)
                manager.scrollToPosition(attachAdapter.itemCount - 1)

            // Only a laid-out row is returned, so progress for an off-screen row is not drawn.
            manager.findViewByPosition(pos)?.let { itemView ->
                itemView.findViewById<View>(R.id.progressLayout).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.progressView).text =
                    getString(R.string.title_percent_s, percent)
                // count equal to total with done set marks the end of the last upload, so the
                // click lock is released.
                if (count == total && done)
                    uiCommunicationListener.isClickLocked(false)
                if (done) {
                    itemView.findViewById<View>(R.id.progressLayout).visibility = View.GONE
                }
            }
        }
    }

    private fun initialiseView() {
        binding.headerLayout.root.visibility = View.VISIBLE
        binding.headerLayout.closeButton.visibility = View.VISIBLE
        binding.headerLayout.headerView.text = getString(R.string.button_upload_erase_edit_file)
        binding.uploadListView.adapter = attachAdapter
        binding.headerLayout.closeButton.setOnClickAction {
            // The return value of isClickLocked(false) decides the path: true shows a wait dialog,
            // false closes the screen.
            if (uiCommunicationListener.isClickLocked(false))
                uiCommunicationListener.showGeneralDialog(null, description = getString(R.string.title_wait_until_finish))
            else
                findNavController().navigateUp()
        }
        // Registers this fragment as the ProgressListener that receives onProgressUpdate.
        viewModel.setUploadProgressInteraction(this)
        binding.uploadButton.setOnClickAction {
            chooseSource()
        }
    }

    private fun editUploadFile(mediaFile: MediaFile) {
        val listener = object : RenameAttachFileDialogFragment.OnSubmitListener {

            override fun onSubmit(mediaFile: MediaFile) {
                viewModel.onTriggerEvent(AttachEvents.AddMediaFile(mediaFile))
            }
        }
        val attachDialog = RenameAttachFileDialogFragment()
        attachDialog.listener = listener
        attachDialog.mediaFile = mediaFile
        val hostActivity = activity
        // A finishing or detached host gets no dialog.
        if (hostActivity != null && !hostActivity.isFinishing) {
            val fragmentManager = childFragmentManager
            // Not cancelable, so the file is added only through onSubmit.
            attachDialog.isCancelable = false
            // show only when no dialog with this tag is already attached
            val shownDialog = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
            // Skips showing when a fragment with the same tag is already added, so repeated
            // results do not stack dialogs.
            if ((shownDialog == null || !shownDialog.isAdded) && !attachDialog.isAdded) {
                try {
                    attachDialog.show(fragmentManager, "AttachChooseDialogFragment")
                } catch (e: IllegalStateException) {
                    // show throws IllegalStateException when called after the state is saved; the
                    // dialog is then dropped.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStorage() {
        if (uiCommunicationListener.isStoragePermissionGranted())
            // The picker contract is launched with null input.
            filesPicked.launch(null)
    }

    override fun addItem() {
        chooseSource()
    }

    override fun deleteItem(mediaFile: MediaFile) {
        // Only a positive click sends the delete event; a negative click does nothing.
        val listener = object : ChipSelectionListener {
                override fun onPositiveClick(s: String?) {
                    viewModel.onTriggerEvent(AttachEvents.OnDeleteMediaFile(mediaFile))
                }
                override fun onNegativeClick(s: String?) {
                }
            }
        uiCommunicationListener.showGeneralDialog(
            title = getString(R.string.dialog_title_delete_item),
            description = getString(R.string.dialog_desc_delete_file),
            status = GeneralDialogFragment.Status.CONFIRMATION,
            listener = listener
        )
    }

    override fun show(item: MediaFile, pos: Int) {
        // A local uri is opened directly, and the return skips the url handling below.
        item.uri?.let {
            ExternalIntentHelper.instance.openUri(requireContext(), it)
            return
        }
        // Both the pair and its elements are asserted non-null, so a null result throws.
        val fileInfo = FileUtils.getUriPair(requireContext(), item.url)!!
        // When the first element is false the file is downloaded; otherwise the second element is
        // opened.
        if (!fileInfo.first!!)
            downloadFile(item, pos)
        else
            ExternalIntentHelper.instance.openUri(requireContext(), fileInfo.second!!)
    }

    private fun downloadFile(item: MediaFile, pos: Int) {
        // Progress is drawn into the row at pos, so nothing is downloaded when that row is not
        // laid out.
        binding.uploadListView.layoutManager?.let { l ->
            l.findViewByPosition(pos)?.let { v ->
                val parentView = v.findViewById<View>(R.id.parentView)
                val progressLayout = v.findViewById<View>(R.id.progressLayout)
                val progressView = v.findViewById<TextView>(R.id.progressView)
                progressLayout.visibility = View.VISIBLE
                // The saved name is the last segment of the url; for example ".../docs/report.pdf"
                // gives "report.pdf".
                val fileName = item.url?.split('/')?.lastOrNull()
                PRDownloader.download(
                    item.url,
                    FileUtils.getRootDirPath(requireActivity()),
                    fileName
                ).build()
                    .setOnProgressListener { progress ->
                        if (view == null) return@setOnProgressListener
                        progressView.text =
                            getString(
                                R.string.text_byte_s,
                                ((100 * progress.currentBytes) / progress.totalBytes).toInt()
                            )
                    }.start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            if (view == null) return
                            progressLayout.visibility = View.GONE
                            // The uri pair is looked up again after the download so the saved file
                            // is the one opened.
                            val fileInfo = FileUtils.getUriPair(requireContext(), item.url)
                            ExternalIntentHelper.instance.openUri(requireContext(), fileInfo?.second!!)
                        }

                        override fun onError(error: Error?) {
                            if (view == null) return
                            // Only a 404 shows a dialog; any error disables the row and hides its
                            // progress.
                            if (error?.responseCode == 404)
                                uiCommunicationListener.showGeneralDialog(
                                    title = getString(R.string.dialog_title_error),
                                    description = getString(R.string.text_file_not_found)
                                )
                            parentView.isEnabled = false
                            progressLayout.visibility = View.GONE
                        }
                    })
            }
        }
    }

    /**
     * Gets the same sheet setup as onCreateDialog, with the fragment passed in explicitly.
     */
    companion object {
        /** Show handler for DialogShowListener: the same sheet setup as onCreateDialog's. */
        fun onDialogShown(fragment: AttachFragment, di: DialogInterface) {
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                fragment.setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener below casts to BottomSheetDialog, so the base class must return that
        // type.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The sheet container view is found only once the dialog is shown, so it is set up in
            // the show listener.
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                setupFullHeight(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Opened fully expanded with dragging off, so the sheet cannot be dragged down or
                // collapsed.
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false; the fragment attaches the returned root
        // itself.
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_visit_request_edit_files, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come before initialiseView, but LiveData delivers only once the view lifecycle
        // has started, so the adapter is set by the first update.
        subscribeObservers()
        filesObservers()
        initialiseView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the late progress callbacks see that the view is gone.
        _binding = null
    }
}
