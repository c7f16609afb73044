/*
 * The fragment component implements this, so a cast of that component can fill an
 * AddReferralDialogFragment's injected members.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment;

/**
 * Injector of AddReferralDialogFragment, implemented by the fragment component.
 */
public interface AddReferralComponent {
    void injectAddReferralDialogFragment(AddReferralDialogFragment addReferralDialogFragment);
}
