/*
 * Runs one visit's chat screen. It shows a message list fed by the view model's state and by
 * broadcast notifications, and a footer that sends text, records voice clips and opens an
 * attachment chooser. It also shows download and upload progress on each row. User input becomes
 * RoomAction events passed to viewModel.handleEvent, and state comes back through the RoomObserver
 * registered at the end of onViewCreated. ChatActivity forwards notifications here once onAttach
 * registers the fragment as its receiver listener. The binding and chatAdapter live only between
 * view creation and onDestroyView. The recording flags, the timestamps, the countdown timer and
 * outputFile tie the record, stop and discard buttons together.
 */
package com.normelin.azpezeshk.patient.presentation.chat.room

import android.app.Activity
import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.card.MaterialCardView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus
import com.normelin.azpezeshk.patient.business.domain.models.AlterMessage
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomFragmentArgs
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView
import com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView.Rate
import app.databinding.RoomBinding
import chat.messages.MessageAdapter
import picker.PickMediaContract
import app.ui.ripple.VoiceRipple
import app.chat.room.FileDownloadListener
import app.chat.room.HiltRoomFragment
import app.chat.room.RoomAction
import app.chat.room.RoomDialogCallback
import app.chat.room.RoomObserver
import app.chat.room.RoomToRateDirections
import app.ui.ext.EndlessScrollListener
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.SimpleTextWatcher
import app.ui.ext.setOnClickAction
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair

