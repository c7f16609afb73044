/*
 * Shows a blurred dialog that asks for a phone number, using the stored user name as the hint
 * after normalizing it to start with 0. Accept passes the typed text to listener once and then
 * dismisses; cancel only dismisses. Views come through an id cache that is cleared along with the
 * binding in onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

import app.dialog2.TaraPhoneNumberInputFragmentBase;
import app.databinding.TextInputBaseBinding;
import app.ui.ext.ViewExtensions;
import app.di.StringHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaraPhoneNumberInputFragment extends TaraPhoneNumberInputFragmentBase {

    /**
     * Accept does nothing unless this is set: while it is null, tapping accept neither sends nor
     * dismisses.
     */
    public OnSendDataListener listener = null;

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public TextInputBaseBinding binding;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TextInputBaseBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        return addBlurToLayout(view, inflater, container);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        cachedViews.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored user name is shown as the hint, prefixed with a leading zero
        String username = (new SharedPrefsHelper()).getUserName();
        // 9121234567 becomes 09121234567. A value starting with +98 or 98 also just gets 0
        // prepended, and one that already starts with 0 is left as it is.
        if (!(username.startsWith("0")) && username.startsWith("9"))
            username = StringHelper.concat("0", username);
        else if (username.startsWith("+98") || username.startsWith("98"))
            username = StringHelper.concat("0", username);
        ((EditText) _$_findCachedViewById(R.id.textEdit)).setHint(username);

        ViewExtensions.setOnClickAction((MaterialButton) _$_findCachedViewById(R.id.acceptButton), v -> {
            if (listener != null) {
                listener.onSendData(((EditText) _$_findCachedViewById(R.id.textEdit)).getText().toString());
                // Clearing the listener after the first send turns any further tap into a no-op,
                // so the number is delivered at most once even on a quick second tap.
                listener = null;
                dismiss();
            }
            return null;
        });

        ViewExtensions.setOnClickAction((MaterialButton) _$_findCachedViewById(R.id.cancelButton), v -> {
            dismiss();
            return null;
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // getView() is null before onCreateView and after onDestroyView, so lookups then return
        // null; hits are cached but misses never are.
        Map<Integer, View> views = cachedViews;
        View view = views.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    views.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public interface OnSendDataListener {
        void onSendData(String phoneNumber);
    }
}
