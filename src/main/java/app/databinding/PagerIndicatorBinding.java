/*
 * Abstract binding for a pager with a page indicator. The constructor receives the pager list and
 * the indicator but keeps only the indicator, as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public final OverflowPagerIndicator indicator;

    public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView pager,
            OverflowPagerIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }
}
