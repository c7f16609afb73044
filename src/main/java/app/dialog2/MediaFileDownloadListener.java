/*
 * Reacts to the end of a media file download started from a dialog. On success it hides the
 * loading view, asks FileUtils for a local Uri matching the file's URL and opens that Uri in an
 * outside app through ExternalIntentHelper. On failure it hides the loading view and disables the
 * download button, and for an HTTP 404 it also shows an error dialog. Both callbacks do nothing
 * once the dialog fragment has no view, so its views and requireContext are never touched after
 * the dialog's view is destroyed.
 */
package app.dialog2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.dialog.MediaFileDialogFragment;

import ui.base.BaseView;
import app.ui.ext.ExternalIntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileDownloadListener implements OnDownloadListener {

    public final View loadingView;

    public final MediaFileDialogFragment dialogFragment;

    public final MediaFile mediaFile;

    public final View downloadButton;

    public MediaFileDownloadListener(View loadingView, MediaFileDialogFragment dialogFragment, MediaFile mediaFile, View downloadButton) {
        this.loadingView = loadingView;
        this.dialogFragment = dialogFragment;
        this.mediaFile = mediaFile;
        this.downloadButton = downloadButton;
    }

    @Override
    public void onDownloadComplete() {
        if (dialogFragment.getView() == null) return;
        loadingView.setVisibility(View.GONE);
        // The pair is looked up by the file's URL, and its second element is used as the Uri to
        // open.
        final var _uri = FileUtils.getUriPair(dialogFragment.requireContext(), mediaFile.getUrl());
        final var instance = ExternalIntentHelper.instance;
        final Context context = dialogFragment.requireContext();
        // A null pair or a null second element makes the check on the next line fail, so the
        // download never ends silently with nothing opened.
        final var uri = _uri == null ? null : (Uri) _uri.second;
        Intrinsics.checkNotNull(uri);
        instance.openUri(context, uri);
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error _error) {
        if (dialogFragment.getView() == null) return;
        // Only response code 404 gets a message dialog; a null error or any other code just resets
        // the controls below.
        var notFoundError = _error != null && _error.getResponseCode() == 404;
        if (notFoundError) {
            BaseView.ViewDefaults.showMessageDialog(dialogFragment.getUiCommunicationListener(), dialogFragment.requireContext().getString(R.string.dialog_title_error), dialogFragment.requireContext().getString(R.string.text_file_not_found), null, null, null, 28, null);
        }
        // The button is disabled after every error, 404 or not, so the same dialog offers no
        // retry.
        downloadButton.setEnabled(false);
        loadingView.setVisibility(View.GONE);
    }

}
