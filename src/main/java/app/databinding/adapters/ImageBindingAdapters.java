/*
 * Maps three layout attributes onto ImageView calls; data binding picks each adapter by the
 * attribute name in its @BindingAdapter and passes in the bound value.
 */
package app.databinding.adapters;

import android.content.res.ColorStateList;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.normelin.azpezeshk.patient.R;
import com.squareup.picasso.Picasso;

/**
 * Static binding adapters for image views, called from the generated bindings' executeBindings.
 */
public final class ImageBindingAdapters {

    /**
     * Private, so the class only holds the static adapters.
     */
    private ImageBindingAdapters() {
    }

    /**
     * Tints the image with the color of the given color resource; 0 is not a resource and leaves
     * the tint as it is.
     */
    @BindingAdapter("tintColor")
    public static void setTintColor(ImageView view, int colorRes) {
        if (colorRes == 0) return;
        // The color is resolved against the view's context; a non-zero id that names no color
        // resource makes getColor throw.
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /**
     * Loads the image url with Picasso; a null url leaves the image, an empty or invalid one shows
     * the human placeholder.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        if (url == null) return;
        if (!url.isEmpty() && URLUtil.isValidUrl(url)) {
            Picasso.get().load(url).placeholder(R.drawable.ic_human).into(view);
        } else {
            view.setImageResource(R.drawable.ic_human);
        }
    }

    /**
     * Sets the image from the given drawable resource id.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, int resId) {
        // Every id is passed through, 0 included, unlike tintColor, which returns early on 0.
        view.setImageResource(resId);
    }
}
