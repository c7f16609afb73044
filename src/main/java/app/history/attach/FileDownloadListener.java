/*
 * Reacts to the outcome of a file download on a history attachment screen. On failure it hides the
 * progress view and disables the download button, showing a not-found dialog only for a 404
 * response. On success it hides the progress view, resolves a Uri for the file's URL and hands it
 * to an external-intent helper to open.
 */
package app.history.attach;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach.HistoryAttachFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ext.ExternalIntentHelper;
import ui.base.BaseView;

public final class FileDownloadListener implements OnDownloadListener {
    public final View progressView;
    public final HistoryAttachFragment fragment;
    public final MediaFile mediaFile;
    public final View downloadButton;

    public FileDownloadListener(View progressView, HistoryAttachFragment fragment, MediaFile mediaFile, View downloadButton) {
        this.progressView = progressView;
        this.fragment = fragment;
        this.mediaFile = mediaFile;
        this.downloadButton = downloadButton;
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        // Both callbacks return early once the fragment has no view, so the held views are not
        // touched after it is gone.
        if (this.fragment.getView() == null) return;
        boolean errorFileNotFound = false;
        if (error != null && error.getResponseCode() == 404) {
            errorFileNotFound = true;
        }
        if (errorFileNotFound) {
            BaseView.ViewDefaults.showMessageDialog(this.fragment.getUiCommunicationListener(), this.fragment.getString(R.string.dialog_title_error), this.fragment.getString(R.string.text_file_not_found), null, null, null, 28, null);
        }
        // Runs for every error, not only 404, so the button stays disabled after any failed
        // download.
        this.downloadButton.setEnabled(false);
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadComplete() {
        if (this.fragment.getView() == null) return;
        this.progressView.setVisibility(View.GONE);
        Pair fileInfo = FileUtils.getUriPair(this.fragment.requireContext(), this.mediaFile.getUrl());
        ExternalIntentHelper.IntentActions helper = ExternalIntentHelper.instance;
        Context requireContext = this.fragment.requireContext();
        // The Uri is the pair's second element; a null pair or a null Uri makes checkNotNull throw
        // instead of opening nothing.
        Uri uri = fileInfo == null ? null : (Uri) fileInfo.second;
        Intrinsics.checkNotNull(uri);
        helper.openUri(requireContext, uri);
    }
}
