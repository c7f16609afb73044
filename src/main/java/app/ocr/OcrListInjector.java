/*
 * Injection entry point that HiltFragmentBase casts its component to.
 */
package app.ocr;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment;

public interface OcrListInjector {

        void injectFragment(OcrListFragment fragment);

}
