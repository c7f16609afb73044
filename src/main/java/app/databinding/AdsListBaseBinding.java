/*
 * Base for the ads-list binding; of the two widgets passed in, only the pager indicator is kept as
 * a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdsListBaseBinding extends ViewDataBinding {
    public final com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator pagerIndicator;

    public AdsListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView adsListView
            , com.normelin.azpezeshk.patient.presentation.widget.overflowindicator.OverflowPagerIndicator pagerIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once, from slot 2 of the view array mapped by AdsBinding.
        this.pagerIndicator = pagerIndicator;
    }

}
