/*
 * Abstract base for the home screen binding. It holds fifteen included bindings and layouts plus
 * the toolbar as public final fields, and three bindable values: a HomeViewModel, a loading flag
 * and a Profile. The setters are abstract, so the concrete binding decides how each value marks
 * itself dirty and rebinds. The base supplies only getters for the view model and the loading
 * flag, plus inflate for fragment_home.
 */
package app.databinding;

import android.view.View;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.normelin.azpezeshk.patient.R;

public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public final AbstractCardBinding searchHeader;
    public final ProfileBinding listHeader;
    public final ImageListBaseBinding progressView;
    public final PagerIndicatorBinding emptyState;
    public final AdsListBaseBinding bannerView;
    public final OverflowIndicatorBinding footerView;
    public final RecyclerViewBinding navView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ImageButtonBaseBinding fabView;
    public final BannerPagerBinding tabLayout;
    public final MajorListBaseBinding cardView;
    public final ListScreenBinding chipGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final SearchBarBinding fastVisit;
    public final RecyclerListBinding bottomBar;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * These are public and non-final, and hold whatever is stored in them; getViewModel and
     * getLoading simply return them.
     */
    public HomeViewModel mViewModel;
    /**
     * A boxed Boolean, so null means "not set", which is distinct from false.
     */
    public Boolean mLoading;
    public Profile profile;

    public static final int layoutRevision = 0;
    //endregion

    //region Constructors
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           AbstractCardBinding searchHeader,
                           ProfileBinding listHeader,
                           ImageListBaseBinding progressView,
                           PagerIndicatorBinding emptyState,
                           AdsListBaseBinding contentView,
                           OverflowIndicatorBinding errorView,
                           com.google.android.material.appbar.AppBarLayout appBar,
                           RecyclerViewBinding navView,
                           androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                           ImageButtonBaseBinding fabView,
                           BannerPagerBinding tabLayout,
                           MajorListBaseBinding cardView,
                           ListScreenBinding chipGroup,
                           androidx.constraintlayout.widget.ConstraintLayout mainLayout,
                           SearchBarBinding fastVisit,
                           RecyclerListBinding bottomBar,
                           com.google.android.material.appbar.MaterialToolbar toolbar,
                           androidx.constraintlayout.widget.Guideline bottomBarEnd,
                           androidx.constraintlayout.widget.Guideline bottomBarStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHeader = searchHeader;
        this.listHeader = listHeader;
        this.progressView = progressView;
        this.emptyState = emptyState;
        // contentView is stored as bannerView, errorView as footerView and mainLayout as
        // rootLayout. The appBar parameter and both guideline parameters are not kept.
        this.bannerView = contentView;
        this.footerView = errorView;
        this.navView = navView;
        this.coordinatorLayout = coordinatorLayout;
        this.fabView = fabView;
        this.tabLayout = tabLayout;
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.rootLayout = mainLayout;
        this.fastVisit = fastVisit;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }
    //endregion


    //region Methods
    public abstract void setLoading(Boolean isLoading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setViewModel(HomeViewModel vm);
    /**
     * There is no getter for profile; read the public field instead.
     */
    public abstract void setProfile(Profile profile);
    //endregion

    @NonNull
    public static HomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed to the inflater: when it is false, a non-null root only supplies
        // layout params. The return type is inferred, so a binding of another class fails here
        // with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
