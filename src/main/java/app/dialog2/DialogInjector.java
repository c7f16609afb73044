/*
 * Injection entry point: InsuranceNumberInputFragmentBase casts its Hilt component to this type.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment;

public interface DialogInjector {
    void injectDialog(InsuranceNumberInputFragment insuranceNumberInputFragment);
}
