/*
 * Abstract binding for the description content layout: it exposes titleView, holds the current
 * text for a subclass to bind through setText, and offers a static inflate helper and a getter for
 * that text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class TextItemBinding extends ViewDataBinding {
    public TextItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, HeaderBinding headerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView titleView;
    /**
     * Stays null until a subclass's setText stores a value, so getText can return null.
     */
    public String mText;
    public abstract void setText(String text);

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_description_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getText() {
        return mText;
    }
}
