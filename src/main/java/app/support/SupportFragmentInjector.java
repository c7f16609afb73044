/*
 * Injection entry point that the generated component is cast to for SupportFragment.
 */
package app.support;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment;

public interface SupportFragmentInjector {
    void inject(SupportFragment fragment);
}
