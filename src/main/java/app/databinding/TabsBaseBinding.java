/*
 * Holds the history screen's header, tab row and pager, and inflates fragment_history through data
 * binding; the header binding may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

/**
 * Base for the history screen (layout fragment_history): the included header, the tabs and the
 * pager. No variables.
 */
public abstract class TabsBaseBinding extends ViewDataBinding {

    // views
    @Nullable
    public final HeaderBinding headerLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * The tabs and the pager are separate views here; nothing in this class links them.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding headerLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding from ViewDataBinding.inflateInternal, cast to this type;
        // root and attachToRoot behave as for LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
