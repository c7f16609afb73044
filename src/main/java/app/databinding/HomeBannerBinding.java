/*
 * Abstract binding contract for a home banner layout. It holds a Banner and a HomeViewModel as
 * public variables, and subclasses implement the setter for each; the constructor passes only the
 * binding arguments on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

public abstract class HomeBannerBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public Banner mBanner;
    public HomeViewModel mViewModel;

    public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBanner(Banner banner);

    public abstract void setViewModel(HomeViewModel viewModel);
}
