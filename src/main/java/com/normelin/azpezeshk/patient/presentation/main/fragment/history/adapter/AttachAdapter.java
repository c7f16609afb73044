/*
 * Lists MediaFile attachments in one of two layouts chosen by the viewMode field: 0 gives linear
 * rows, and any other value or null gives grid cells. The diff callback is the static
 * DIFF_CALLBACK of the visitRequest AttachAdapter, so both adapters judge items the same way. Each
 * bind writes the adapter position back into the MediaFile and picks a preview: the local uri if
 * its MIME type maps to an image extension, else the url if its last path part ends in one, else a
 * file icon. It then sets a click that reports the file and its position to the optional listener.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.widget.AspectRatioCardView;

import app.databinding.MediaFileBinding;
import app.databinding.MediaFileBinding2;
import app.di.ToStringHelper;
import app.ui.ext.ViewExtensions;

public final class AttachAdapter extends ListAdapter<MediaFile, RecyclerView.ViewHolder> {

    /**
     * May be null, in which case clicks do nothing.
     */
    public final AttachListener listener;
    /**
     * Null unless set through the two-argument constructor; getItemViewType reads it for every
     * row.
     */
    public final Integer viewMode;

    public interface AttachListener {

        void onAttachClicked(MediaFile mediaFile, int i);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public final MediaFileBinding binding;
        public final Context context;

        public GridViewHolder(MediaFileBinding mediafilebinding, Context context) {
            super(mediafilebinding.getRoot());
            binding = mediafilebinding;
            this.context = context;
        }

    }

    public final class LinearViewHolder extends RecyclerView.ViewHolder {

        public final MediaFileBinding2 binding;
        public final Context context;

        public LinearViewHolder(MediaFileBinding2 mediafilebinding2, Context context) {
            super(mediafilebinding2.getRoot());
            binding = mediafilebinding2;
            this.context = context;
        }
    }

    public AttachAdapter() {
        // Mask 3 has bit 0 set, so the result has no listener and a null viewMode, which gives
        // grid cells.
        this(null, null, 3);
    }

    public AttachAdapter(AttachListener attachListener, Integer num) {
        // Both arguments are stored as given, null included.
        super(com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.AttachAdapter.DIFF_CALLBACK);
        listener = attachListener;
        viewMode = num;
    }

    // Bit 0 of the mask leaves the listener out; the view mode is always left null here.
    public AttachAdapter(AttachListener attachListener, Integer num, int i) {
        super(com.normelin.azpezeshk.patient.presentation.visitRequest.adapter.AttachAdapter.DIFF_CALLBACK);
        AttachListener attachListener2;
        if ((i & 1) != 0) {
            attachListener2 = null;
        } else {
            attachListener2 = attachListener;
        }
        listener = attachListener2;
        // Whatever num holds, adapters built through this constructor therefore use grid cells.
        viewMode = null;
    }

    @Override
    public int getItemViewType(int i) {
        Integer num = viewMode;
        // Every position gets the same type: viewMode 0 gives 0 (linear), while null or, say, 2
        // gives 1 (grid).
        return (num == null || num.intValue() != 0) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        boolean z2;
        boolean z3;
        if (viewHolder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            MediaFile item = getCurrentList().get(i);
            MediaFile mediaFile = item;
            MediaFileBinding mediafilebinding = gridViewHolder.binding;
            mediafilebinding.setMediaFile(mediaFile);
            // Writes the holder's adapter position into the MediaFile object held by the current
            // list, changing that shared model; position 0 is not written, so that item keeps
            // whatever position it already had.
            if (gridViewHolder.getAdapterPosition() != 0) {
                ((MediaFile) getCurrentList().get(gridViewHolder.getAdapterPosition())).setPosition(gridViewHolder.getAdapterPosition());
            }
            // Stays empty when the uri has no resolvable type or the lookup throws, so such a file
            // does not count as an image.
            String str = "";
            // A local image is shown from its uri, a remote one from its url, anything else as a file icon.
            showPreview:
            {
                // The uri is checked first, so a file with both an image uri and a url is shown
                // from the uri.
                if (mediaFile.getUri() != null) {
                    Context context = gridViewHolder.context;
                    Uri uri = mediaFile.getUri();
                    if (uri != null) {
                        try {
                            // The content resolver supplies the MIME type (for example image/jpeg)
                            // and MimeTypeMap turns it into an extension (jpg); a type with no
                            // known extension yields null, leaving str empty.
                            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
                            if (extensionFromMimeType != null) {
                                str = extensionFromMimeType;
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // Case-sensitive suffix test: jpg, png and jpeg match, while JPG or webp do
                    // not.
                    if (kotlin.text.StringsKt.endsWith(str, "jpg", false) || kotlin.text.StringsKt.endsWith(str, "png", false) || kotlin.text.StringsKt.endsWith(str, "jpeg", false)) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    if (z3) {
                        mediafilebinding.imageView.setImageURI(mediaFile.getUri());
                        // Leaves the labeled block, skipping the url checks once the local image
                        // is shown.
                        break showPreview;
                    }
                }
                // Reached when there is no uri or the uri is not an image; a non-empty url is
                // tried next.
                String url = mediaFile.getUrl();
                if (url != null) {
                    if (url.length() > 0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        String url2 = mediaFile.getUrl();
                        z = false;
                        if (url2 != null) {
                            // The file name is the text after the last slash: for a/b/scan.png it
                            // is scan.png, which ends in png and is loaded from the url; for
                            // a/b/report.pdf it gets the file icon, and a url ending in a slash
                            // gives an empty name and the icon too.
                            String fileName = (String) CollectionsKt.last(kotlin.text.StringsKt.split(url2, new String[]{"/"}, false, 0));
                            if (kotlin.text.StringsKt.endsWith(fileName, "jpg", false) || kotlin.text.StringsKt.endsWith(fileName, "png", false) || kotlin.text.StringsKt.endsWith(fileName, "jpeg", false)) {
                                z = true;
                            }
                        }
                        if (z) {
                            AppCompatImageView appCompatImageView = gridViewHolder.binding.imageView;
                            ViewExtensions.loadImageUrl(appCompatImageView, mediaFile.getUrl());
                        } else {
                            mediafilebinding.imageView.setImageResource(R.drawable.ic_file);
                        }
                    } else {
                        mediafilebinding.imageView.setImageResource(R.drawable.ic_file);
                    }
                } else {
                    // A null url, like an empty one above, leaves the file icon.
                    mediafilebinding.imageView.setImageResource(R.drawable.ic_file);
                }
            }
            AspectRatioCardView aspectRatioCardView = mediafilebinding.cardView;
            // The position is read when the click happens rather than at bind, so it follows later
            // inserts and removals; with a null listener the click does nothing.
            ViewExtensions.setOnClickAction(aspectRatioCardView, view -> { if (listener != null) listener.onAttachClicked(mediaFile, gridViewHolder.getAdapterPosition()); return kotlin.Unit.INSTANCE; });
        } else if (viewHolder instanceof LinearViewHolder) {
            // Runs the same steps as the grid branch, applied to the linear binding with
            // contentLayout as the click target.
            LinearViewHolder linearViewHolder = (LinearViewHolder) viewHolder;
            MediaFile item2 = getCurrentList().get(i);
            MediaFile mediaFile2 = item2;
            MediaFileBinding2 mediafilebinding2 = linearViewHolder.binding;
            mediafilebinding2.setMediaFile(mediaFile2);
            if (linearViewHolder.getAdapterPosition() != 0) {
                ((MediaFile) getCurrentList().get(linearViewHolder.getAdapterPosition())).setPosition(linearViewHolder.getAdapterPosition());
            }
            String str2 = "";
            showPreview:
            {
                if (mediaFile2.getUri() != null) {
                    Context context2 = linearViewHolder.context;
                    Uri uri2 = mediaFile2.getUri();
                    if (uri2 != null) {
                        try {
                            String extensionFromMimeType2 = MimeTypeMap.getSingleton().getExtensionFromMimeType(context2.getContentResolver().getType(uri2));
                            if (extensionFromMimeType2 != null) {
                                str2 = extensionFromMimeType2;
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    if (kotlin.text.StringsKt.endsWith(str2, "jpg", false) || kotlin.text.StringsKt.endsWith(str2, "png", false) || kotlin.text.StringsKt.endsWith(str2, "jpeg", false)) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        mediafilebinding2.imageView.setImageURI(mediaFile2.getUri());
                        break showPreview;
                    }
                }
                String url3 = mediaFile2.getUrl();
                if (url3 != null) {
                    if (url3.length() > 0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        String url4 = mediaFile2.getUrl();
                        z = false;
                        if (url4 != null) {
                            String fileName2 = (String) CollectionsKt.last(kotlin.text.StringsKt.split(url4, new String[]{"/"}, false, 0));
                            if (kotlin.text.StringsKt.endsWith(fileName2, "jpg", false) || kotlin.text.StringsKt.endsWith(fileName2, "png", false) || kotlin.text.StringsKt.endsWith(fileName2, "jpeg", false)) {
                                z = true;
                            }
                        }
                        if (z) {
                            AppCompatImageView appCompatImageView2 = linearViewHolder.binding.imageView;
                            ViewExtensions.loadImageUrl(appCompatImageView2, mediaFile2.getUrl());
                        } else {
                            mediafilebinding2.imageView.setImageResource(R.drawable.ic_file);
                        }
                    } else {
                        mediafilebinding2.imageView.setImageResource(R.drawable.ic_file);
                    }
                } else {
                    mediafilebinding2.imageView.setImageResource(R.drawable.ic_file);
                }
            }
            ConstraintLayout constraintLayout = mediafilebinding2.contentLayout;
            ViewExtensions.setOnClickAction(constraintLayout, view -> { if (listener != null) listener.onAttachClicked(mediaFile2, linearViewHolder.getAdapterPosition()); return kotlin.Unit.INSTANCE; });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = ToStringHelper.getInflater(viewGroup, "parent");
        // Type 0 pairs with viewMode 0 in getItemViewType and inflates list_item_attach_linear;
        // type 1 inflates list_item_attach for grid cells; any other value throws.
        if (i == 0) {
            int i2 = MediaFileBinding2.NONE;
            DataBindingComponent bindingcomponent = DataBindingUtil.getDefaultComponent();
            MediaFileBinding2 mediafilebinding2 = (MediaFileBinding2) DataBindingUtil.inflate(from, R.layout.list_item_attach_linear, viewGroup, false);
            Context context = viewGroup.getContext();
            return new LinearViewHolder(mediafilebinding2, context);
        } else if (i == 1) {
            DataBindingComponent bindingcomponent2 = DataBindingUtil.getDefaultComponent();
            MediaFileBinding mediafilebinding = (MediaFileBinding) DataBindingUtil.inflate(from, R.layout.list_item_attach, viewGroup, false);
            Context context2 = viewGroup.getContext();
            return new GridViewHolder(mediafilebinding, context2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }
}
