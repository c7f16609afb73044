/*
 * Dialog for entering referral text. Its view is the inflated binding wrapped by addBlurToLayout,
 * an EditorActionHandler is attached to the text field, the submit button gets a submit action and
 * the cancel button a dismiss action. submitReferral validates the field and reports the text
 * through listener. The binding and the cached view lookups both live only between onCreateView
 * and onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

import app.databinding.SpacedDialogBinding;
import app.dialog2.HiltDialogFragmentBase;
import app.ui.ext.ViewExtensions;
import listeners.EditorActionHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddReferralDialogFragment extends HiltDialogFragmentBase {
    public static final int INITIAL_FLAG = 0;
    public SpacedDialogBinding binding;
    public OnReferralSubmitListener listener;

    public AddReferralDialogFragment() {
        super();
    }

    /**
     * Empty text keeps the dialog open and sets an error on the field; otherwise the dialog is
     * dismissed first and the text is handed to listener, which must be set by then. Only the
     * length is checked, so "  " (length 2) is accepted.
     */
    public final void submitReferral() {
        Editable description = ((EditText) _$_findCachedViewById(R.id.textEdit)).getText();
        if (description.length() > 0) {
            dismiss();
            listener.onSubmit(description.toString());
        } else {
            ((EditText) _$_findCachedViewById(R.id.textEdit)).setError(getString(R.string.error_referral_empty));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SpacedDialogBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        return addBlurToLayout(root, inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super.onDestroyView so the fragment holds no reference to the destroyed
        // views; the cache is cleared below for the same reason.
        binding = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditText) _$_findCachedViewById(R.id.textEdit)).setOnEditorActionListener(new EditorActionHandler(this,2));

        // These lookups succeed because getView() now returns the view built in onCreateView.
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.submitButton);
        ViewExtensions.setOnClickAction(materialButton, new AddReferralSubmitAction(this));
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(R.id.cancelButton);
        ViewExtensions.setOnClickAction(materialButton2, new AddReferralDismissAction(this));
    }

    public interface OnReferralSubmitListener {
        void onSubmit(String str);
    }

    //region View Cache
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer,View> viewMap = this.viewCache;
        View view2 = viewMap.get(i);
        if (view2 == null) {
            View view3 = getView();
            // Null with no view or for an unknown id; misses are not stored and are searched again
            // on the next call.
            if (view3 != null && (view2 = view3.findViewById(i)) != null) {
                viewMap.put(i, view2);
                return view2;
            }
            return null;
        }
        return view2;
    }
    //endregion
}
