/*
 * Reacts to the end of a chat file download for the room screen. On success it hides the given
 * progress view, resolves the message's file URL to a local Uri through FileUtils, and hands that
 * Uri to ExternalIntentHelper to open it. On failure it hides the same view and, only for a 404
 * response code, shows a top snackbar saying the file was not found. Both callbacks return at once
 * when the fragment has no view, so a download that ends after the screen is gone touches nothing.
 */
package app.chat.room;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment;

import app.databinding.RoomBinding;
import app.ui.ext.ExternalIntentHelper;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadListener implements OnDownloadListener {
    /**
     * The indicator shown while the download runs; both outcomes set it to GONE.
     */
    public final View view;
    public final RoomFragment fragment;
    public final Message message;

    public FileDownloadListener(View view, RoomFragment fragment, Message message) {
        this.view = view;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onDownloadComplete() {
        if (this.fragment.getView() == null) return;
        this.view.setVisibility(View.GONE);
        Pair pair = FileUtils.getUriPair(
            this.fragment.requireContext(),
            this.message.getFile().getUrl()
        );
        ExternalIntentHelper.IntentActions intentActions = ExternalIntentHelper.instance;
        Context context = this.fragment.requireContext();
        // Only the second element of the pair is used; a null pair or a null second element makes
        // the check below throw instead of opening anything.
        Uri second = pair == null ? null : (android.net.Uri) pair.second;
        Intrinsics.checkNotNull(second);
        intentActions.openUri(context, second);
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        if (this.fragment.getView() == null) return;
        Intrinsics.checkNotNullParameter(error, "error");
        if (error.getResponseCode() == 404) {
            RoomBinding dataBinding = fragment.binding;
            Intrinsics.checkNotNull(dataBinding);
            ViewExtensions.showTopSnackbar(dataBinding.coordinatorLayout, fragment.getString(R.string.text_file_not_found));
        }
        this.view.setVisibility(View.GONE);
    }
}
