/*
 * Handles the dialog callbacks for cancelling an edited visit request and forwards them as actions
 * to the view model of the EditVisitRequestFragment. Confirming sends a cancel action for the
 * visit slug taken from the fragment's navigation arguments. Dismissing a shown message sends
 * MessageDismissed.
 */
package app.visit.edit;

import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment.CancelVisitRequestListener;

/**
 * Sends the cancel request for the edited visit once the user confirms, and drops shown state messages.
 */
public final class CancelVisitConfirmListener implements CancelVisitRequestListener, StateMessageCallback {

    public final EditVisitRequestFragment fragment;

    public CancelVisitConfirmListener(EditVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Dispatches nothing if the navigation arguments carry no visit content, or if that
        // content holds no Visit.
        VisitContent visit = fragment.getNavArgsLazy().visitContent;
        if (visit != null) {
            Visit info = visit.getVisit();
            if (info != null) {
                int visitSlug = info.getVisitSlug();
                EditVisitRequestFragment.viewModelOf(fragment).dispatch(new EditVisitRequestAction.CancelVisitRequest(visitSlug));
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void removeMessageFromStack() {
        // Dispatches the shared singleton action because it carries no data.
        EditVisitRequestFragment.viewModelOf(fragment).dispatch(EditVisitRequestAction.MessageDismissed.INSTANCE);
    }
}
