/*
 * Declares one method that receives an AddVoucherDialogFragment to inject into.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.AddVoucherDialogFragment;

public interface AddVoucherComponent {
    void inject(AddVoucherDialogFragment dialog);
}
