/*
 * Declares one method that receives an AttachChooseDialogFragment for injection.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment;

public interface DialogComponentC {
    void injectProfileDialog(AttachChooseDialogFragment attachChooseDialogFragment1);
}
