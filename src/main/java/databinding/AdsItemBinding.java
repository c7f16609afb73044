/*
 * Data binding for one ads row, driven by two variables, a Banner and a HomeViewModel. Setters and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes those bits,
 * loads the banner image when the banner changed or on a full rebind, and attaches the click
 * listener only on a full rebind. Clicks come back through onViewClicked, which reads both
 * variables at click time.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

import app.databinding.HomeBannerBinding;
import app.ui.ext.ViewExtensions;
import ui.listener.ViewClickListener;

/**
 * Binds one ads row (layout list_item_ads): the image from the banner and a click on the whole row
 * that goes to the view model.
 */
public class AdsItemBinding extends HomeBannerBinding implements ViewClickListener.ClickCallback {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // runtime; bit 0: banner, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;

    public AdsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views, the root layout at index 0 and the image at index 1 (tag binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Slot 0 is the root layout and slot 1 the image; their binding tags are cleared after
     * mapping.
     */
    private AdsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * sourceId is not checked; the row has one listener.
     */
    @Override
    public final void onViewClicked(int sourceId, View view) {
        Banner banner = this.mBanner;
        HomeViewModel viewModel = this.mViewModel;
        // A click before both the banner and the view model are set does nothing.
        if (viewModel != null && banner != null) {
            // The view model gets the banner's url, not its image.
            viewModel.handleBannerUrl(banner.url());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0 and notifies with id 5, the same id setVariable maps to the banner.
     */
    @Override
    public void setBanner(@Nullable Banner banner) {
        this.mBanner = banner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sets bit 1 and notifies with id 33; executeBindings never tests bit 1 alone, so a change to
     * the view model only binds nothing and is read at click time.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Replaces all bits with bit 2 alone; masks 0x5 and 0x4 both include it, so the next pass
     * reloads the image and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 takes a Banner and 33 a HomeViewModel, and a value of another type fails the cast;
     * other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBanner((Banner) variable);
        }
        else if (33 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter racing with this pass marks
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setBanner alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the image
        // reloads, while 0x1 & 0x4 is zero, so the listener stays as it was.
        java.lang.String pImage = null;
        Banner pBanner = this.mBanner;
        // banner or full rebind: the image depends on the banner only
        if ((dirtyFlags & 0x5L) != 0) {

            if (pBanner != null) {
                // read banner.image
                pImage = pBanner.getImage();
            }
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no banner, pImage stays null and is passed on as null.
            ViewExtensions.loadImageUrl(this.imageView, pImage);
        }
    }
}
