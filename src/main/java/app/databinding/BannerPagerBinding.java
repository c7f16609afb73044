/*
 * Abstract data binding for a banner pager layout. The constructor receives an image view, a pager
 * list, a title view and a page indicator, but keeps only the indicator as a field and passes the
 * binding arguments on.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator;

public abstract class BannerPagerBinding extends ViewDataBinding {
    public final OverflowPagerIndicator indicator;

    public BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView,
            RecyclerView pager,
            AppCompatTextView titleView,
            OverflowPagerIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }
}
