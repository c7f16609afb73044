/*
 * Dialog button listener that takes the current message off the state-message stack on a positive
 * click and ignores a negative one.
 */
package app.ui.ext;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;

import app.dialog2.AppDialogFragment;

public final class RemoveMessageListener implements AppDialogFragment.ChipSelectionListener {
    public final StateMessageCallback stateMessageCallback;

    public RemoveMessageListener(StateMessageCallback stateMessageCallback2) {
        this.stateMessageCallback = stateMessageCallback2;
    }

    @Override
    public void onNegativeClick(String str) {
    }

    @Override
    public void onPositiveClick(String str) {
        // The callback is used without a null check, so it must not be null.
        this.stateMessageCallback.removeMessageFromStack();
    }
}
