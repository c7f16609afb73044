/*
 * Declares one method that receives an AddReferralDialogFragment for injection.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment;

public interface DialogComponentB {
    void injectVoucherDialog(AddReferralDialogFragment addReferralDialogFragment);
}
