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
    public final View $progressView;
    public final HistoryAttachFragment $this_with;
    public final MediaFile $url;
    public final View $loadButton;

    public FileDownloadListener(View progressView, HistoryAttachFragment fragment, MediaFile mediaFile, View downloadButton) {
        this.$progressView = progressView;
        this.$this_with = fragment;
        this.$url = mediaFile;
        this.$loadButton = downloadButton;
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        boolean errorFileNotFound = false;
        if (error != null && error.getResponseCode() == 404) {
            errorFileNotFound = true;
        }
        if (errorFileNotFound) {
            BaseView.ViewDefaults.showMessageDialog(this.$this_with.getUiCommunicationListener(), this.$this_with.getString(R.string.dialog_title_error), this.$this_with.getString(R.string.text_file_not_found), null, null, null, 28, null);
        }
        View downloadButton = this.$loadButton;
        downloadButton.setEnabled(false);
        this.$progressView.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadComplete() {
        this.$progressView.setVisibility(View.GONE);
        Pair fileInfo = FileUtils.getUriPair(this.$this_with.requireContext(), this.$url.getUrl());
        ExternalIntentHelper.IntentActions helper = ExternalIntentHelper.instance;
        Context requireContext = this.$this_with.requireContext();
        Uri uri = fileInfo == null ? null : (Uri) fileInfo.second;
        Intrinsics.checkNotNull(uri);
        helper.openUri(requireContext, uri);
    }
}
