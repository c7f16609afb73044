/*
 * Answers StateMessageCallback for the OCR list by sending ClearMessageEvent.INSTANCE to the
 * fragment's view model whenever removeMessageFromStack is called.
 */
package app.ocr;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment;

public final class OcrListMessageCallback implements StateMessageCallback {
    public final OcrListFragment fragment;

     public OcrListMessageCallback(OcrListFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void removeMessageFromStack() {
        OcrListFragment fragment = this.fragment;
        fragment.getViewModel().onEvent(OcrListEvent.ClearMessageEvent.INSTANCE);
    }
}
