package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a text item; the header binding argument is not stored, and text must be set through
 * setText to trigger a rebind.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public TextItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, CardHeaderBinding headerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView titleView;
    public String text;
    public abstract void setText(String text);
}
