/*
 * Abstract data-binding base for a card layout; of the views given to the constructor, only the
 * root ConstraintLayout is kept, as a public final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout , MaterialCardView cardView , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
