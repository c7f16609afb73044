/*
 * Shows a bottom sheet with an optional title, message and image taken from the fragment
 * arguments, and closes it when the accept button is tapped. Views come from a binding inflated in
 * onCreateView, except the accept button, which is found through an id cache. Both the binding and
 * the cache are dropped in onDestroyView, so view access only works while the view exists.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

import databinding.DialogFragmentPopNotificationBinding;
import app.ui.ext.ViewExtensions;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PopNotificationDialogFragment extends BottomSheetDialogFragment {

    /**
     * Maps view ids to views already found under the current root; it is filled only by
     * findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public DialogFragmentPopNotificationBinding binding;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentPopNotificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding and the cache together keeps a recreated view from reusing views of
        // the destroyed hierarchy.
        binding = null;
        cachedViews.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the views keep their layout defaults. Each key is checked on its own,
        // so a null or empty value hides only its own view: a title with no image leaves titleView
        // visible and imageView GONE.
        if (getArguments() != null) {
            String titleText = getArguments().getString("titleArg");
            String messageText = getArguments().getString("messageArg");
            String imageText = getArguments().getString("imageArg");

            if (titleText == null || titleText.isEmpty()) {
                binding.titleView.setVisibility(View.GONE);

            } else {
                binding.titleView.setText(titleText);
            }

            if (messageText == null || messageText.isEmpty()) {
                binding.descView.setVisibility(View.GONE);
            } else {
                binding.descView.setText(messageText);
            }

            if (imageText == null || imageText.isEmpty()) {
                binding.imageView.setVisibility(View.GONE);
            } else {
                ViewExtensions.loadImageUrl(binding.imageView, imageText);
            }
        }

        ViewExtensions.setOnClickAction((MaterialButton) findCachedViewById(R.id.acceptButton), v -> {
            dismiss();
            return null;
        });
    }

    // Looks a view up under the fragment's root, caching it by id.
    private View findCachedViewById(int id) {
        // On a miss the id is looked up under getView(). Null is returned before the view exists
        // or when the id is absent, and such misses are not stored, so a later call tries again.
        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cachedViews.put(id, view);
                }
            }
        }
        return view;
    }

}
