/*
 * Connects a dialog's two buttons to a confirm-or-cancel decision: the positive button calls
 * proceed, the negative calls cancel, and either then removes the shown message through the
 * state-message callback. Either callback may be null and is then skipped.
 */
package app.ui.ext;

import com.normelin.azpezeshk.patient.business.domain.util.AreYouSureCallback;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;

import app.dialog2.AppDialogFragment;

public final class AreYouSureDialogListener implements AppDialogFragment.ChipSelectionListener {
    public final AreYouSureCallback areYouSureCallback;
    public final StateMessageCallback stateMessageCallback;

    public AreYouSureDialogListener(AreYouSureCallback areYouSureCallback2, StateMessageCallback stateMessageCallback2) {
        this.areYouSureCallback = areYouSureCallback2;
        this.stateMessageCallback = stateMessageCallback2;
    }

    @Override
    public void onNegativeClick(String str) {
        AreYouSureCallback areYouSureCallback2 = this.areYouSureCallback;
        if (areYouSureCallback2 != null) {
            areYouSureCallback2.cancel();
        }
        // In both handlers the decision callback runs before the message is taken off the stack,
        // so proceed or cancel still sees it there.
        StateMessageCallback stateMessageCallback2 = this.stateMessageCallback;
        if (stateMessageCallback2 != null) {
            stateMessageCallback2.removeMessageFromStack();
        }
    }

    @Override
    public void onPositiveClick(String str) {
        AreYouSureCallback areYouSureCallback2 = this.areYouSureCallback;
        if (areYouSureCallback2 != null) {
            areYouSureCallback2.proceed();
        }
        StateMessageCallback stateMessageCallback2 = this.stateMessageCallback;
        if (stateMessageCallback2 != null) {
            stateMessageCallback2.removeMessageFromStack();
        }
    }
}
