/*
 * Shows a blurred dialog that previews an attached media file and lets the user confirm or cancel
 * a new name for it. mediaFile is read in onViewCreated, so it must be set before the view is
 * created. The extension comes from the content resolver's MIME type and picks either an image
 * preview or a generic file icon. Accept is wired to RenameAttachFileSubmit and cancel to dismiss.
 * Views are reached through an id cache that is cleared along with the view.
 */
package com.normelin.azpezeshk.patient.presentation.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import app.dialog2.RenameAttachFileDialogFragmentBase;
import app.databinding.EditTextCardBinding;
import app.ui.ext.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RenameAttachFileDialogFragment extends RenameAttachFileDialogFragmentBase {

    public MediaFile mediaFile;
    public OnSubmitListener listener = null;

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public EditTextCardBinding binding;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditTextCardBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        // The bound root goes through addBlurToLayout, and whatever that returns becomes the
        // fragment's view.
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

        // A null URI, an unknown MIME type, a null extension or any thrown exception all leave
        // extension empty, which leads to the generic icon.
        String extension = "";
        Context context = requireContext();
        Uri uri = mediaFile == null ? null : mediaFile.getUri();
        try {
            if (uri != null) {
                ContentResolver cR = context.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(cR.getType(uri));
                if (extension == null) extension = "";
            }
        } catch (Exception e) {
            extension = "";
        }


        // Only these three lowercase extensions get a preview: a URI whose type maps to png is
        // shown with setImageURI, while pdf or an empty extension shows ic_file.
        if (extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg"))
            ((AppCompatImageView) _$_findCachedViewById(R.id.imageview)).setImageURI(mediaFile == null ? null : mediaFile.getUri());
        else
            ((AppCompatImageView) _$_findCachedViewById(R.id.imageview)).setImageResource(R.drawable.ic_file);

        // Accept takes the typed name as the file's title and hands the file to the listener.
        ViewExtensions.setOnClickAction((MaterialButton) _$_findCachedViewById(R.id.acceptButton), new RenameAttachFileSubmit(this));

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
        // Misses are not cached, so a lookup made before the view exists returns null and does not
        // affect later calls.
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

    public interface OnSubmitListener {
        void onSubmit(MediaFile mediaFile);
    }
}
