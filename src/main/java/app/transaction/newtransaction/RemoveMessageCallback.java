/*
 * Message callback for the new-transaction screen: when a shown message is dismissed, it tells the
 * view model to drop it by sending the shared RemoveMessage action.
 */
package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

public final class RemoveMessageCallback implements StateMessageCallback {
    public final NewTransactionFragment fragment;

    public RemoveMessageCallback(NewTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onAction(NewTransactionAction.RemoveMessage.INSTANCE);
    }
}
