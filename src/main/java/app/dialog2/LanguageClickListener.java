/*
 * Click handler for the English option of the language dialog. It holds the language stored when
 * the dialog opened. Unless that is "en" or no listener is set, it dismisses the dialog and
 * reports "en".
 */
package app.dialog2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final String lang;
    public final ChooseLanguageDialogFragment fragment;

    public LanguageClickListener(String str, ChooseLanguageDialogFragment chooseLanguageDialogFragment) {
        this.lang = str;
        this.fragment = chooseLanguageDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String lang = this.lang;
        ChooseLanguageDialogFragment languageFragment = this.fragment;
        int i = ChooseLanguageDialogFragment.initialState;
        Intrinsics.checkNotNullParameter(lang, "$lang");
        Intrinsics.checkNotNullParameter(languageFragment, "this$0");
        // Example: with "en" stored, a click does nothing; with "fa" stored and a listener set,
        // the dialog closes and "en" is reported.
        if (Intrinsics.areEqual(lang, "en") || languageFragment.listener == null) {
            return;
        }
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closing.
        languageFragment.dismiss();
        ChooseLanguageDialogFragment.LanguageChoiceListener languageChoiceListener = languageFragment.listener;
        if (languageChoiceListener != null) {
            languageChoiceListener.onLanguageSelected("en");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interaction");
            throw null;
        }
    }
}
