/*
 * Dialog for choosing a payment option: the close button and two cards each get a click action
 * built with this fragment, and OnPaymentSelectListener reports the chosen PaymentType. Unlike the
 * other dialogs here, its view comes from getPersistentView given the binding inflated in
 * onCreateView. onDestroyView nulls the binding and empties the id-to-view cache.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType;

import databinding.PaymentTypeBinding;
import app.ui.ext.ViewExtensions;
import visitrequest.PersistentViewDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentChooseFragment extends PersistentViewDialogFragment {
    public PaymentTypeBinding binding;
    public OnPaymentSelectListener listener;

    public PaymentChooseFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentTypeBinding.inflate(getLayoutInflater());
        // A new binding is inflated on every onCreateView call and handed to getPersistentView,
        // whose returned view becomes the fragment's view.
        return getPersistentView(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Clearing the cache makes the next view lifetime resolve ids afresh instead of reusing
        // stored View objects.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) _$_findCachedViewById(R.id.closeButton);
        ViewExtensions.setOnClickAction(appCompatImageButton, new PaymentChooseFragmentInitialiseView1(this));
        // Each card is a separate view with its own action, so the two payment options are handled
        // independently.
        MaterialCardView materialCardView = (MaterialCardView) _$_findCachedViewById(R.id.asanPardakhtButton);
        ViewExtensions.setOnClickAction(materialCardView, new PaymentChooseFragmentInitialiseView2(this));
        MaterialCardView materialCardView2 = (MaterialCardView) _$_findCachedViewById(R.id.taraButton);
        ViewExtensions.setOnClickAction(materialCardView2, new PaymentChooseFragmentInitialiseView3(this));
    }

    public interface OnPaymentSelectListener {
        void onPaymentSelected(PaymentType paymentType);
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
            // Null when getView() is null or the id is absent; only hits enter the map.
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
