/*
 * Dialog for switching between Persian ("fa") and English ("en"). onCreateView inflates a
 * data-bound layout and passes it through addBlurToLayout. onViewCreated reads the stored
 * language, shows the icon for it, and wires both options and the dialog's cancel to listener.
 * Choosing the language already stored does nothing, and choices are ignored while listener is
 * null.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.BaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageDialogFragment extends AppDialogFragment {
    public static final int initialState;
    public BaseBinding binding;
    /**
     * Must be assigned before the user acts. While it is null, both options and cancel are
     * silently ignored.
     */
    public LanguageChoiceListener listener;
    /**
     * Maps a view id to the view found under getView(). Only non-null results are stored, so an id
     * that is missing is searched again on every call.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    static {
        initialState = 0;
    }

    public interface LanguageChoiceListener {
        void cancel();

        void onLanguageSelected(String lang);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own inflater, a null parent and attach set to false, so the
        // unattached root can be handed to addBlurToLayout along with the real parent.
        this.binding = (BaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fragment_choose_language, null, false);
        BaseBinding baseBinding = this.binding;
        Intrinsics.checkNotNull(baseBinding);
        View root = baseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return addBlurToLayout(root, inflater, parent);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a recreated view hierarchy from getting views left over from the
        // destroyed one.
        _$_clearFindViewByIdCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read once from a new SharedPrefsHelper and captured by both click handlers. A change
        // made elsewhere while the dialog is open is not seen.
        String localLanguage = new SharedPrefsHelper().getLocalLanguage();
        // Any value other than "fa", including null, shows the English icon.
        if (Intrinsics.areEqual(localLanguage, "fa")) {
            ((AppCompatImageView) _$_findCachedViewById(R.id.faIcon)).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) _$_findCachedViewById(R.id.enIcon)).setVisibility(View.VISIBLE);
        }
        TextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.text1);
        if (textView != null) {
            // Persian option: nothing happens if "fa" is already stored or listener is null.
            // Otherwise the dialog is dismissed before the callback.
            textView.setOnClickListener(v -> { if (!Intrinsics.areEqual(localLanguage, "fa") && listener != null) { dismiss(); listener.onLanguageSelected("fa"); } });
        }
        TextView textView2 = (AppCompatTextView) _$_findCachedViewById(com.google.firebase.R.id.text2);
        if (textView2 != null) {
            // English option: the same rule with "en", carried out in LanguageClickListener using
            // the captured language.
            textView2.setOnClickListener(new LanguageClickListener(localLanguage, this));
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Reports back presses and outside taps that cancel the dialog to listener.
            dialog.setOnCancelListener(new DialogCancelListener(this));
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        View view = this.cachedViews.get(Integer.valueOf(i));
        // On a cache miss the current view tree is searched. Before onCreateView or after the view
        // is destroyed, getView() is null and so is the result.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view != null) {
                this.cachedViews.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
