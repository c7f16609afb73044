/*
 * Holds the content row's two text views and the content value; the concrete binding implements
 * setContent and fills the views from mContent when bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a history content row (layout list_item_history_content): a title and a description,
 * bound from the content variable.
 */
public abstract class GenericContentBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Null until setContent runs; protected so the generated subclass can read it.
     */
    @Bindable
    protected com.normelin.azpezeshk.patient.business.domain.models.GenericContent mContent;

    public GenericContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descriptionView
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    /**
     * Accepts null; what the row shows then is left to the concrete binding.
     */
    public abstract void setContent(@Nullable com.normelin.azpezeshk.patient.business.domain.models.GenericContent content);
}
