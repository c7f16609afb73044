/*
 * Shows one visit's chat room. It holds a message list backed by MessageAdapter and a footer that
 * sends text. Attachments come from storage or the camera and go to RoomViewModel as events, with
 * a single file first passing through a rename dialog. onViewCreated sets up the list, fixed
 * visibilities, listeners and then the state observer, which drives the loading indicator, the
 * room-status layouts and the adapter contents. Push events arrive through onDataReceived once
 * onAttach has registered the fragment with its host activity. Upload and download progress is
 * drawn straight into the visible row of the matching message, and async callbacks check _binding
 * before touching views.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat

import android.content.DialogInterface
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import chat.messages.MessageAdapter
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.Error
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus
import com.normelin.azpezeshk.patient.business.domain.models.AlterMessage
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver.NotificationReceiverListener
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver.ReceiverAction
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView
import contract.CropImageContract as CropPhotoContract
import crop.CropRequest
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RoomBinding
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.EndlessScrollListener
import app.ui.ext.ProgressRequestBody
import app.ui.ext.handleStateMessage
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar
import picker.PickMediaContract as MediaFilesContract

/**
 * Implements the chooser, adapter, upload-progress and notification listener interfaces, so each
 * of those sources calls back into this fragment directly rather than through the view model.
 */
