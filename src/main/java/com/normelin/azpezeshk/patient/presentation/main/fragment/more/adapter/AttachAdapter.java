/*
 * Shows attached files as a grid or list with three kinds of rows: an empty placeholder, a file
 * tile, and an add tile. The kind is chosen per position from the item's slug. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches to that holder's bindTo. File
 * tiles preview local images from their content uri, remote images from their URL, and show a
 * generic file icon otherwise. Clicks on every kind of row are wired to actions that hold this
 * adapter.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;

import app.di.ToStringHelper;

import app.databinding.OcrResultBindingBase;
import app.databinding.ScrollableContentBinding;
import app.databinding.TitleViewBinding;

import app.ui.ext.ViewExtensions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * @noinspection unused
 */
public final class AttachAdapter extends ListAdapter<Ocr, RecyclerView.ViewHolder> {
    public final AttachAdapterListener listener;
    /**
     * Is shared by every instance. ListAdapter runs this callback on a background thread when
     * submitList is called.
     */
    public static final AttachDiffCallback DIFF_CALLBACK = new AttachDiffCallback();

    public AttachAdapter(AttachAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to a file tile (1). A lone item whose slug is "" becomes the empty placeholder
        // (0), and any item with slug "0" becomes the add tile (2). For example, the list [""]
        // gives 0, while ["", "x"] gives 1 for both items, because the empty check needs a list
        // size of exactly one.
        int viewType = 1;
        if (getCurrentList().size() == 1 && Intrinsics.areEqual(getItem(position).getSlug(), "")) {
            viewType = 0;
        } else if (Intrinsics.areEqual(getItem(position).getSlug(), "0")) {
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(parent, "parent");
        ViewDataBinding binding;
        // Each case must match a value from getItemViewType, and the cast on the binding must
        // match the layout inflated in that case.
        switch(viewType) {
            case 0:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_ocr_empty, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                return new AttachAdapter.EmptyViewHolder((ScrollableContentBinding) binding);
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_upload_ocr, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new AttachAdapter.ImageViewHolder((OcrResultBindingBase) binding, context);
            case 2:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_upload_ocr_add, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                return new AttachAdapter.AddViewHolder((TitleViewBinding) binding);
            default:
                // Only reachable if getItemViewType returns a value other than 0, 1 or 2.
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatch uses the holder's class, not the view type, so each holder kind receives the
        // bindTo it defines. Only file tiles read the item at position.
        if (holder instanceof ImageViewHolder) {
            Ocr ocr = getItem(position);
            Intrinsics.checkNotNullExpressionValue(ocr, "getItem(position)");
            ((ImageViewHolder) holder).bindTo(ocr);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bindTo();
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).bindTo();
        }
    }

    public static final class AttachDiffCallback extends DiffUtil.ItemCallback<Ocr> {
        @Override
        public boolean areContentsTheSame(Ocr oldItem, Ocr newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Ocr oldItem, Ocr newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are matched by slug. The placeholder ("") and add ("0") items are therefore
            // identified by these fixed slugs across lists.
            return Intrinsics.areEqual((oldItem).getSlug(), (newItem).getSlug());
        }
    }

    public interface AttachAdapterListener {
        public void onImageLongClicked(Ocr ocr);
        public void onImageClicked(Ocr ocr, int position);
        public void onAddClicked();

    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final OcrResultBindingBase binding;
        public final Context context;

        public ImageViewHolder(
                OcrResultBindingBase binding,
                Context context
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        /**
         * Called for every bind of a file tile. It sets the image and both click actions afresh
         * each time, so a recycled tile carries nothing over from its previous item.
         */
        public void bindTo(Ocr ocr) {
            this.binding.setOcr((ocr));
            // A local file shown from its uri skips the remote image lookup below.
            imageLoad:
            {
                // A uri whose MIME type is not a jpg, png or jpeg type does not end the block.
                // Control falls through to the remote image checks below.
                if ((ocr).getUri() != null) {
                    Uri uri = ocr.getUri();
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String extension = "";
                    if (uri != null) {
                        // Maps the uri's MIME type to an extension. For example, image/png gives
                        // png. An unknown type gives null and is turned into "". A failing lookup
                        // is swallowed and leaves extension as "".
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            String mime = MimeTypeMap.getSingleton().getExtensionFromMimeType((
                                    contentResolver.getType((uri))));
                            if (mime == null) {
                                mime = "";
                            }

                            extension = mime;
                        } catch (Exception ignored) {
                        }
                    }

                    // Case-sensitive substring test. For example, the extension jpg passes, while
                    // pdf or "" fails.
                    boolean isImageFile = StringsKt.contains(extension, "jpg", false) ||
                            StringsKt.contains(extension, "png", false) ||
                            StringsKt.contains(extension, "jpeg", false);
                    if (isImageFile) {
                        this.binding.icon.setImageURI((ocr.getUri()));
                        break imageLoad;
                    }
                }

                // Reached when there is no uri or the uri is not an image. A null or empty image
                // string falls to the generic file icon.
                String image = ocr.getImage();
                boolean hasImage = image != null && image.length() > 0;

                if (hasImage) {
                    boolean isImageFile = false;
                    String imageUrl = ocr.getImage();
                    if (imageUrl != null) {
                        // Takes the part after the last slash. For example, docs/scan.png gives
                        // scan.png, which matches png and is loaded. docs/scan.pdf matches nothing
                        // and gets the file icon.
                        String fileName = CollectionsKt.last(
                                StringsKt.split(imageUrl, new String[]{"/"}, false, 0));
                        isImageFile = StringsKt.contains(fileName, "jpg", false) ||
                                StringsKt.contains(fileName, "png", false) ||
                                StringsKt.contains(fileName, "jpeg", false);
                    }
                    if (isImageFile) {
                        AppCompatImageView imageView = this.binding.icon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
                        ViewExtensions.loadImageUrl(imageView, (ocr.getImage()));
                    } else {
                        this.binding.icon.setImageResource(R.drawable.ic_file);
                    }
                } else {
                    this.binding.icon.setImageResource(R.drawable.ic_file);
                }
            }

            // Click handlers are set after the labelled block, so they are attached on every path
            // through it, including the early break.
            ConstraintLayout parentView = this.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(parentView, "binding.parentView");
            ViewExtensions.setOnClickAction(parentView, new ImageClickAction(AttachAdapter.this, ocr));
            AppCompatImageView imageView = this.binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            // The icon gets its own action, built with this holder as well as the item, separate
            // from the action on the whole tile.
            ViewExtensions.setOnClickAction(imageView, new RemoveClickAction(AttachAdapter.this, ocr, this));
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final ScrollableContentBinding binding;
        public EmptyViewHolder(
                ScrollableContentBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo() {
            ConstraintLayout addLayout = this.binding.addLayout;
            Intrinsics.checkNotNullExpressionValue(addLayout, "binding.addLayout");
            // Only the add area inside the placeholder is clickable. The action needs no item
            // because the placeholder has none.
            ViewExtensions.setOnClickAction(addLayout, new EmptyClickAction(AttachAdapter.this));
        }
    }

    public final class AddViewHolder extends RecyclerView.ViewHolder {
        public final TitleViewBinding binding;

        public AddViewHolder(
                TitleViewBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo() {
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The whole add tile is the click target. Its action carries only the adapter.
            ViewExtensions.setOnClickAction(root, new AddClickAction(AttachAdapter.this));
        }
    }
}
