package ocrdetail;

import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.Error;
import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail.OcrDetailsFragment;

import app.ui.ext.ExternalIntentHelper;
import ui.base.BaseView;

/**
 * Listener for the download of the reading's image on the details screen. It hides the progress
 * layout on both success and error, and opens the downloaded file on success.
 */
public final class DownloadCallback implements OnDownloadListener {
    public final OcrDetailsFragment fragment;
    public final Ocr ocr;

    public DownloadCallback(OcrDetailsFragment fragment, Ocr ocr) {
        this.fragment = fragment;
        this.ocr = ocr;
    }

    @Override
    public void onDownloadComplete() {
        if (fragment.getView() == null) return;
        fragment.requireView().findViewById(R.id.progressLayout).setVisibility(View.GONE);
        Pair uriPair = FileUtils.getUriPair(fragment.requireContext(), ocr.getImage());
        if (uriPair != null && uriPair.second != null) {
            ExternalIntentHelper.instance.openUri(fragment.requireContext(), (Uri) uriPair.second);
        }
    }

    @Override
    public void onError(Error error) {
        if (fragment.getView() == null) return;
        fragment.requireView().findViewById(R.id.progressLayout).setVisibility(View.GONE);
        // Only a 404 shows a dialog, as on the OCR list.
        if (error != null && error.getResponseCode() == 404) {
            BaseView.ViewDefaults.showMessageDialog(fragment.getUiCommunicationListener(), fragment.getString(R.string.dialog_title_error), fragment.getString(R.string.text_file_not_found), null, null, null, 28, null);
        }
    }
}
