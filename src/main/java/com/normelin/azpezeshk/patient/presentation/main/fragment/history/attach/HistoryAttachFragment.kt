/*
 * Shows the media files passed in through the navigation arguments as a list under a header that
 * has a back button, and acts when a row is tapped. A file with a local uri opens at once.
 * Otherwise FileUtils.getUriPair decides whether the file can be opened already or must be
 * downloaded. For a download, the row's progress layout is shown, PRDownloader saves the file
 * under the root directory, a ProgressListener writes progress into the row, and a
 * FileDownloadListener takes over when the download ends. The binding exists only from
 * onCreateView to onDestroyView, and onViewCreated wires the header and adapter between those
 * calls.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import app.databinding.RecyclerHeaderBinding
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.adapter.AttachAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ext.ExternalIntentHelper
import app.history.attach.HistoryAttachFragmentArgs
import app.history.attach.FileDownloadListener
import app.history.attach.HiltFragmentBase
import app.ui.ext.setOnClickAction

@AndroidEntryPoint
class HistoryAttachFragment: HiltFragmentBase(), AttachAdapter.AttachListener {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * hierarchy once its view is destroyed.
     */
    private var binding: RecyclerHeaderBinding? = null

    // Navigation argments
    private val navArgs by navArgs<HistoryAttachFragmentArgs>()

    /**
     * Created on first use in onViewCreated; this fragment is passed as the listener, so row taps
     * come back to onAttachClicked.
     */
    private val attachAdapter by lazy {
        AttachAdapter(this, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_history_attach,
            null,
            false
        )

        // The `!!` throws if the binding is null.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_history_tab_attachments)

        // Leaving goes through the activity's normal back handling.
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            requireActivity().onBackPressed()
        }

        // A null mediaFiles array is passed to the adapter as null; otherwise the array is copied
        // into a list.
        val data = navArgs.mediaFiles?.toList()

        attachAdapter.submitList(data)

        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            adapter = attachAdapter
        }
    }

    /**
     * Tries three paths in order: open file.uri if it is set; otherwise open the uri from
     * getUriPair when its first value is true; otherwise download the file from file.url.
     */
    override fun onAttachClicked(file: MediaFile, position: Int) {
        file.uri?.let {
            ExternalIntentHelper.instance.openUri(requireContext(), file.uri!!)
        } ?: run {
            val fileInfos = FileUtils.getUriPair(requireContext(), file.url)

            // The `!!` calls throw if getUriPair returns null or if either value of the pair is
            // null.
            if (fileInfos!!.first!!) {
                ExternalIntentHelper.instance.openUri(requireContext(), fileInfos.second!!)
            } else {
                val rv = requireView().findViewById<RecyclerView>(R.id.listView)
                // If there is no layout manager, or the tapped row is not laid out (for example,
                // it was scrolled away), the method returns quietly and no download starts.
                val layoutManager = rv.layoutManager ?: return
                val view: View = layoutManager.findViewByPosition(position) ?: return

                val parentView: View = view.findViewById(R.id.parentView)
                val layout: View = view.findViewById(R.id.progressLayout)
                val progressView: TextView = view.findViewById(R.id.progressView)
                // The progress layout is shown before the download starts; FileDownloadListener
                // receives this layout and parentView so it can update the row when the download
                // ends.
                layout.visibility = View.VISIBLE

                // The file name is the last path segment, so "a/b/report.pdf" gives "report.pdf".
                // A url ending in '/' gives an empty name, and a null url gives a null name.
                val name = file.url?.split('/')?.last()
                PRDownloader.download(
                    file.url,
                    FileUtils.getRootDirPath(requireActivity()),
                    name
                )
                    .build()
                    .setOnProgressListener(ProgressListener(progressView, this))
                    .start(FileDownloadListener(layout, this, file, parentView))
            }
        }
    }
}
