/*
 * The fragment's generated component is cast to this type to inject a FaqFragment.
 */
package faq;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment;

public interface FaqInjector {
    void inject(FaqFragment faqFragment);
}
