/*
 * Shows one Ocr record received through navigation arguments: the record is bound to the layout,
 * and its lab results fill a list. Tapping the image opens the record's uri when it has one.
 * Otherwise FileUtils.getUriPair is consulted: when its first flag is false, the image is
 * downloaded with PRDownloader into the root directory while a percent label tracks progress and
 * DownloadCallback receives the outcome; when it is true, the pair's second uri is opened.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import app.databinding.OcrBinding
import ui.list.LabAdapter
import app.main.BaseFragment
import ocrdetail.DownloadCallback
import ocrdetail.OcrDetailsFragmentArgs
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.setOnClickAction

class OcrDetailsFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so onViewCreated may unwrap it but later
     * callbacks may not.
     */
    private var binding: OcrBinding? = null
    private val navArgs: OcrDetailsFragmentArgs by navArgs()
    private val adapter by lazy { LabAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
	val m = OcrBinding.inflate(layoutInflater, null, false)
	binding = m
	return getPersistentView(m)
    }

    override fun onDestroyView() {
	super.onDestroyView()
	binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	super.onViewCreated(view, savedInstanceState)
	val m = binding!!
	m.setOcr(navArgs.ocr)
	view.findViewById<RecyclerView>(R.id.listView).adapter = adapter
	adapter.submitList(navArgs.ocr.labResults())
	view.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
	    requireActivity().onBackPressed()
	}
	view.findViewById<AppCompatImageView>(R.id.imageView).setOnClickAction {
	    val ocr = navArgs.ocr
	    if (ocr.uri != null) {
		ExternalIntentHelper.instance.openUri(requireContext(), ocr.uri!!)
	    } else {
		// Both the pair and its flag are unwrapped with !!, so a null from getUriPair throws here.
		val uriPair = FileUtils.getUriPair(requireContext(), ocr.image)!!
		if (!uriPair.first!!) {
		    // The progress listener below returns early once the view has been destroyed, so late
		    // progress events do not touch the old layout.
		    requireView().findViewById<LinearLayout>(R.id.progressLayout).visibility = View.VISIBLE
		    // the downloaded file is named after the last path segment of the image address
		    PRDownloader.download(ocr.image, FileUtils.getRootDirPath(requireActivity()), ocr.image?.split('/')?.last()).build()
			.setOnProgressListener { progress ->
			    if (this@OcrDetailsFragment.view == null) return@setOnProgressListener
			    // A zero or negative total yields 0 instead of dividing by it; 512 of 2048 bytes
			    // gives 512*100/2048 = 25.
			    val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
			    view.findViewById<TextView>(R.id.progressView)?.text = getString(R.string.title_percent_s, percent)
			}.start(DownloadCallback(this, ocr))
		} else {
		    ExternalIntentHelper.instance.openUri(requireContext(), uriPair.second!!)
		}
	    }
	}
    }
}
