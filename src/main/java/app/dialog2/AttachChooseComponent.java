/*
 * The fragment component implements this, so a cast of that component can fill an
 * AttachChooseDialogFragment's injected members.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment;

/**
 * Injector of AttachChooseDialogFragment, implemented by the fragment component.
 */
public interface AttachChooseComponent {
    void injectAttachChooseDialogFragment(AttachChooseDialogFragment attachChooseDialogFragment);
}
