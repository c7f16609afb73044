/*
 * Binds a Banner and a HomeViewModel to a clickable banner row. Each setter stores its variable,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings later consumes those bits: it
 * loads the banner image into imageView and attaches the click listener. A click reads the current
 * banner and view model at that moment and passes the banner's url to the view model, so neither
 * has to be set before the row is bound. dirtyFlags is read and written only while holding this
 * binding's monitor, so setters and executeBindings always see one consistent set of bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

import app.ui.ext.ViewExtensions;
import ui.listener.ViewClickListener;

public class BannerItemBinding extends BannerBaseBinding implements ViewClickListener.ClickCallback {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // runtime; bit 0: banner, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's tagged views into a two-slot array; slot 0 becomes rootLayout and
        // slot 1 becomes imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 local observable fields, which is why onFieldChange never has anything to
        // track.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on each view once that view has been captured into its field.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // Registers this binding on the root view so the data-binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x4. The first executeBindings
        // therefore attaches the click listener and also loads the image, because 0x4 falls inside
        // the 0x5 mask.
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Copies both fields into locals so the null check and the call use the same references. A
        // click with no banner or no view model does nothing.
        Banner banner = this.banner;
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null && banner != null) {
            viewModel.handleBannerUrl(banner.url());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setBanner(@Nullable Banner banner) {
        // Stores the banner before setting bit 0x1. For example, flags of 0x0 become 0x1, and 0x1
        // & 0x5 is non-zero, so the next pass reloads the image.
        this.banner = banner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 5, the same id setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Sets only bit 0x2, while executeBindings tests the masks 0x5 and 0x4. A view model
        // change alone therefore updates no view; the click handler reads the view model when the
        // row is pressed.
        super.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses assignment, not OR, so pending bits are replaced by 0x4. That still covers
                // everything, since 0x4 triggers both the listener branch and the image branch.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 33 match the property ids the setters notify. Any other id returns false and
        // leaves both variables unchanged.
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
        long dirtyFlags = 0;
        // Takes a snapshot and clears the shared flags under the lock. A setter that runs during
        // binding then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pImage = null;
        Banner pBanner = this.banner;
        // The 0x5 mask catches a banner change (0x1) or a full rebind (0x4). With a null banner,
        // pImage stays null and null is handed to loadImageUrl.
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

            ViewExtensions.loadImageUrl(this.imageView, pImage);
        }
    }
}
