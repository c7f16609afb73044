/*
 * Declares one method that receives a CancelVisitRequestDialogFragment for injection.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment;

public interface CancelVisitComponent {
    void injectCancelVisit(CancelVisitRequestDialogFragment cancelVisitRequestDialogFragment);
}
