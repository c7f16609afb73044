/*
 * Input dialog whose view is the inflated binding root passed through addBlurToLayout.
 * onViewCreated attaches a submit action to the accept button and a dismiss action to the cancel
 * button, each built with this fragment. Views are found through a per-view cache that
 * onDestroyView empties together with the binding, so a recreated view is not served views from
 * the old one.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

import app.databinding.InputDialogBinding;
import app.dialog2.AppDialogFragment;
import app.ui.ext.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddMedicalRecordDialogFragment extends AppDialogFragment {
    public InputDialogBinding binding;
    public OnMedicalRecordSubmitListener listener;

    public AddMedicalRecordDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without the container; the container goes only to addBlurToLayout, whose result
        // becomes the fragment's view.
        binding = InputDialogBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        return addBlurToLayout(root, inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is already set here, so these cached lookups resolve; before onCreateView
        // returns they would yield null.
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.acceptButton);
        ViewExtensions.setOnClickAction(materialButton, new AddMedicalRecordSubmitAction(this));
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(R.id.cancelButton);
        ViewExtensions.setOnClickAction(materialButton2, new AddMedicalRecordDismissAction(this));
    }

    public interface OnMedicalRecordSubmitListener {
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
            // Returns null when there is no view yet or the id is absent; only hits are cached, so
            // a miss is looked up again next time.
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
