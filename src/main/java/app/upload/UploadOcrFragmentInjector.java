/*
 * Hilt entry point used by HiltUploadOcrFragment.inject to inject an UploadOcrFragment.
 */
package app.upload;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment;

public interface UploadOcrFragmentInjector {
    void inject(UploadOcrFragment fragment);
}
