/*
 * Abstract binding for a pager with an overflow page indicator. It stores only the indicator; the
 * RecyclerView pager passed to the constructor is not kept in a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

public abstract class OverflowIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final OverflowPagerIndicator pagerIndicator;

    public OverflowIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView pager, OverflowPagerIndicator pagerIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
    }

}
