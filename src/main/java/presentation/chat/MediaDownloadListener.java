/*
 * Reacts to the end of a chat media download. On success it hides the loading view and opens the
 * downloaded file through an external intent. On failure it disables the retry button and hides
 * the loading view, showing an error dialog only for a 404.
 */
package presentation.chat;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment;

import ui.base.BaseView;

import app.ui.ext.ExternalIntentHelper;

public final class MediaDownloadListener implements OnDownloadListener {
    public final RoomFragment fragment;
    public final View loadingView;
    public final View retryButton;
    public final MediaFile file;

    public MediaDownloadListener(View loadingView, RoomFragment fragment,
                                 MediaFile file, View retryButton) {
        super();
        this.loadingView = loadingView;
        this.fragment = fragment;
        this.file = file;
        this.retryButton = retryButton;
    }

    @Override
    public void onDownloadComplete() {
        // Returns once the fragment's view is gone, so loadingView and requireContext, which
        // throws if the fragment is detached, are not used after that point.
        if (fragment.getView() == null) return;
        this.loadingView.setVisibility(View.GONE);
        Pair uriPair = FileUtils.getUriPair(fragment.requireContext(), file.getUrl());
        ExternalIntentHelper.IntentActions intentActions = ExternalIntentHelper.instance;
        Context context = fragment.requireContext();
        Uri uri;
        // With no pair from FileUtils the uri stays null and openUri is still called with it;
        // otherwise the Uri in the pair's second slot is used.
        if (uriPair == null) {
            uri = null;
        } else {
            uri = (Uri)uriPair.second;
        }
        intentActions.openUri(context, uri);
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        if (fragment.getView() == null) return;
        // A null error does not count as not found, so the dialog appears only for a non-null
        // error with response code 404. Every other case just resets the views below.
        boolean notFound = error != null && error.getResponseCode() == 404 ? true : false;
        if (notFound) {
            BaseView.ViewDefaults.showMessageDialog(fragment.getUiCommunicationListener(),
                    fragment.getString(R.string.dialog_title_error),
                    fragment.getString(R.string.text_file_not_found),
                    null, null, null, 28, null);
        }
        this.retryButton.setEnabled(false);
        this.loadingView.setVisibility(View.GONE);
    }
}
