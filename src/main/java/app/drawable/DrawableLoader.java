package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Loads drawable resources through AppCompat's resource manager.
 */
@SuppressLint("RestrictedAPI")
public final class DrawableLoader {

    /**
     * Loads a drawable with the specified resource ID.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        // Uses AppCompat's shared resource manager, a restricted API, which is why lint is
        // suppressed on the class.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
