/*
 * Lists media attachments and opens the one tapped, downloading it first when it is not yet on the
 * device. A caller sets files before the view is created. onViewCreated sets the header, wires the
 * close button and gives files to a lazily built AttachAdapter, which reports taps back through
 * onAttachClicked. A tap opens the item's uri if it has one. Otherwise it asks FileUtils whether
 * the url's file is already stored, then either opens that stored Uri or starts a PRDownloader
 * download. The download shows its progress in the tapped row, and MediaFileDownloadListener
 * handles its end.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBaseBinding
import app.dialog2.AppDialogFragment
import app.dialog2.MediaFileDownloadListener
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.adapter.AttachAdapter

class MediaFileDialogFragment : AppDialogFragment(), AttachAdapter.AttachListener {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onCreateView. onViewCreated reads it with !!, so that call order is required.
     */
    var binding: ListBaseBinding? = null
    /**
     * Built on first use, which happens in onViewCreated, with this fragment as the tap listener.
     */
    private val adapter: AttachAdapter by lazy { AttachAdapter(this, 0) }
    /**
     * Read only once, in onViewCreated, so a list assigned after the view is built never reaches
     * the adapter.
     */
    var files: List<MediaFile> = ArrayList()

    override fun onAttachClicked(item: MediaFile, position: Int) {
        if (item.uri != null) {
            ExternalIntentHelper.instance.openUri(requireContext(), item.uri!!)
        } else {
            // The code treats the pair's first value as a Boolean that tells whether the file is
            // already stored, and its second value as the Uri to open when it is.
            val result = FileUtils.getUriPair(requireContext(), item.url)!!
            if (!(result.first!! as Boolean)) {
                //file not found
                val listView = requireView().findViewById<RecyclerView>(R.id.listView)
                listView.layoutManager?.let {
                    // Only rows that are laid out have a view, so tapping a row that is off screen
                    // starts no download.
                    val child = it.findViewByPosition(position)
                    child?.let { v ->
                        val parentLayout = v.findViewById<View>(R.id.parentView)
                        val progressBar = v.findViewById<View>(R.id.progressLayout)
                        val progressText = v.findViewById<TextView>(R.id.progressView)
                        progressBar.visibility = View.VISIBLE
                        // The file is saved under the last segment of the url. For example,
                        // "a/b/report.pdf" is saved as "report.pdf" in FileUtils.getRootDirPath.
                        val fileName = item.url?.split('/')?.last()
                        PRDownloader.download(
                            item.url,
                            FileUtils.getRootDirPath(requireActivity()),
                            fileName
                        ).build().setOnProgressListener {

                            // Multiplies before dividing. For 512 of 2048 bytes, 512 * 100 / 2048
                            // = 25, which is shown as "25 %".
                            val progress = (it.currentBytes * 100 / it.totalBytes).toInt()
                            progressText.text = "$progress %"

                        }.start(
                            MediaFileDownloadListener(
                                progressBar,
                                this,
                                item,
                                parentLayout
                            )
                        )
                    }

                }
            } else {
                ExternalIntentHelper.instance.openUri(
                    requireContext(),
                    result.second!! as Uri
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent. The binding root then goes through addBlurToLayout, and the
        // dialog shows the view that call returns.
        binding = ListBaseBinding.inflate(
            layoutInflater,
            null,
            false
        )
        val root = binding!!.root
        return addBlurToLayout(root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeButton = binding!!.headerLayout!!.closeButton
        closeButton.visibility = View.VISIBLE
        binding!!.headerLayout!!.headerView.text =
            getString(R.string.title_doctor_prescription)
        closeButton.setOnClickAction {
            dismiss()
        }
        adapter.submitList(files)
        // The list is found in the view returned from onCreateView, the same view onAttachClicked
        // searches when it looks up a tapped row.
        val recycler = requireView().findViewById<RecyclerView>(R.id.listView)
        recycler.adapter = adapter

    }
}
