/*
 * Reacts to the outcome of downloading one media file for the media visit request screen. When the
 * download finishes, it hides the progress view and opens the file's Uri in another app. When it
 * fails, it hides the progress view, disables the action button, and shows a "file not found"
 * dialog only when the server answered 404. Both callbacks return early if the fragment no longer
 * has a view, so a download that ends after the screen is gone touches none of its widgets.
 */
package mediafiles;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import app.ui.ext.ExternalIntentHelper;
import ui.base.BaseView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.Error;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadListener implements OnDownloadListener {

    @NotNull
    private final View progressView;

    @NotNull
    private final MediaVisitRequestFragment fragment;

    @NotNull
    private final MediaFile mediaFile;

    @NotNull
    private final View actionButton;

    public FileDownloadListener(@NotNull View progressView,
                                @NotNull MediaVisitRequestFragment fragment,
                                @NotNull MediaFile mediaFile,
                                @NotNull View actionButton) {
        this.progressView = progressView;
        this.fragment = fragment;
        this.mediaFile = mediaFile;
        this.actionButton = actionButton;
    }


    @Override
    public void onDownloadComplete() {
        // A fragment without a view has its widgets detached, so there is nothing to update.
        if (this.fragment.getView() == null) return;
        this.progressView.setVisibility(View.GONE);
        // Gets the Uri for the downloaded file from the fragment's context and the media file's
        // URL; the Uri is the pair's second value.
        Pair uriPair = FileUtils.getUriPair(this.fragment.requireContext(),this.mediaFile.getUrl());
        ExternalIntentHelper.IntentActions intentHelper = ExternalIntentHelper.instance;
        Context context = this.fragment.requireContext();
        Uri uri = uriPair == null ? null : (Uri) uriPair.second;
        // If getUriPair gives no pair, or a pair with no Uri, this check throws and no app is
        // opened.
        Intrinsics.checkNotNull(uri);
        intentHelper.openUri(context,uri);
    }

    @Override
    public void onError(@Nullable Error error) {
        if (this.fragment.getView() == null) return;
        boolean notFound = false;
        // Only an HTTP 404 status counts as not found; a null error or any other code skips the
        // dialog but still does the clean-up below.
        if (error != null && error.getResponseCode() == 404) {
            notFound = true;
        }
        if (notFound) {
            BaseView.ViewDefaults.showMessageDialog(this.fragment.getUiCommunicationListener(),
                    this.fragment.getString(R.string.dialog_title_error),this.fragment.
                    getString(R.string.text_file_not_found),null,null,null,28,null);
        }
        // After every error the button is disabled and the progress view hidden, so a failed file
        // cannot be opened from this row.
        this.actionButton.setEnabled(false);
        this.progressView.setVisibility(View.GONE);
    }

}
