/*
 * Binds an Ocr result to a detail screen inside a coordinator layout. The image view loads the
 * result's image, a container's visibility follows the result, and two text views show its
 * creation time and its user. The remaining views, such as the toolbar buttons, the list, the
 * progress indicator and the spacer, are found by id and only passed to the superclass. setOcr
 * raises bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes and clears those bits under
 * the lock and writes the four bound views. Only variable id 23 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

public class OcrDetailBinding extends OcrBinding {
    private final CoordinatorLayout mboundView0;

    /**
     * Slots 5 to 15 are found by id through this map. Slots 0 to 4 hold the root and the four
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.headerView, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.progressView, 13);
        sViewsWithIds.put(R.id.listView, 14);
        sViewsWithIds.put(R.id.space, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public OcrDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OcrDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[5],
                (AppCompatImageButton) bindings[8],
                (CoordinatorLayout) bindings[0],
                (AppCompatTextView) bindings[9],
                (FrameLayout) bindings[11],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[14],
                (NestedScrollView) bindings[10],
                (CircularProgressIndicator) bindings[12],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[13],
                (AppCompatImageButton) bindings[7],
                (Space) bindings[15],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (MaterialToolbar) bindings[6]);
        // The root is kept only so its tag can be cleared. The other bound views come from the
        // superclass fields.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setOcr call made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Ocr ocr = mOcr;
        String ocrTimeCreated = null;
        String ocrImage = null;
        boolean ocrVisibility = false;
        String ocrGetUser = null;

        // Mask 0x3 covers the value bit 0x1 and the invalidate bit 0x2. A null ocr leaves the
        // image and both texts null and the visibility false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ocr != null) {
                ocrTimeCreated = ocr.timeCreated();
                ocrImage = ocr.getImage();
                ocrVisibility = ocr.visibility();
                ocrGetUser = ocr.getUser();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.loadImageUrl(this.imageView, ocrImage);
            // The container receives ocr.visibility(), which stays false when no ocr is set.
            ViewExtensions.setVisible(this.container, ocrVisibility);
            TextViewBindingAdapter.setText(this.titleView, ocrTimeCreated);
            TextViewBindingAdapter.setText(this.subtitleView, ocrGetUser);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOcr(Ocr ocr) {
        this.mOcr = ocr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 23 matches the id that setVariable routes here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A non-Ocr value for id 23 fails the cast.
        if (23 == variableId) {
            setOcr((Ocr) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
