/*
 * Single-method callback invoked with the input dialog fragment as its argument.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment;

public interface DialogActionListener {
    void onAction(TaraPhoneNumberInputFragment parent);
}