class RoomFragment : HiltRoomFragment(), MessageAdapter.MessageClickListener, MessageAdapter.PaginationListener,
    ProgressRequestBody.ProgressListener, NotificationBroadCastReceiver.NotificationReceiverListener,
    AttachChooseDialogFragment.OnAttachChooseListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! use assumes the view
     * exists, which is why onPause stops the timer whose callbacks read it.
     */
    @JvmField var binding: RoomBinding? = null

    val viewModel: RoomViewModel by viewModels()

    /**
     * visitSlug from these arguments decides which incoming notification messages belong to this
     * room.
     */
    val args: RoomFragmentArgs by navArgs()

    /**
     * File name paired with its full path. It is rebuilt in each onViewCreated and handed to the
     * recorder as its output path, so all takes during one view lifetime write to the same path.
     */
    @JvmField var outputFile: Pair<String, File>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only a ChatActivity host gets this fragment as its receiver listener; this is the
            // only place in this class that wires onDataReceived up.
            if (context is Activity && context is ChatActivity)
                context.receiverListener = this
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDataReceived(
        action: NotificationBroadCastReceiver.ReceiverAction?,
        data: Any?
    ) {
        // NewMessage is added only when its slug matches this room's visitSlug, and it also
        // reveals the scroll button. AlterMessage switches between the waiting and typing layouts,
        // DoneVisit swaps typing for the ending layout, and every other action is ignored. Views
        // are looked up through view?, so a notification arriving without a view changes no
        // layout.
        when (action) {
            // data must be a Message for this action; the as cast throws on anything else, null
            // included.
            NotificationBroadCastReceiver.ReceiverAction.NewMessage -> {
                (data as Message).let { message ->
                    if (message.slug == args.visitSlug) {
                        view?.findViewById<MaterialCardView>(R.id.fabButton)
                            ?.visibility = View.VISIBLE
                        chatAdapter?.addMessage(message, false)
                    }
                }
            }
            NotificationBroadCastReceiver.ReceiverAction.AlterMessage -> {
                // data must be an AlterMessage here. Only START and PENDING change the screen;
                // other statuses leave it unchanged.
                when ((data as AlterMessage).status) {
                    RoomStatus.START -> {
                        view?.findViewById<View>(R.id.waitingLayout)?.visibility = View.GONE
                        view?.findViewById<View>(R.id.typingLayout)?.visibility = View.VISIBLE
                    }
                    RoomStatus.PENDING -> {
                        view?.findViewById<View>(R.id.typingLayout)?.visibility = View.GONE
                        view?.findViewById<View>(R.id.waitingLayout)?.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
            NotificationBroadCastReceiver.ReceiverAction.DoneVisit -> {
                view?.findViewById<View>(R.id.typingLayout)?.visibility = View.GONE
                view?.findViewById<View>(R.id.endingLayout)?.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Players are paused while the adapter is still reachable; then both references are
        // dropped so the destroyed view is not retained.
        chatAdapter?.pauseAllPlayers()
        binding = null
        chatAdapter = null
    }

    override fun onPause() {
        super.onPause()
        // onPause runs before onDestroyView, so this cancels the countdown timer before its
        // callbacks could meet a null binding. It also stops any recording left running when the
        // screen leaves the foreground.
        resetRecordingUi()
    }

    /* region Chat */

    @JvmField var chatAdapter: MessageAdapter? = null

    /* end region */
    override fun onCamera() {
        // Without camera permission the tap does nothing; the captured image comes back through
        // cropImageLauncher.
        if (uiCommunicationListener.isCameraPermissionGranted())
            cropImageLauncher.launch(
                CropImageContractOptions(
                    null,
                    // Camera only, without the crop screen
                    CropImageOptions(
                        imageSourceIncludeGallery = false,
                        imageSourceIncludeCamera = true,
                        skipEditing = true
                    )
                ),
                null
            )
    }

    override fun onStorage() {
        // Without storage permission nothing is launched; picked files come back through
        // mediaPickerLauncher.
        if (uiCommunicationListener.isStoragePermissionGranted())
            mediaPickerLauncher.launch(null, null)
    }

    /* region MediaPicker */

    val mediaPickerLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(
        PickMediaContract()
    ) { result ->
        viewModel.handleEvent(RoomAction.AddMediaFiles(result))
    }

    /* end region */

    /* region CropImageContract */

    val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(
        CropImageContract()
    ) { result ->
        result.uriContent?.let { uri -> viewModel.handleEvent(RoomAction.AddMediaFile(MediaFile(uri = uri))) }
    }

    /* endregion */

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Change animations are off so in-place row updates, such as progress changes, don't
        // cross-fade. The adapter is built only when the list already has a layout manager;
        // otherwise chatAdapter stays null and every chatAdapter?. call in this class does
        // nothing.
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            val animator = DefaultItemAnimator()
            animator.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            itemAnimator = animator
            chatAdapter = layoutManager?.let {
                MessageAdapter(
                    this@RoomFragment,
                    this@RoomFragment,
                    it
                )
            }
            // The scroll listener gets the same adapter that holds this fragment as its pagination
            // listener.
            addOnScrollListener(
                EndlessScrollListener(
                    (layoutManager as LinearLayoutManager?),
                    chatAdapter
                )
            )
            adapter = chatAdapter
        }

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).run {
            setOnClickAction {
                requireActivity().onBackPressed()
            }
        }

        /* region Text Message */

        binding!!.footerBinding.cancelButton.setOnClickAction {
            // Sends the trimmed text as a TEXT message and then clears the field; whitespace-only
            // input is dropped and the field is left as it is. Example: "  hi " is sent as "hi".
            requireView().findViewById<EditText>(R.id.textEdit)
                .text.toString()
                .trim()
                .takeIf { text ->
                    text.isNotEmpty()
                }?.apply {
                    viewModel.handleEvent(
                        RoomAction.SubmitMessage(MessageTypes.TEXT, this, null)
                    )

                    requireView().findViewById<EditText>(R.id.textEdit).setText("")
                }

        }

        /* end region */

        /* region Record Talk Audio */

        binding!!.footerBinding.attachButton.setOnClickAction {
            // Any clip that is playing is paused before the microphone is taken.
            chatAdapter?.pauseAllPlayers()
            // Without audio permission nothing changes. Otherwise the footer switches to recording
            // mode and the timer starts counting up on titleView. recording and recordStartTime
            // are set for the stop handlers.
            if (uiCommunicationListener.isAudioPermissionGranted()) {
                TransitionManager.beginDelayedTransition(binding!!.coordinatorLayout)
                binding!!.footerBinding.micButton.visibility = View.VISIBLE
                binding!!.footerBinding.closeButton.visibility = View.INVISIBLE
                binding!!.footerBinding.attachButton.visibility = View.INVISIBLE
                binding!!.footerBinding.rippleView.visibility = View.VISIBLE
                binding!!.footerBinding.rippleView.startRecording()
                binding!!.footerBinding.inputEdit.apply {
                    isEnabled = false
                    hint = ""
                }
                countDownTimer.start()
                recording = true
                recordStartTime = Date().time
            }
        }

        binding!!.footerBinding.rippleView.setOnClickAction {
            // A tap while recording stops it. resetRecordingUi computes recordDuration first, so
            // the length check below sees this take. Example: 2,400 ms gives sec 2 and the send
            // confirmation opens; 1,800 ms gives sec 1 and nothing is offered. RoomDialogCallback
            // receives the answer.
            if (recording) {
                resetRecordingUi()

                val sec = (recordDuration / MillisToSecond).toInt()
                if (sec > 1) {
                    uiCommunicationListener.showMessageDialog(
                        getString(R.string.title_send),
                        getString(R.string.dialog_desc_send_file),
                        GeneralDialogFragment.Status.CONFIRMATION,
                        false,
                        RoomDialogCallback(this)
                    )
                }
            }
        }

        binding!!.footerBinding.micButton.setOnClickAction {
            // Discards the take: the UI is reset without any send dialog. The output path is
            // deleted only when it is a directory and a folder with that fixed name exists under
            // the external-storage root.
            resetRecordingUi()

            val file = outputFile?.second
            if (file != null && File(Environment.getExternalStorageDirectory(), "AzPezeshk").exists()
                && file.isDirectory
            )
                file.delete()
        }

        /* end region */

        /* region Attach File */

        binding!!.footerBinding.closeButton.setOnClickAction {
            // The chooser reports back through onCamera and onStorage, and it cannot be cancelled
            // by tapping outside.
            val dialog = AttachChooseDialogFragment().apply {
                listener = this@RoomFragment
                showFirstOption = true
            }
            val hostActivity = activity
            // The dialog opens only while the host activity is alive and no fragment under the
            // same tag is added, so a double tap cannot stack two choosers. An
            // IllegalStateException from show, as after state is saved, is printed instead of
            // crashing.
            if (hostActivity != null && !hostActivity.isFinishing) {
                val fragmentManager = childFragmentManager
                dialog.isCancelable = false
                val shown = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
                if ((shown == null || !shown.isAdded) && !dialog.isAdded) {
                    try {
                        dialog.show(fragmentManager, "AttachChooseDialogFragment")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /* end region */

        /* region Rate */

        binding!!.headerBinding.actionButton.setOnClickAction {
            // visitContent is null while the state has no value, and it is passed on as it is.
            findNavController().navigate(RoomToRateDirections(
                viewModel.state.value?.visitContent
            ))
        }

        /* end region */

        /* region Edit */

        binding!!.doctorBinding.menuButton.setOnClickAction {
            // While the visit waits for the doctor, its doctor can be changed or the visit cancelled.
            if (requireView().findViewById<View>(R.id.waitingLayout).visibility == View.VISIBLE)
                findNavController().navigate(
                    R.id.action_roomFragment_to_visitRequestEditFragment,
                    bundleOf("visitContent" to viewModel.state.value?.visitContent)
                )
        }

        /* end region */

        /* region Fab Scroll */

        requireView().findViewById<MaterialCardView>(R.id.fabButton).run {
            // Hides itself and scrolls the list to position 0. onScrollUp, onScrollDown and new
            // notification messages also toggle this button.
            setOnClickAction {
                visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.listView)
                    .smoothScrollToPosition(0)
            }
        }

        /* endregion*/

        binding!!.footerBinding.inputEdit.addTextChangedListener(typingTextWatcher)

        /* region Audio Record */

        outputFile = kotlin.run {
            // Uses app-specific external storage; the !! fails if that storage is unavailable.
            // Locale.US keeps the timestamp digits ASCII, giving names of the form
            // azpezeshk_yyyyMMdd_HHmmss.mp3.
            val dir: String = requireContext().getExternalFilesDir(null)!!.absolutePath
            val fileName = "azpezeshk_" +
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(System.currentTimeMillis())) +
                    ".mp3"

            fileName to File("$dir/$fileName")
        }

        // The recorder is configured once per view and writes to outputFile's path. startRecording
        // and stopRecording in the footer handlers rely on this setup.
        binding!!.footerBinding.rippleView.apply {
            setRippleSampleRate(Rate.LOW)
            setRippleDecayRate(Rate.HIGH)
            setBackgroundRippleRatio(1.0)

            setMediaRecorder(MediaRecorder())
            setOutputFile(outputFile!!.second.absolutePath)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
            inactiveMicImage = ContextCompat.getDrawable(context, R.drawable.ic_microphone_white)
            activeMicImage = ContextCompat.getDrawable(context, R.drawable.ic_microphone_white)
            invalidate()

            setIconSize(20)
            setRenderer(VoiceRipple(this@RoomFragment.context, 3.6E6, 0.0))

            setRippleColor(ContextCompat.getColor(context, R.color.colorRedTrans))
        }

        /* end region */
        viewModel.state.observe(viewLifecycleOwner, RoomObserver(this))
    }

    /* region ListPager Implementation */

    override fun onLoadMore(
        page: Int,
        totalItemsCount: Int
    ) {
        // The next page is requested only while the loaded count is below the total reported in
        // the view-model state; date headers are rows but not messages, so they are not counted.
        // A null state requests nothing. Posting to the main looper makes the request run after
        // the current scroll callback returns.
        (chatAdapter?.messages?.count { it.type != MessageTypes.DATE } ?: totalItemsCount).takeIf { total ->
            viewModel.state.value.let { state -> state != null && total < state.totalItemsCount }
        }?.apply {
            // Example: with 20 non-date rows and a state total of 45, a request is posted; at 45
            // nothing is posted.
            Handler(Looper.getMainLooper()).post {
                viewModel.handleEvent(
                    RoomAction.Dismiss.INSTANCE
                )
            }
        }
    }

    /* endregion */

    /* region Chat Implementation */

    override fun onScrollDown() {
        // With onScrollUp, keeps the jump button's visibility in step with the scroll direction
        // the adapter reports.
        requireView().findViewById<MaterialCardView>(R.id.fabButton).visibility = View.GONE
    }

    override fun onScrollUp() {
        requireView().findViewById<MaterialCardView>(R.id.fabButton).visibility = View.VISIBLE
    }

    override fun onItemClicked(
        message: Message,
        position: Int
    ) {
        // A file with an in-memory uri opens directly. Otherwise the adapter resolves a local
        // copy, and only a pair whose first value is true supplies the uri, from its second value.
        // Any other result starts a download on the row and returns without opening.
        message.file?.let { media ->
            val uri: Uri? = if (media.uri != null) media.uri else {
                val localFile = chatAdapter?.resolveLocalFile(requireContext(), media)
                if (localFile == null || localFile.first != true) {
                    // Progress needs the row on screen; for an off-screen row no download starts.
                    binding!!.listView.layoutManager?.findViewByPosition(position)?.run {
                        val progressLayout = findViewById<View>(R.id.progressLayout)
                        val textView: TextView = findViewById(R.id.progressView)
                        progressLayout.visibility = View.VISIBLE

                        // The saved name is the URL's last path segment; a null url throws here.
                        val fileName = message.file?.url!!.split('/').last()
                        PRDownloader.download(
                            message.file?.url,
                            FileUtils.getRootDirPath(this@RoomFragment.context),
                            fileName
                        ).build()
                            .setOnProgressListener { progress ->
                                if (this@RoomFragment.view == null) return@setOnProgressListener
                                // Example: 512 of 2,048 bytes gives 25. Updates that arrive after
                                // the view is gone are ignored by the check above.
                                val percent = (
                                        progress.currentBytes.toDouble() / progress.totalBytes.toDouble() * 100
                                        ).toInt()
                                textView.text = getString(R.string.title_percent_s, percent)
                            }
                            .start(
                                FileDownloadListener(
                                    progressLayout,
                                    this@RoomFragment,
                                    message
                                )
                            )
                    }
                    // The file is not opened now; FileDownloadListener receives the progress
                    // layout and the message for the finished download.
                    return
                }
                localFile.second
            }

            // A null uri, such as a resolved pair with a null second value, opens nothing.
            uri?.apply {
                ExternalIntentHelper.instance.openUri(requireContext(), this)
            }
        }
    }

    /* endregion Implementation */

    /* region ProgressUpdate */

    override fun onProgressUpdate(
        progress: Int,
        oldTotalBytes: Long,
        newProgress: Long,
        totalBytes: Int,
        speed: Int,
        uploaded: Boolean,
        customData: Any?
    ) {
        // customData must be the Message being uploaded. Its row is found by indexOf, so it must
        // equal an item in the adapter's list. Once the adapter's copy is marked uploaded, later
        // callbacks return at once.
        requireView().findViewById<RecyclerView>(R.id.listView)
            .layoutManager?.let { layoutManager ->
                val message = customData as Message
                val position = chatAdapter!!.messages.indexOf(message)
                if (chatAdapter?.getMessage(position)?.uploaded == true) return

                layoutManager.findViewByPosition(position)?.run {
                    val progressView: View
                    val playButton: View?
                    if (message.type == MessageTypes.VOICE) {
                        // Voice rows use the player's progress bar and hide the play button until
                        // the upload completes; other rows show the percent label.
                        val playerView = findViewById<VoicePlayerView>(R.id.voicePlayerView)
                        progressView = playerView.pb_play
                        playButton = playerView.imgPlay
                        if (progressView.visibility == View.GONE) {
                            progressView.visibility = View.VISIBLE
                            playButton.visibility = View.GONE
                        }
                    } else {
                        progressView = findViewById(R.id.progressLayout)
                        progressView.visibility = View.VISIBLE

                        findViewById<AppCompatTextView>(R.id.progressView).text =
                            getString(R.string.title_percent_s, progress)
                        playButton = null
                    }

                    // On completion the adapter's message is flagged, the play button comes back
                    // on voice rows only, and the progress view hides.
                    if (uploaded) {
                        chatAdapter?.getMessage(position)?.uploaded = true
                        playButton?.visibility = View.VISIBLE
                        progressView.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Opens the rename dialog for an attachment, and the submitted file goes back to the view
     * model as AddMediaFile. It uses the chooser's tag, so neither dialog opens while the other is
     * added.
     */
    fun editUploadFile(mediaFile: MediaFile) {
        val dialog = RenameAttachFileDialogFragment().apply {
            listener = object : RenameAttachFileDialogFragment.OnSubmitListener {
                override fun onSubmit(mediaFile: MediaFile) {
                    this@RoomFragment.viewModel.handleEvent(
                        RoomAction.AddMediaFile(mediaFile)
                    )
                }

            }
            this.mediaFile = mediaFile
        }
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            val fragmentManager = childFragmentManager
            dialog.isCancelable = false
            val shown = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
            if ((shown == null || !shown.isAdded) && !dialog.isAdded) {
                try {
                    dialog.show(fragmentManager, "AttachChooseDialogFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /* region Typing Count Down */

    var recording: Boolean = false

    /**
     * Milliseconds between recordStartTime and the latest resetRecordingUi call; the ripple tap
     * reads it to decide whether to offer sending.
     */
    var recordDuration = 0L
    var recordStartTime = 0L
    /**
     * The timer runs at most 3,600 s and ticks every 1,000 ms.
     */
    private val TalkMaxTime = 3600
    private val MillisToSecond = 1_000
    private val SecConversion = 60

    /**
     * Counts recording time up on titleView by subtracting the remaining time from the full span.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(
        TalkMaxTime * MillisToSecond.toLong(),
        MillisToSecond.toLong()
    ) {
        // Reaching the limit only hides the label and zeroes it; the recorder is not stopped in
        // this callback.
        override fun onFinish() {
            TransitionManager.beginDelayedTransition(binding!!.coordinatorLayout)
            binding!!.footerBinding.titleView.visibility = View.GONE
            binding!!.footerBinding.titleView.text = String.format(
                Locale.US,
                "%02d:%02d", 0, 0
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: millisUntilFinished 3,525,000 gives (3,600,000 − 3,525,000) / 1,000 = 75 s,
            // shown as 01:15.
            val passSeconds =
                ((TalkMaxTime * MillisToSecond - millisUntilFinished) / MillisToSecond).toInt()
            val minutes = passSeconds / SecConversion
            val seconds = passSeconds % SecConversion

            String.format(
                Locale.US,
                "%02d:%02d",
                minutes, seconds
            ).apply {
                TransitionManager.beginDelayedTransition(binding!!.coordinatorLayout)
                binding!!.footerBinding.titleView.visibility = View.VISIBLE
                binding!!.footerBinding.titleView.text = this
            }
        }
    }

    /**
     * Returns the footer to text mode and stops both the timer and the recorder. It is called from
     * onPause, the ripple tap and the discard button, and it updates recordDuration on every call,
     * even when no recording ran.
     */
    fun resetRecordingUi() {
        TransitionManager.beginDelayedTransition(binding!!.coordinatorLayout)
        binding!!.footerBinding.closeButton.visibility = View.VISIBLE
        binding!!.footerBinding.attachButton.visibility = View.VISIBLE
        binding!!.footerBinding.micButton.visibility = View.INVISIBLE
        binding!!.footerBinding.rippleView.visibility = View.INVISIBLE
        binding!!.footerBinding.titleView.visibility = View.GONE

        countDownTimer.cancel()

        binding!!.footerBinding.inputEdit.apply {
            isEnabled = true
            hint = getString(R.string.hint_typing)
        }
        binding!!.footerBinding.rippleView.stopRecording()

        recording = false
        // Runs after the stop so that the ripple tap reads this take's length.
        recordDuration = Date().time - recordStartTime
    }

    /**
     * Swaps the footer's action slot. Blank or whitespace-only input shows attachButton, which
     * starts recording, and any other text shows cancelButton, which sends. This matches the trim
     * check in the send handler.
     */
    val typingTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            TransitionManager.beginDelayedTransition(binding!!.coordinatorLayout)

            if (editable == null || editable.isBlank()) {
                binding!!.footerBinding.attachButton.visibility = View.VISIBLE
                binding!!.footerBinding.cancelButton.visibility = View.INVISIBLE
            } else {
                binding!!.footerBinding.cancelButton.visibility = View.VISIBLE
                binding!!.footerBinding.attachButton.visibility = View.INVISIBLE
            }
        }
    }

    /* endregion */
}