@AndroidEntryPoint
class RoomFragment : Hilt_RoomFragment(),
    AttachChooseDialogFragment.OnAttachChooseListener,
    MessageAdapter.MessageClickListener,
    MessageAdapter.PaginationListener,
    ProgressRequestBody.ProgressListener, NotificationReceiverListener {

    private val viewModel: RoomViewModel by viewModels()
    /**
     * args.visitSlug filters incoming push messages so that only this visit's messages reach the
     * list.
     */
    private val args: RoomFragmentArgs by navArgs()

    private var _binding: RoomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the download
     * callbacks test _binding before using views.
     */
    private inline val binding get() = _binding!!
    /**
     * Stays null if listView has no layout manager when initRecyclerView runs, and is cleared in
     * onDestroyView, so callers use safe calls except onProgressUpdate.
     */
    private var chatAdapter: MessageAdapter? = null

    /**
     * A cancelled or failed crop has a null uriContent, so no rename dialog opens.
     */
    private val cameraPicked =
        registerForActivityResult(CropPhotoContract()) { result: CropImageView.CropResult ->
            result.uriContent?.let { uri -> editUploadFile(MediaFile(uri = uri)) }
        }
    private val filesPicked =
        registerForActivityResult(MediaFilesContract()) { mediaFiles ->
            if (mediaFiles.size == 1) {
                editUploadFile(mediaFiles[0])
            } else {
                viewModel.onTriggerEvent(RoomEvents.AddMediaFiles(mediaFiles))
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the passed
        // inflater and parent are not used.
        _binding = RoomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: chatAdapter must exist before subscribeObservers, because the first state
        // emission fills the adapter.
        initRecyclerView()
        initialiseView()
        setListeners()
        setDataInView()
        subscribeObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only ChatActivity and CallActivity hosts get a receiver listener; under any other
            // host onDataReceived is never wired up.
            if (context is Activity) {
                when (context) {
                    is ChatActivity -> context.receiverListener = this
                    is CallActivity -> context.notificationReceiverListenerDialog = this
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Crop result handler for ActivityResultDispatcher: the same as cameraPicked's. */
        @JvmStatic
        fun invokeCameraPicked(fragment: RoomFragment, result: CropImageView.CropResult) {
            // Runs the same path as cameraPicked: a null uriContent skips the rename dialog.
            result.uriContent?.let { uri -> fragment.editUploadFile(MediaFile(uri = uri)) }
        }

        /** Show handler for DialogShowListener: the same sheet setup as onCreateDialog's. */
        fun onDialogShow(fragment: RoomFragment, dialogInterface: DialogInterface?) {
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                fragment.setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
    }

    /**
     * When shown, the bottom sheet is passed to setupFullHeight, opened fully expanded and made
     * non-draggable, so it cannot be swiped partly or fully closed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    override fun onStorage() {
        // Without storage permission nothing happens; no permission request is made here.
        if (uiCommunicationListener.isStoragePermissionGranted)
            filesPicked.launch(null)
    }

    override fun onCamera() {
        if (uiCommunicationListener.isCameraPermissionGranted)
            // Camera only, with the editing step skipped, so the captured image comes back as is
            // and goes to the rename dialog.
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

    override fun onDataReceived(
        action: ReceiverAction?,
        data: Any?
    ) {
        // data is cast according to action, so a payload of the wrong type throws
        // ClassCastException. Actions other than these three are ignored.
        when (action) {
            ReceiverAction.AlterMessage -> {
                val alterMessage = data as AlterMessage
                when (alterMessage.status) {
                    // START swaps the waiting layout for the typing layout and PENDING swaps back.
                    // Other statuses leave the layouts as they are.
                    RoomStatus.START -> {
                        view?.findViewById<View>(R.id.waitingLayout)?.visibility = View.GONE
                        view?.findViewById<View>(R.id.typingLayout)?.visibility =
                            View.VISIBLE
                    }
                    RoomStatus.PENDING -> {
                        view?.findViewById<View>(R.id.typingLayout)?.visibility = View.GONE
                        view?.findViewById<View>(R.id.waitingLayout)?.visibility =
                            View.VISIBLE
                    }
                    else -> {}
                }
            }
            ReceiverAction.NewMessage -> {
                val message = data as Message
                // Messages for other visits are dropped. A matching one also shows the fab button
                // so the user can jump back to the list start.
                if (message.slug == args.visitSlug) {
                    view?.findViewById<MaterialCardView>(R.id.fabButton)?.visibility =
                        View.VISIBLE
                    chatAdapter?.addMessage(message, false)
                }
            }
            ReceiverAction.DoneVisit -> {
                view?.findViewById<View>(R.id.typingLayout)?.visibility = View.GONE
                view?.findViewById<View>(R.id.endingLayout)?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onProgressUpdate(
        percent: Int,
        numBytes: Long,
        totalBytes: Long,
        index: Int,
        rate: Int,
        finish: Boolean,
        data: Any?
    ) {
        // Progress rows are looked up in the listView layout manager, whose adapter is
        // chatAdapter, so the adapter index matches the row position.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listView)
        recyclerView.layoutManager?.let { layoutManager ->
            val message = data as Message
            val chatAdapter = chatAdapter!!
            // indexOf relies on Message equality to find the uploading row.
            val personIndex = chatAdapter.messages.indexOf(message)
            val p = chatAdapter.getMessage(personIndex)
            // Messages already marked uploaded return early, so late progress callbacks never
            // re-show the progress bar.
            if (p != null && p.uploaded)
                return
            // Rows scrolled off screen have no view, so they miss that update, but later callbacks
            // still reach them if they come back.
            val myView = layoutManager.findViewByPosition(personIndex)
            myView?.let { view ->
                var progressLayout: View
                var imgPlay: View? = null
                // Voice rows swap the play icon for their own progress bar on the first update
                // only. Other rows show the shared progress layout with the percent text refreshed
                // on every call.
                if (message.type == MessageTypes.VOICE) {
                    val voicePlayerView = view.findViewById<VoicePlayerView>(R.id.voicePlayerView)
                    progressLayout = voicePlayerView.pb_play
                    imgPlay = voicePlayerView.imgPlay
                    if (progressLayout.visibility == View.GONE) {
                        progressLayout.isVisible = true
                        imgPlay.isVisible = false
                    }
                } else {
                    progressLayout = view.findViewById(R.id.progressLayout)
                    progressLayout.isVisible = true
                    view.findViewById<AppCompatTextView>(R.id.progressView).text =
                        getString(R.string.title_percent_s, percent)
                }
                // Marks the message uploaded so that later callbacks stop at the uploaded check.
                // It restores the play icon for voice rows and hides the progress.
                if (finish) {
                    val messageAt = chatAdapter.getMessage(personIndex)
                    messageAt?.uploaded = true
                    imgPlay?.isVisible = true
                    progressLayout.isVisible = false
                }
            }
        }
    }

    /**
     * The fab is shown while scrolling up and hidden while scrolling down.
     */
    override fun onScrollUp() {
        requireView().findViewById<MaterialCardView>(R.id.fabButton)
            .also { floatButton -> floatButton.visibility = View.VISIBLE }
    }

    override fun onScrollDown() {
        requireView().findViewById<MaterialCardView>(R.id.fabButton)
            .also { floatButton -> floatButton.visibility = View.GONE }
    }

    /**
     * Worked example: totalItemsCount 50 and an adapter holding 30 messages plus 3 date rows gives
     * loaded 30, so GetMessages is requested. With 50 loaded nothing happens. With no adapter the
     * row count itemCount is used instead.
     */
    override fun onLoadMore(position: Int, itemCount: Int) {
        val state = viewModel.state.value
        // Another page is requested only while fewer messages are loaded than totalItemsCount
        // reports; date headers are rows but not messages. A null state never loads.
        val loaded = chatAdapter?.messages?.count { it.type != MessageTypes.DATE } ?: itemCount
        if (state?.let { loaded < it.totalItemsCount } == true)
            // Posted to the main looper, so the event fires after the current scroll callback
            // returns rather than inside it.
            Handler(Looper.getMainLooper()).post {
                viewModel.onTriggerEvent(RoomEvents.GetMessages)
            }
    }

    /**
     * Resolution order is the file's own uri first, then a local copy found by the adapter,
     * otherwise a download that opens the file when it completes. Messages without a file are
     * ignored.
     */
    override fun onItemClicked(item: Message, position: Int) {
        val mediaFile = item.file ?: return
        val result: Pair<Boolean, Uri>?
        val uri: Uri?
        if (mediaFile.uri != null) {
            uri = mediaFile.uri
        } else {
            result = chatAdapter?.resolveLocalFile(requireContext(), mediaFile)
            if (result?.first == true)
                uri = result.second
            else {
                downloadFile(item, position)
                return
            }
        }
        uri?.let {
            ExternalIntentHelper.instance.openUri(requireContext(), it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Players are paused while the adapter is still reachable. Clearing _binding afterwards
        // makes in-flight download callbacks return early.
        chatAdapter?.pauseAllPlayers()
        _binding = null
        chatAdapter = null
    }

    /**
     * Member functions
     */


    private fun downloadFile(item: Message, index: Int) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listView)
        // The download only starts if the clicked row is on screen; otherwise the click does
        // nothing.
        recyclerView.layoutManager?.let { layoutManager ->
            val myView = layoutManager.findViewByPosition(index)
            myView?.let { view ->
                val progressLayout = view.findViewById<View>(R.id.progressLayout)
                val pbMassage = view.findViewById<TextView>(R.id.progressView)
                progressLayout.isVisible = true
                val path = item.file?.url
                // The saved name is the last path segment of the url, e.g. ".../files/report.pdf"
                // becomes "report.pdf".
                val newPath = path!!.split('/').last()
                PRDownloader.download(item.file!!.url, FileUtils.getRootDirPath(context), newPath)
                    .build()
                    .setOnProgressListener {
                        // Once the chat's view is gone there is no row to update.
                        if (_binding == null) return@setOnProgressListener
                        // Worked example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25. Long
                        // arithmetic keeps the product from overflowing on large files.
                        val progress = it.currentBytes * 100 / it.totalBytes
                        pbMassage.text = getString(R.string.text_byte_s, progress.toInt())
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            if (_binding == null) return
                            progressLayout.isVisible = false
                            // The uri is looked up again from the url and opened with an external
                            // app.
                            val pair = FileUtils.getUriPair(requireContext(), item.file!!.url)
                            val uri = pair?.second as Uri?
                            ExternalIntentHelper.instance.openUri(requireContext(), uri!!)
                        }

                        override fun onError(error: Error) {
                            if (_binding == null) return
                            // Only a 404 gets a user-visible snackbar. Every error hides the
                            // progress layout.
                            if (error.responseCode == 404)
                                binding.coordinatorLayout.showTopSnackbar(getString(R.string.text_file_not_found))

                            progressLayout.isVisible = false
                        }
                    })
            }
        }
    }

    /**
     * A submitted rename reaches the view model as a single AddMediaFile event. Nothing is shown
     * when there is no activity or it is finishing.
     */
    private fun editUploadFile(mediaFile: MediaFile) {
        val dialog = RenameAttachFileDialogFragment().apply {
            listener = object : RenameAttachFileDialogFragment.OnSubmitListener {
                override fun onSubmit(mediaFile: MediaFile) {
                    this@RoomFragment.viewModel.onTriggerEvent(RoomEvents.AddMediaFile(mediaFile))
                }
            }
            this.mediaFile = mediaFile
        }
        activity?.let {
            if (!it.isFinishing) {
                val manager = childFragmentManager
                dialog.apply {
                    isCancelable = false
                    // Skips showing when a fragment with this tag is already added or this dialog
                    // is, so repeated picks never stack dialogs. The IllegalStateException that
                    // show throws after state is saved is caught.
                    if (manager.findFragmentByTag("AttachChooseDialogFragment")?.isAdded != true &&
                        !dialog.isAdded
                    )
                        try {
                            show(
                                manager,
                                "AttachChooseDialogFragment"
                            )
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                }
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listView)
        // Change animations are off, so row updates such as progress text redraw in place instead
        // of cross-fading.
        val animator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        recyclerView.apply {
            isNestedScrollingEnabled = false
            itemAnimator = animator
            // The adapter is built only when the layout already supplies a layout manager, which
            // it also receives.
            chatAdapter = layoutManager?.let {
                MessageAdapter(this@RoomFragment, this@RoomFragment, it)
            }
            // The endless-scroll listener receives the same, possibly null, adapter.
            addOnScrollListener(
                EndlessScrollListener(
                    layoutManager as LinearLayoutManager?,
                    chatAdapter
                )
            )
            adapter = chatAdapter
        }
    }

    /**
     * Fixed for this screen: close replaces back, and the attach button keeps its space but is
     * hidden.
     */
    private fun initialiseView() {
        binding.root.findViewById<View>(R.id.backButton).visibility = View.GONE
        binding.root.findViewById<View>(R.id.closeButton).visibility = View.VISIBLE
        binding.footerBinding.cancelButton.visibility = View.VISIBLE
        binding.footerBinding.attachButton.visibility = View.INVISIBLE
    }

    private fun setListeners() {
        requireView().findViewById<AppCompatImageButton>(R.id.closeButton)
            .setOnClickAction {
                findNavController().navigateUp()
            }
        // The footer's cancelButton sends the typed text and its closeButton opens the file
        // picker.
        binding.footerBinding.cancelButton.setOnClickAction {
            sendMessage()
        }
        binding.footerBinding.closeButton.setOnClickAction {
            if (uiCommunicationListener.isStoragePermissionGranted)
                filesPicked.launch(null)
        }
        // Hides itself and smooth-scrolls to position 0.
        requireView().findViewById<MaterialCardView>(R.id.fabButton).setOnClickAction {
            requireView().findViewById<MaterialCardView>(R.id.fabButton)
                .also { floatButton -> floatButton.visibility = View.GONE }
            requireView().findViewById<RecyclerView>(R.id.listView).smoothScrollToPosition(0)
        }
    }

    private fun setDataInView() {}

    private fun subscribeObservers() {
        // Every emission re-applies the whole state: loading indicator, queued messages, doctor,
        // room layouts and list contents.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            displayProgressBar(state.isLoading)
            handleStateMessage(requireActivity(),
                childFragmentManager,
                state.queue,
                object : StateMessageCallback {
                    // Called when the shown head of the message queue is finished with, so the
                    // view model drops it and the next one can show.
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(RoomEvents.OnRemoveHeadFromQueue)
                    }
                }
            )
            if (state.visitContent != null)
                binding.setDoctor(state.visitContent.doctor)
            state.roomInfo?.let {
                binding.setRoomInfo(it)
                // This block only makes layouts visible; hiding is done by onDataReceived and
                // displayProgressBar.
                when (it.status) {
                    RoomStatus.INIT, RoomStatus.PENDING -> {
                        requireView().findViewById<View>(R.id.waitingLayout).visibility =
                            View.VISIBLE
                    }
                    RoomStatus.START -> requireView().findViewById<View>(R.id.typingLayout).visibility =
                        View.VISIBLE
                    RoomStatus.CLOSE -> requireView().findViewById<View>(R.id.endingLayout).visibility =
                        View.VISIBLE
                    else -> {}
                }
            }
            state.messages?.let {
                // A null addToStart counts as false. true prepends an older page, otherwise the
                // list contents are replaced through updateMessages.
                if (state.addToStart == true)
                    chatAdapter?.prependMessages(state.messages, true)
                else
                    chatAdapter?.updateMessages(state.messages, false)
            }
            state.message?.let {
                // A single new message is appended with true, unlike the false used for push
                // messages.
                chatAdapter?.addMessage(it, true)
            }
        }
    }

    private fun sendMessage() {
        val message =
            requireView().findViewById<EditText>(R.id.textEdit).text.toString().trim()
        // Text is trimmed, so whitespace-only input sends nothing and the field is kept.
        if (message.isEmpty()) return
        viewModel.onTriggerEvent(RoomEvents.SubmitMessage(MessageTypes.TEXT, message))
        requireView().findViewById<EditText>(R.id.textEdit).setText("")
    }

    private fun displayProgressBar(isLoading: Boolean) {
        // Status is read from the state value currently held by the view model, so while loading
        // in START the typing layout is hidden and then shown again.
        val status = viewModel.state.value?.roomInfo?.status
        if (status == RoomStatus.START) {
            requireView().findViewById<View>(R.id.typingLayout).visibility =
                if (isLoading) View.GONE else View.VISIBLE
        }
        requireView().findViewById<View>(R.id.progressingLayout).visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

}
