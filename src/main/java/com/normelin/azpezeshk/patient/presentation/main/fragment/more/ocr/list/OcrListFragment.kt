/*
 * Lists the user's Ocr records and reacts to row actions. The view model's state feeds the
 * AttachAdapter. Loads are triggered on resume, on pull-to-refresh and when the hosting
 * MainActivity forwards an OCR notification; all of these except refresh also schedule a second
 * load 500 ms later. A row tap opens the record's uri or local file, or downloads the image with
 * PRDownloader while showing progress inside that row. A long press opens the detail screen only
 * for finished records. Upload progress arrives through onProgressUpdate, tagged with the Ocr
 * being sent.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.Ocr
import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter.AttachAdapter
import app.databinding.ProfileFragmentBinding
import app.ocr.HiltFragmentBase
import app.ocr.ActionHomeToOcrDetail
import app.ocr.OcrDownloadCallback
import app.ocr.OcrListEvent
import app.ocr.OcrListScrollListener
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction

class OcrListFragment : HiltFragmentBase(), AttachAdapter.AttachAdapterListener, ProgressRequestBody.ProgressListener, NotificationBroadCastReceiver.NotificationReceiverListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code running after the view is gone
     * sees null.
     */
    var binding: ProfileFragmentBinding? = null
    val viewModel: OcrListViewModel by viewModels()
    var adapter: AttachAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val m = ProfileFragmentBinding.inflate(layoutInflater, null, false)
        binding = m
        return getPersistentView(m)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        // A new adapter is created every time the view is created, with this fragment as its
        // listener for row taps and add clicks.
        adapter = AttachAdapter(this@OcrListFragment)
        listView.addOnScrollListener(OcrListScrollListener(this@OcrListFragment))
        listView.adapter = adapter
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
        view.findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_menu_ocr)
        view.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction { requireActivity().onBackPressed() }
        view.findViewById<FloatingActionButton>(R.id.addButton).setOnClickAction { findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_uploadFragment)) }

        // Observation is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter?.submitList(state.ocrs)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only a MainActivity host gets this fragment as its receiver listener, which is how
            // onDataReceived gets called.
            if (context is MainActivity) {
                context.receiverListener = this@OcrListFragment
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads once immediately and once more 500 ms later on the main looper.
        viewModel.onEvent(OcrListEvent.LoadEvent.INSTANCE)
        Handler(Looper.getMainLooper()).postDelayed({ viewModel.onEvent(OcrListEvent.LoadEvent.INSTANCE) }, 500)
    }

    override fun onAddClicked() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_uploadFragment))
    }

    override fun onImageLongClicked(item: Ocr) {
        // Records whose status is anything other than OCRResultTypes.DONE ignore the long press.
        if (item.status == OCRResultTypes.DONE) findNavController().navigate(ActionHomeToOcrDetail(item))
    }

    override fun onImageClicked(item: Ocr, position: Int) {
        if (item.uri != null) {
            ExternalIntentHelper.instance.openUri(requireContext(), item.uri!!)
            return
        }
        val uriPair = FileUtils.getUriPair(requireContext(), item.image)!!
        // When the pair's first flag is false, the file is downloaded; otherwise its second uri is
        // opened below. Progress is drawn in the row's own views, so if the row at position is not
        // currently laid out (findViewByPosition returns null), no download starts.
        if (!uriPair.first!!) {
            if (requireView().findViewById<RecyclerView>(R.id.listView).layoutManager != null) {
                val listItem = requireView().findViewById<RecyclerView>(R.id.listView).layoutManager!!.findViewByPosition(position)
                if (listItem != null) {
                    val button = listItem.findViewById<View>(R.id.parentView)
                    val progressBar = listItem.findViewById<View>(R.id.progressLayout)
                    val textView = listItem.findViewById<View>(R.id.progressView) as TextView
                    progressBar.visibility = View.VISIBLE
                    // the downloaded file is named after the last path segment of the image address
                    PRDownloader.download(item.image, FileUtils.getRootDirPath(requireActivity()), item.image?.split('/')?.last()).build()
                        .setOnProgressListener { progress ->
                            if (view == null) return@setOnProgressListener
                            // Same percent rule as the detail screen: 0 when the total is not
                            // positive; for example, 300 of 1200 bytes gives 25.
                            val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
                            textView.text = getString(R.string.title_percent_s, percent)
                        }.start(OcrDownloadCallback(progressBar, this, item, button))
                }
            }
            return
        }
        ExternalIntentHelper.instance.openUri(requireContext(), uriPair.second!!)
    }

    override fun onProgressUpdate(percent: Int, bytesRead: Long, contentLength: Long, count: Int, total: Int, done: Boolean, tag: Any?) {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.listView).layoutManager
        if (layoutManager != null && adapter != null) {
            // The tag must be an Ocr, because any other tag makes this cast throw; indexOf then
            // relies on equality with an item in the adapter's current list.
            val item = tag as Ocr
            val adapterPosition = adapter!!.currentList.indexOf(item)
            // If the item's row is not the last visible one, the list jumps to its final item
            // before the row is looked up.
            if ((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() != adapterPosition) {
                layoutManager.scrollToPosition(adapter!!.itemCount - 1)
            }
            val listItem = requireView().findViewById<RecyclerView>(R.id.listView).layoutManager?.findViewByPosition(adapterPosition)
            if (listItem != null) {
                val progressBar = listItem.findViewById<View>(R.id.progressLayout)
                val textView = listItem.findViewById<AppCompatTextView>(R.id.progressView)
                progressBar.visibility = View.VISIBLE
                textView.text = getString(R.string.title_percent_s, percent)
                // The overlay is shown and labelled first, then hidden on the update where done is
                // true.
                if (done) progressBar.visibility = View.GONE
            }
        }
    }

    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, value: Any?) {
        // Ignored when the fragment is not added, when the action is not OCR, or while a
        // pull-to-refresh is showing.
        if (isAdded) {
            if (action == NotificationBroadCastReceiver.ReceiverAction.OCR) {
                val layout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                if (layout != null && !layout.isRefreshing) {
                    viewModel.onEvent(OcrListEvent.LoadEvent.INSTANCE)
                    Handler(Looper.getMainLooper()).postDelayed({ viewModel.onEvent(OcrListEvent.LoadEvent.INSTANCE) }, 500)
                }
            }
        }
    }

    override fun onRefresh() {
        // The adapter is emptied before DismissEvent and then LoadEvent are sent, and the refresh
        // spinner is stopped at once rather than when loading finishes.
        adapter?.submitList(null)
        viewModel.onEvent(OcrListEvent.DismissEvent.INSTANCE)
        viewModel.onEvent(OcrListEvent.LoadEvent.INSTANCE)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
