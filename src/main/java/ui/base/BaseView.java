/*
 * Declares what a screen offers to shared presentation code: click locking, a progress indicator,
 * permission checks, keyboard hiding, login redirection and a message dialog. The nested
 * ViewDefaults lets callers omit optional parameters by setting bits in a mask.
 */
package ui.base;

import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment;

import app.dialog2.AppDialogFragment;

public interface BaseView {

    boolean isClickLocked(boolean useChecker /*= false*/);
    void displayProgressBar(boolean isDisplayed);
    boolean isAudioPermissionGranted();
    boolean isCameraPermissionGranted();
    boolean isStoragePermissionGranted();
    boolean isAllPermissionsGranted();
    void hideSoftKeyboard();
    void redirectToLogin(boolean force);
    void showMessageDialog(
            String title /*= null*/,
            String description /*= null*/,
            GeneralDialogFragment.Status dialogStatus /*= Status.WARNING*/,
            Boolean hasConnectAction /*= null*/,
            AppDialogFragment.ChipSelectionListener chipSelectionListener /*= null*/
    );

    /**
     * Each method takes the view, the full argument list and a mask i; every set bit replaces one
     * argument with its default before the interface method is called.
     */
    final class ViewDefaults {
        public static boolean isClickLocked(BaseView view, boolean useChecker, int i, Object o) {
            // Bit 1 replaces useChecker with false, so i=1 calls isClickLocked(false) whatever was
            // passed, and i=0 passes useChecker through.
            return view.isClickLocked((i & 1) != 0 ? false : useChecker);
        }

        public static void showMessageDialog(BaseView view, String title, String description, GeneralDialogFragment.Status status, Boolean hasConnectAction, AppDialogFragment.ChipSelectionListener listener, int i, Object o) {
            // Bits 1, 2, 4, 8 and 16 default title, description, status, hasConnectAction and
            // listener in that order; e.g. i=5 sends a null title and Status.WARNING but keeps
            // description, hasConnectAction and listener.
            view.showMessageDialog((i & 1) != 0 ? null : title, (i & 2) != 0 ? null : description, (i & 4) != 0 ? GeneralDialogFragment.Status.WARNING : status, (i & 8) != 0 ? null : hasConnectAction, (i & 16) != 0 ? null : listener);
        }
    }
}
