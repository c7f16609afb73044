/*
 * Declares the injection entry point that HiltFragmentBase calls once per fragment instance.
 */
package app.history.attach;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach.HistoryAttachFragment;

public interface HistoryAttachComponent {
    void injectFragment(HistoryAttachFragment item);
}
