/*
 * Lets the user attach media files to a visit request and manages the list of attached files.
 * Camera crops go through cropImageLauncher to a MediaFilesChangeObserver, and picked files go
 * through pickFilesLauncher to a MediaFilesResultObserver. The view model's LiveData is observed
 * by fresh instances of the same two observer classes. Rows come from attachAdapter, with this
 * fragment as its listener. Tapping a row opens it locally or downloads it with PRDownloader, and
 * onProgressUpdate draws upload percentages into the matching row. The launchers are registered at
 * construction, while observers, adapter and requestFactory are wired in onViewCreated.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media

import ui.DialogHelper.Companion.showGeneralDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.visitrequest.BaseFragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.AttachAdapter
import picker.PickMediaContract
import app.databinding.ActionPanelBinding
import app.dialog2.AppDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import mediafiles.FileDownloadListener
import mediafiles.MediaFilesChangeObserver
import mediafiles.MediaFilesEvent
import mediafiles.MediaFilesResultObserver
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction

class MediaVisitRequestFragment :
    BaseFragment(),
    AttachChooseDialogFragment.OnAttachChooseListener,
    AttachAdapter.AttachListener,
    ProgressRequestBody.ProgressListener
{
    // Looked up through requireView on every access, so reading it before onCreateView or after
    // onDestroyView throws IllegalStateException.
    private val uploadButton: MaterialButton get() = requireView().findViewById(R.id.uploadButton)!!
    private val uploadListView: RecyclerView get() = requireView().findViewById(R.id.uploadListView)!!


    // Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
    // has a view.
    private var binding: ActionPanelBinding? = null

    // viewModels() scopes the model to this fragment, so it survives configuration changes of the
    // view.
    val viewModel: MediaVisitRequestModel by viewModels()

    // Created on first access, normally in onViewCreated, with this fragment as its
    // AttachListener.
    val attachAdapter: AttachAdapter by lazy {
        AttachAdapter(this)
    }

    // Activity result launchers must be registered before the fragment is created, hence a
    // property initializer rather than onViewCreated.
    private val cropImageLauncher = registerForActivityResult(
        CropImageContract(),
        MediaFilesChangeObserver(this)::onActivityResult
    )

    private val pickFilesLauncher = registerForActivityResult(
        PickMediaContract(),
        MediaFilesResultObserver(this)::onActivityResult
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionPanelBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    // Launches only if the camera permission is already granted; otherwise the tap does nothing
    // here. The options allow the camera as the only image source.
    override fun onCamera() {
        if (uiCommunicationListener.isCameraPermissionGranted){
            cropImageLauncher.launch(
                CropImageContractOptions(
                null,
                CropImageOptions(
                    imageSourceIncludeCamera = true,
                    imageSourceIncludeGallery = false
                )
            ))
        }
    }

    override fun onStorage() {
        // Same permission gate as onCamera, for storage; the picker is launched with a null input.
        if (uiCommunicationListener.isStoragePermissionGranted){
            pickFilesLauncher.launch(null)
        }
    }

    override fun addItem() {
        this.chooseSource()
    }

    override fun deleteItem(mediaFile: MediaFile) {
        // Deletion is sent to the view model only on the positive button; the negative button does
        // nothing.
        uiCommunicationListener.showGeneralDialog(
            getString(R.string.dialog_title_delete_item),
            getString(R.string.dialog_desc_delete_file),
            status = GeneralDialogFragment.Status.CONFIRMATION,
            listener = object : AppDialogFragment.ChipSelectionListener{
                override fun onPositiveClick(chip: String?) {
                    viewModel.handleEvent(MediaFilesEvent.OnDeleteMediaFile(mediaFile))
                }
                override fun onNegativeClick(chip: String?) {}

            }
        )
    }

    // Tries three cases: a local uri is opened directly. Otherwise FileUtils maps the url to a
    // pair; a null or true first value opens the pair's uri. A false first value downloads the
    // file with progress shown in the row. A null pair does nothing.
    override fun show(item: MediaFile, position: Int) {
        if (item.uri != null) {
            ExternalIntentHelper.instance.openUri(requireContext(), item.uri!!)
        } else {
            val uriPair = FileUtils.getUriPair(requireContext(), item.url)
            if (uriPair != null) {
                if (uriPair.first == null || uriPair.first!!)
                    ExternalIntentHelper.instance.openUri(requireContext(), uriPair.second!!)
                else {
                    // The download starts only if the tapped row is currently laid out; a row
                    // scrolled off screen gives a null view and no download.
                    if (uploadListView.layoutManager != null) {
                        val layoutManager = uploadListView.layoutManager!!
                        val viewHolder = layoutManager.findViewByPosition(
                            position
                        )
                        if (viewHolder != null) {
                            val parentView = viewHolder.findViewById<View>(R.id.parentView)
                            val progressLayout = viewHolder.findViewById<View>(R.id.progressLayout)
                            val progressView = viewHolder.findViewById<TextView>(R.id.progressView)
                            progressLayout.setVisibility(View.VISIBLE)
                            // Uses the part after the last slash, e.g. a url ending in
                            // files/report.pdf gives report.pdf; a null url gives null.
                            val fileName = item.url?.split('/')?.last()
                            PRDownloader.download(
                                item.url, FileUtils.getRootDirPath(
                                    requireActivity()
                                ), fileName
                            )
                                .build()
                                .setOnProgressListener { progress ->
                                    if (view != null && progress.totalBytes > 0)
                                        // Integer percent from bytes, e.g. 512 of 2048 bytes gives
                                        // 512 * 100 / 2048 = 25. The check above skips this when
                                        // the total is unknown or zero, or once the view is gone.
                                        progressView.text = getString(
                                            R.string.title_percent_s,
                                            (progress.currentBytes * 100 / progress.totalBytes).toInt()
                                        )
                                }
                                .start(FileDownloadListener(progressLayout, this, item, parentView))
                        }
                    }
                }
            }
        }
    }

    // Skips showing when the activity is gone or finishing. It also skips when a dialog with this
    // tag is still added, so repeated taps open one chooser. The dialog is not cancelable, so the
    // user must pick an option.
    fun chooseSource() {
        val dialog = AttachChooseDialogFragment().apply {
            listener = this@MediaVisitRequestFragment
            showFirstOption = true
        }
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val fragmentManager = childFragmentManager
            dialog.isCancelable = false
            // Show only when no dialog with this tag is already attached
            val fragment = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
            if ((fragment == null || !fragment.isAdded) && !dialog.isAdded) {
                // show throws IllegalStateException if the fragment manager has already saved its
                // state; the exception is printed and the dialog is dropped.
                try {
                    dialog.show(fragmentManager, "AttachChooseDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Opens a rename dialog for the file and sends the submitted file to the view model as an
    // AddMediaFile event.
    fun editUploadFile(mediaFile: MediaFile) {
        val dialog = RenameAttachFileDialogFragment().apply {
            listener = object : RenameAttachFileDialogFragment.OnSubmitListener{
                override fun onSubmit(mediaFile: MediaFile) {
                    viewModel.handleEvent(
                        MediaFilesEvent.AddMediaFile(mediaFile)
                    )
                }
            }
            this.mediaFile = mediaFile
        }
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val fragmentManager = childFragmentManager
            dialog.isCancelable = false
            // Uses the same tag as the chooser, so this dialog and the chooser block each other
            // while either is added.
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

    // Overrides the base back handling with an empty body.
    override fun onBackPressed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again for a new view.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            MediaFilesResultObserver(this)
        )
        viewModel.mediaFilesState.observe(
            viewLifecycleOwner,
            MediaFilesChangeObserver(this)
        )
        // The model receives this fragment as requestFactory.
        viewModel.apply {
            requestFactory = this@MediaVisitRequestFragment
        }
        uploadListView.apply {
            adapter = attachAdapter
        }
        uploadButton.apply {
            setOnClickAction {
                chooseSource()
            }
        }
    }

    // Returns at once when the view is gone. Otherwise the tag must be a MediaFile, or the cast
    // throws. For example, with 5 items, progress for position 4 and last visible row 2, the list
    // scrolls to item 4 first. It then writes the percent into that row and hides the progress
    // layout when isDone.
    override fun onProgressUpdate(percent: Int, bytesRead: Long, bytesTotal: Long, chunk: Int, total: Int, isDone: Boolean, tag: Any?) {
        if (view == null) return
        val layoutManager = uploadListView.layoutManager
        if (layoutManager != null){
            // indexOf gives -1 when the file is not in the adapter's list. No row is then found
            // and nothing is drawn, although the list may still scroll.
            val position = attachAdapter.currentList.indexOf(tag as MediaFile)
            if((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() != position)
                layoutManager.scrollToPosition(attachAdapter.itemCount - 1)
            val viewHolder = uploadListView.layoutManager?.findViewByPosition(position)
            if (viewHolder != null){
                val progressLayout = viewHolder.findViewById<View>(R.id.progressLayout)
                val progressView = viewHolder.findViewById<AppCompatTextView>(R.id.progressView)
                progressLayout.visibility = View.VISIBLE
                progressView.text = getString(R.string.title_percent_s, percent)
                if(isDone)
                    progressLayout.visibility = View.GONE
            }
        }
    }


}
