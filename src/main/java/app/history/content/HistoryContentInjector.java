/*
 * Declares the hook that BaseHiltFragment.inject() calls once to supply a HistoryContentFragment's
 * dependencies.
 */
package app.history.content;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.content.HistoryContentFragment;

public interface HistoryContentInjector {
    void injectHistoryContent(HistoryContentFragment historyContentFragment);
}
