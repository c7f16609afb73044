/*
 * Reacts to the download of an Ocr's image: on success it hides the progress view and opens the
 * downloaded file through an external intent; on failure it hides progress, disables the download
 * button and, for a 404, shows a file-not-found dialog. Both callbacks return early when the
 * fragment has no view, so they do nothing once the view is destroyed.
 */
package app.ocr;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import ui.base.BaseView;
import app.ui.ext.ExternalIntentHelper;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.Error;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OcrDownloadCallback implements OnDownloadListener {
    public final View downloadButton;
    public final Ocr ocr;
    public final View progress;
    public final OcrListFragment fragment;

    public OcrDownloadCallback(View progress, OcrListFragment fragment, Ocr ocr, View downloadButton) {
        this.progress = progress;
        this.fragment = fragment;
        this.ocr = ocr;
        this.downloadButton = downloadButton;
    }

    @Override
    public void onDownloadComplete() {
        if (this.fragment.getView() == null) return;
        this.progress.setVisibility(View.GONE);
        Pair uriPair = FileUtils.getUriPair(this.fragment.requireContext(), this.ocr.getImage());
        ExternalIntentHelper.IntentActions intentActions = ExternalIntentHelper.instance;
        Context requireContext = this.fragment.requireContext();
        Uri uri = null;

        // The file's Uri is the second element of the pair from FileUtils; a null pair leaves uri
        // null, and the not-null check then throws instead of opening anything.
        if (uriPair != null) {
            uri = (Uri) uriPair.second;
        }

        Intrinsics.checkNotNull(uri);
        intentActions.openUri(requireContext, uri);
    }

    @Override
    public void onError(Error error) {
        if (this.fragment.getView() == null) return;
        if (error != null && error.getResponseCode() == 404) {
            BaseView.ViewDefaults.showMessageDialog(this.fragment.getUiCommunicationListener(), this.fragment.getString(R.string.dialog_title_error), this.fragment.getString(R.string.text_file_not_found), null, null, null, 28, null);
        }

        // The button is disabled on every error, not only on a 404.
        this.downloadButton.setEnabled(false);
        this.progress.setVisibility(View.GONE);
    }
}
