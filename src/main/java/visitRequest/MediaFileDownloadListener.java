/*
 * Reacts to the download of one visit file. On success it hides the loading view and opens the
 * downloaded file in an external app. On failure it stops the loading state and, for a not-found
 * response, shows an error dialog.
 */
package visitRequest;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestFragment;

import ui.base.BaseView;
import app.ui.ext.ExternalIntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileDownloadListener implements OnDownloadListener {
    public final View loadingView;
    public final VisitRequestFragment fragment;
    public final MediaFile file;
    public final View retryButton;

    public MediaFileDownloadListener(View loadingView, VisitRequestFragment fragment, MediaFile file, View retryButton) {
        this.loadingView = loadingView;
        this.fragment = fragment;
        this.file = file;
        this.retryButton = retryButton;
    }

    @Override
    public void onDownloadComplete() {
        // A null view means the fragment's view is gone, so the callback does nothing rather than
        // touch detached views.
        if (fragment.getView() == null) return;
        loadingView.setVisibility(View.GONE);
        Pair uriPair = FileUtils.getUriPair(fragment.requireContext(), file.getUrl());
        ExternalIntentHelper.IntentActions helper = ExternalIntentHelper.instance;
        Context context = fragment.requireContext();
        Uri uri;
        if (uriPair == null) {
            uri = null;
        } else {
            // The uri is the second element of the pair that the file utilities resolve from the
            // file's url.
            uri = (Uri) uriPair.second;
        }
        // Throws NullPointerException when no pair was resolved, so openUri never receives a null
        // uri.
        Intrinsics.checkNotNull(uri);
        helper.openUri(context, uri);
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        if (fragment.getView() == null) return;
        // Only a 404 gets a dialog; any other error, or a null one, just ends the loading state
        // below.
        if (error != null && error.getResponseCode() == 404) {
            BaseView.ViewDefaults.showMessageDialog(fragment.getUiCommunicationListener(),
                    fragment.getString(R.string.dialog_title_error),
                    fragment.getString(R.string.text_file_not_found), null, null, null, 28, null);
        }
        retryButton.setEnabled(false);
        loadingView.setVisibility(View.GONE);
    }
}
