/*
 * Declares a base binding for a title and description pair that keeps the title view, typed as
 * Object, and does not store the description view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescBaseBinding extends ViewDataBinding {
    public final Object titleView;

    public TitleDescBaseBinding(Object obj, View view, int localFieldCount, View descView, View titleView) {
        super(obj, view, localFieldCount);
        this.titleView = titleView;
    }
}
