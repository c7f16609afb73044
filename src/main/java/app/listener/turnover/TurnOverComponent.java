/*
 * Declares the single call through which the fragment base's component injects a TurnOverFragment.
 */
package app.listener.turnover;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment;

public interface TurnOverComponent {

    void injectTurnOverFragment(TurnOverFragment fragment);
}
