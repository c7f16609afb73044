/*
 * Member-injection entry point that HiltHistoryTabFragment.inject calls on its generated
 * component.
 */
package app.history.tabs;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment;

public interface HistoryTabInjector {
    void inject(HistoryTabFragment fragment);
}
