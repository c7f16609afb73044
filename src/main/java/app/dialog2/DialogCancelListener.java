/*
 * Reports a cancelled language dialog to the ChooseLanguageDialogFragment's listener.
 * ChooseLanguageDialogFragment sets it as the Dialog's cancel listener in onViewCreated.
 */
package app.dialog2;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ChooseLanguageDialogFragment fragment;

    public DialogCancelListener(ChooseLanguageDialogFragment chooseLanguageDialogFragment) {
        this.fragment = chooseLanguageDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ChooseLanguageDialogFragment languageFragment = this.fragment;
        int i = ChooseLanguageDialogFragment.initialState;
        Intrinsics.checkNotNullParameter(languageFragment, "this$0");
        // Read when the cancel happens, not at construction, so a listener assigned after the
        // dialog opened is still reached. With no listener, the cancel is dropped.
        ChooseLanguageDialogFragment.LanguageChoiceListener languageChoiceListener = languageFragment.listener;
        if (languageChoiceListener != null) {
            languageChoiceListener.cancel();
        }
    }
}
