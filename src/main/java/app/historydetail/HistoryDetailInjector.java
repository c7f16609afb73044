/*
 * Injection entry point that the generated component is cast to when injecting the fragment.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment;

public interface HistoryDetailInjector {
    void inject(HistoryDetailFragment fragment);

}
