/*
 * Abstract binding for a "more" list item showing a GenericContent: it exposes the icon, content
 * icon, root layout and title views as public final fields, holds the current content and leaves
 * setContent to a subclass. The static inflate helper builds the binding from the list item
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class GenericContentBinding2 extends ViewDataBinding {
    public GenericContentBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatImageView contentIcon, ConstraintLayout rootLayout, View spacer, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentIcon = contentIcon;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView iconView;
    public final AppCompatImageView contentIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    /**
     * Holds the item last passed to setContent; a subclass reads it when rebinding.
     */
    public GenericContent content;
    public abstract void setContent(GenericContent content);

    /**
     * Takes a parent and attach flag so a list adapter can inflate against its parent without
     * attaching.
     */
    @NonNull
    public static GenericContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
