package app.dialog2;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ChooseLanguageDialogFragment fragment;

    public DialogCancelListener(ChooseLanguageDialogFragment chooseLanguageDialogFragment) {
        this.fragment = chooseLanguageDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ChooseLanguageDialogFragment languageFragment = this.fragment;
        int i = ChooseLanguageDialogFragment.initialState;
        t6.u.s(languageFragment, "this$0");
        ChooseLanguageDialogFragment.LanguageChoiceListener languageChoiceListener = languageFragment.listener;
        if (languageChoiceListener != null) {
            languageChoiceListener.cancel();
        }
    }
}
