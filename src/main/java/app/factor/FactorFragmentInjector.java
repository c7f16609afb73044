/*
 * Interface through which the fragment component injects dependencies into a FactorFragment.
 */
package app.factor;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment;

public interface FactorFragmentInjector {

    void injectFragment(FactorFragment fragment);
}
