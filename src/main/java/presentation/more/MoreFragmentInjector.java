/*
 * Declares the injection entry point that the Hilt component exposes for MoreFragment.
 */
package presentation.more;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment;

public interface MoreFragmentInjector {
    void inject(MoreFragment fragment);
}
