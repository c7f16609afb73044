/*
 * Base binding for a banner item that declares a Banner and a HomeViewModel as variables, each
 * with an abstract setter that subclasses implement. It captures no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

public abstract class BannerBaseBinding extends ViewDataBinding {
    /**
     * Both fields are public and settable; subclasses are expected to assign them through the
     * setters, not by direct writes.
     */
    public Banner banner;
    public HomeViewModel viewModel;
    public static final int NO_ID = 0;


    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBanner(Banner banner);

    public abstract void setViewModel(HomeViewModel viewModel);

}
