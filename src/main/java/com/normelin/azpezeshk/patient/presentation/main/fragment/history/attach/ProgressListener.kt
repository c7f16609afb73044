/*
 * Turns each progress report of a download into a whole percentage and writes it, through the
 * fragment's formatted string, into one attachment row's text view.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach

import android.widget.TextView
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.OnProgressListener
import com.normelin.azpezeshk.patient.business.datasource.download.Progress

/**
 * Shows the download progress of one attachment row as a whole percentage.
 */
class ProgressListener(
    private val progressView: TextView,
    private val fragment: HistoryAttachFragment
) : OnProgressListener {
    override fun onProgress(progress: Progress) {
        if (fragment.view == null) return
        // Multiplying before dividing makes 512 of 2048 bytes give 25 rather than 0; a total of 0
        // shows 0.
        val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
        progressView.text = fragment.getString(R.string.title_percent_s, percent)
    }
}
