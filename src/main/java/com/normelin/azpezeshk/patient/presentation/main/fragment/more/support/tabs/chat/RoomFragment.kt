/*
 * Runs the support chat screen. Camera crops and picked media go to the view model as RoomAction
 * events, and tapping an image message either opens it externally or downloads it with a
 * percentage shown inside the tapped row. Attach choices arrive through onCamera and onStorage,
 * taps through the adapter's click listener, and upload progress through onProgressUpdate. Rows
 * are found by adapter position through the list's layout manager, so progress only reaches rows
 * currently laid out on screen.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.domain.models.Message
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import picker.PickMediaContract
import app.databinding.RoomBinding
import chat.messages.MessageAdapter
import presentation.chat.HiltRoomFragment
import presentation.chat.MediaDownloadListener
import presentation.chat.RoomFragmentArgs2
import presentation.chat.RoomAction
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction

class RoomFragment : HiltRoomFragment(), AttachChooseDialogFragment.OnAttachChooseListener,
    MessageAdapter.MessageClickListener, ProgressRequestBody.ProgressListener {

    var binding: RoomBinding? = null
    val viewModel: RoomViewModel by viewModels()
    private val args: RoomFragmentArgs2 by navArgs()

    /**
     * Only a non-null content URI is forwarded, as a single media file; a result without one is
     * ignored.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) {
        it.uriContent?.let { uri -> viewModel.handleEvent(RoomAction.AddMediaFile(MediaFile(uri = uri))) }
    }

    private val mediaFileLauncher = registerForActivityResult(PickMediaContract()) {
        // The picker's result is passed on unchanged as a batch of media files.
        viewModel.handleEvent(RoomAction.AddMediaFiles(it))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCamera() {
        // Starts the cropper with a null source URI; the result comes back through cropLauncher.
        cropLauncher.launch(CropImageContractOptions(null, CropImageOptions(false, true)))
    }

    override fun onStorage() {
        // The picker opens only if storage permission is already granted; otherwise this tap does
        // nothing here.
        if (uiCommunicationListener.isStoragePermissionGranted){
            mediaFileLauncher.launch(null)
        }
    }

    override fun onItemClicked(message: Message,position: Int) {
        // Only image messages that carry a file react to a tap.
        if (message.type == MessageTypes.IMAGE && message.file != null){
            val path = FileUtils.getUriPair(requireContext(),message.file?.url)!!
            // If the pair's first flag is true, its second value is handed to an external viewer;
            // otherwise the file is downloaded into the row.
            if (path.first!!){
                ExternalIntentHelper.instance.openUri(requireContext(),path.second!!)
            }
            else {
                val fileData = message.file
                if (view!!.findViewById<RecyclerView>(R.id.listView).layoutManager != null){
                    // findViewByPosition returns null for a row that is not laid out, and then no
                    // download starts.
                    val viewHolder = view!!.findViewById<RecyclerView>(R.id.listView).layoutManager!!.findViewByPosition(position)
                    if (viewHolder != null) {
                        val parentView = viewHolder.findViewById<View>(R.id.parentView)
                        val layoutView = viewHolder.findViewById<View>(R.id.progressLayout)
                        val progressView = viewHolder.findViewById<View>(R.id.progressView)
                        val textView = progressView as TextView
                        layoutView.isVisible = true
                        // The file name is the URL's last path segment, for example
                        // ".../files/scan.jpg" gives "scan.jpg".
                        val fileName = fileData.url?.split('/')?.last()
                        val downloader = PRDownloader.download(
                            fileData.url,
                            FileUtils.getRootDirPath(requireActivity()),
                            fileName
                        )
                            .build()
                            .setOnProgressListener { progress ->
                                if (view == null) return@setOnProgressListener
                                // The multiply comes before the divide in Long arithmetic, for
                                // example 512 of 2048 bytes gives 51200 / 2048 = 25.
                                val progressPercent: Long = progress.currentBytes * 100 / progress.totalBytes
                                textView.text = getString(R.string.title_percent_s,progressPercent)
                            }
                        // The listener receives the row's progress layout, this fragment, the file
                        // data and the row's parent view.
                        downloader.start(MediaDownloadListener(layoutView,this,fileData,parentView))

                    }
                }
            }
        }
    }




    /**
     * The i argument is used as the adapter position of the row to update; when doInBackground is
     * true the row's progress layout is hidden after its text is set.
     */
    override fun onProgressUpdate(progress: Int, current: Long, total: Long,i:Int,i2:Int,doInBackground:Boolean,userInfo:Any?) {
        if (view!!.findViewById<RecyclerView>(R.id.listView).layoutManager != null){
            val viewHolder = view!!.findViewById<RecyclerView>(R.id.listView).layoutManager?.findViewByPosition(i)
            if (viewHolder != null) {
                val layoutView = viewHolder.findViewById<View>(R.id.progressLayout)
                val progressView = viewHolder.findViewById<AppCompatTextView>(R.id.progressView)
                progressView.text = getString(R.string.title_percent_s,progress)
                if (doInBackground) {
                    layoutView.isGone = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header shows a fixed support avatar, name and status instead of a doctor's details.
        binding!!.doctorBinding.avatarView.setImageResource(R.drawable.ic_user)
        binding!!.doctorBinding.nameView.text = getString(R.string.title_room_support)
        binding!!.doctorBinding.statusView.text = getString(R.string.desc_room_support)
        view.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            // Back uses the activity's back handling rather than the navigation controller.
            requireActivity().onBackPressed()
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
