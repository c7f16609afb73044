/*
 * Shows `MediaFile` attachments in a `RecyclerView`, with position 0 always drawn as an add tile
 * and every later position as a file tile. `ListAdapter` diffs submitted lists with
 * `AttachDiffCallback`: identity is slug plus uri, and contents use `equals`. A file tile shows a
 * local image from its uri when the content's MIME type maps to jpg, png or jpeg. Otherwise it
 * loads a remote image when the URL's last segment ends with one of those, and falls back to a
 * generic file icon. Clicks are wrapped in small click objects that hold this adapter and the
 * bound item.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import app.databinding.RootLayoutBinding;
import app.databinding.AbstractMediaFileBinding;
import app.ui.ext.ViewExtensions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.di.ToStringHelper;

public final class AttachAdapter extends ListAdapter<MediaFile, RecyclerView.ViewHolder> {
    /**
     * One shared instance serves every adapter; the callback holds no state.
     */
    public static final AttachDiffCallback DIFF_CALLBACK = new AttachDiffCallback(null);
    /**
     * Null when the no-argument constructor is used.
     */
    public final AttachListener listener;

    public interface AttachListener {
        void addItem();

        void deleteItem(MediaFile mediaFile);

        void show(MediaFile mediaFile, int i);
    }

    public AttachAdapter() {
        this(null);
    }

    // Position 0 holds the add button.
    @Override
    public int getItemViewType(int i) {
        // Every other index returns 1, so a three-item list gets types 0, 1, 1. The `MediaFile` at
        // index 0 is never bound, because the add holder reads no item.
        return i == 0 ? 0 : 1;
    }

    public AttachAdapter(AttachListener attachListener) {
        super(DIFF_CALLBACK);
        this.listener = attachListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(viewGroup, "parent");
        if (i == 0) {
            // Not attached to the parent, because `RecyclerView` adds the item view itself.
            RootLayoutBinding addBinding = (RootLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_upload_add, viewGroup, false);
            // Throws if inflation returned no binding.
            Intrinsics.checkNotNullExpressionValue(addBinding, "inflate(\n               …  false\n                )");
            return new AddViewHolder(addBinding);
        }
        if (i == 1) {
            AbstractMediaFileBinding uploadBinding = (AbstractMediaFileBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_upload, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(uploadBinding, "inflate(\n               …  false\n                )");
            // The parent's context is kept in the holder for the content-resolver lookup during
            // binding.
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            return new ImageViewHolder(uploadBinding, context);
        }
        // Unreachable through `getItemViewType`, which only yields 0 or 1.
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AddViewHolder) {
            ConstraintLayout constraintLayout = ((AddViewHolder) holder).binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parentView");
            // The click action is set again on every bind; the click object holds the adapter.
            ViewExtensions.setOnClickAction(constraintLayout, new AddItemClick(this));
            return;
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            MediaFile mediaFile = (MediaFile) item;
            imageViewHolder.binding.setMediaFile(mediaFile);
            // Records the holder's current adapter position on the item, except at 0. For example,
            // a file bound at position 2 gets `setPosition(2)`.
            if (imageViewHolder.getAdapterPosition() != 0) {
                ((MediaFile) getItem(imageViewHolder.getAdapterPosition())).setPosition(imageViewHolder.getAdapterPosition());
            }
            Uri uri = mediaFile.getUri();
            // Stays false when there is no uri, which sends control to the URL branch below.
            boolean hasImageExtension = false;
            if (uri != null) {
                Context context = imageViewHolder.context;
                Uri fileUri = mediaFile.getUri();
                Intrinsics.checkNotNullParameter(context, "context");
                // File extension derived from the content's MIME type.
                String extension;
                if (fileUri != null) {
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // For example, a uri whose type is `image/png` yields `png`. A null or
                        // unmapped MIME type gives null, which becomes an empty string.
                        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(fileUri));
                        if (extension == null) {
                            extension = "";
                        }
                    } catch (Exception e) {
                        // Any failure in the resolver lookup is treated as an unknown extension.
                        extension = "";
                    }
                } else {
                    extension = "";
                }
                // Exact, case-sensitive match: `JPG` or `gif` fall through to the URL checks.
                if (extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg")) {
                    hasImageExtension = true;
                }
            }
            if (hasImageExtension) {
                imageViewHolder.binding.imageview.setImageURI(mediaFile.getUri());
            } else {
                String url = mediaFile.getUrl();
                // A null or empty URL goes straight to the file icon.
                if (url != null && url.length() > 0) {
                    boolean isImageUrl = false;
                    String fileUrl = mediaFile.getUrl();
                    if (fileUrl != null) {
                        // Checks the last path segment of the URL.
                        String lastSegment = (String) CollectionsKt.last(StringsKt.split(fileUrl, new String[]{"/"}, false, 0));
                        isImageUrl = lastSegment.endsWith("jpg") || lastSegment.endsWith("png") || lastSegment.endsWith("jpeg");
                    }
                    if (isImageUrl) {
                        AppCompatImageView appCompatImageView = imageViewHolder.binding.imageview;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageview");
                        ViewExtensions.loadImageUrl(appCompatImageView, mediaFile.getUrl());
                    } else {
                        // A non-empty URL that does not look like an image still gets the generic
                        // file icon.
                        imageViewHolder.binding.imageview.setImageResource(R.drawable.ic_file);
                    }
                } else {
                    imageViewHolder.binding.imageview.setImageResource(R.drawable.ic_file);
                }
            }
            AppCompatImageButton appCompatImageButton = imageViewHolder.binding.closeButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.closeButton");
            // The delete action captures this exact `MediaFile`, not a position.
            ViewExtensions.setOnClickAction(appCompatImageButton, new ImageDeleteClick(this, mediaFile));
            ConstraintLayout constraintLayout2 = imageViewHolder.binding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.parentView");
            // The show action receives the holder as well as the file, in addition to the adapter.
            ViewExtensions.setOnClickAction(constraintLayout2, new ImageShowClick(this, mediaFile, imageViewHolder));
        }
    }

    /**
     * Tells `DiffUtil` which entries of the old and new lists are the same attachment and whether
     * they changed.
     */
    public static final class AttachDiffCallback extends DiffUtil.ItemCallback {
        // Kotlin synthetic constructor; the marker is always null.
        public AttachDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            MediaFile old = (MediaFile) oldObject;
            MediaFile file = (MediaFile) newObject;
            Intrinsics.checkNotNullParameter(old, "oldItem");
            Intrinsics.checkNotNullParameter(file, "newItem");
            // Null-safe equality that relies on `MediaFile.equals`.
            return Intrinsics.areEqual(old, file);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            MediaFile old = (MediaFile) oldObject;
            MediaFile file = (MediaFile) newObject;
            Intrinsics.checkNotNullParameter(old, "oldItem");
            Intrinsics.checkNotNullParameter(file, "newItem");
            // Both slug and uri must match. The same slug with a different uri counts as a
            // different item, so it is removed and inserted rather than updated in place.
            return Intrinsics.areEqual(old.getFileSlug(), file.getFileSlug()) && Intrinsics.areEqual(old.getUri(), file.getUri());
        }
    }

    public final class AddViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so `onBindViewHolder` can reach `rootLayout` for the click action.
         */
        public final RootLayoutBinding binding;

        public AddViewHolder(RootLayoutBinding addBinding) {
            super(addBinding.getRoot());
            this.binding = addBinding;
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMediaFileBinding binding;
        /**
         * The parent's context, used only to get a `ContentResolver` when binding.
         */
        public final Context context;

        public ImageViewHolder(AbstractMediaFileBinding uploadBinding, Context context) {
            super(uploadBinding.getRoot());
            this.binding = uploadBinding;
            this.context = context;
        }
    }
}
