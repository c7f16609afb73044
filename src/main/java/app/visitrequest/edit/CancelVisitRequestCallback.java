/*
 * Connects the cancel-visit dialog and the state-message handling to the edit fragment's view
 * model. Confirming the dialog reads the visit from the fragment's navigation arguments and sends
 * a cancel event with its slug. Dismissing a message sends RemoveMessage.
 */
package app.visitrequest.edit;

import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestFragment;

public final class CancelVisitRequestCallback implements CancelVisitRequestDialogFragment.CancelVisitRequestListener, StateMessageCallback {
    public final EditVisitRequestFragment fragment;

    public CancelVisitRequestCallback(EditVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        // Sends the shared RemoveMessage singleton rather than a new instance.
        EditVisitRequestFragment.getViewModel(fragment).handleEvent(EditVisitRequestAction.RemoveMessage.INSTANCE);
    }

    @Override
    public void onConfirm() {
        VisitContent visitContent;
        Visit visit;
        visitContent = this.fragment.getNavArgs().visitContent;
        // Nothing happens when the arguments carry no content or the content has no visit, so no
        // cancel event is ever sent without a slug.
        if (visitContent != null && (visit = visitContent.getVisit()) != null) {
            int visitSlug = visit.getVisitSlug();
            EditVisitRequestFragment.getViewModel(this.fragment).handleEvent(new EditVisitRequestAction.OnCancelVisitRequest(visitSlug));
        }
    }

    @Override
    public void onCancel() {
    }
}
