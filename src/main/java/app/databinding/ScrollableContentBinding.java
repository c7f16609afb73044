/*
 * Abstract binding that exposes a content layout and a footer layout, both supplied by the
 * concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {
    public final ConstraintLayout addLayout;

    public static final int NO_ID = 0;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public ScrollableContentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        // addLayout and contentLayout refer to the same view; the description text is not stored.
        this.addLayout = contentLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
