/*
 * Dialog offering two choices, each shown as an icon and a text label with its own click action on
 * both parts; the listener interface has onCamera and onStorage callbacks. The view is the
 * inflated binding passed through addBlurToLayout. onViewCreated lets outside taps cancel the
 * dialog and hides the first option when showFirstOption is false. Views come from a cache that
 * onDestroyView clears along with the binding.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.normelin.azpezeshk.patient.R;

import app.databinding.FactorSummaryBinding;
import app.dialog2.AttachChooseDialogFragmentBase;
import app.ui.ext.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachChooseDialogFragment extends AttachChooseDialogFragmentBase {
    public FactorSummaryBinding binding;
    public OnAttachChooseListener listener;
    /**
     * Read only in onViewCreated, so it must be set before the view is created; later changes do
     * not affect a view already shown.
     */
    public boolean showFirstOption;

    public AttachChooseDialogFragment() {
        super();
        this.showFirstOption = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FactorSummaryBinding.inflate(getLayoutInflater());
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
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() is null when the fragment is not shown as a dialog, and the
            // outside-touch rule is then skipped.
            dialog.setCanceledOnTouchOutside(true);
        }
        if (!showFirstOption) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.icon1);
            // GONE removes the pair from the layout; their click actions are still attached below,
            // but GONE views receive no taps.
            appCompatImageView.setVisibility(View.GONE);
            AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.text1);
            appCompatTextView.setVisibility(View.GONE);
        }
        // Icon and label each get a separate action object, so a tap on either part of an option
        // responds.
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.icon1);
        ViewExtensions.setOnClickAction(appCompatImageView2, new AttachChooseCameraFirstAction(this));

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.text1);
        ViewExtensions.setOnClickAction(appCompatTextView2, new AttachChooseCameraSecondAction(this));
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.icon2);

        ViewExtensions.setOnClickAction(appCompatImageView3, new AttachChooseStorageFirstAction(this));

        AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(R.id.text2);
        ViewExtensions.setOnClickAction(appCompatTextView3, new AttachChooseStorageSecondAction(this));
    }

    public interface OnAttachChooseListener {
        void onCamera();

        void onStorage();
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
            // Null without a view or for an unknown id; only found views are cached.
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
