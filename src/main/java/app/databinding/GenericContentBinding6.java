/*
 * Binds a GenericContent to a row that holds an icon, a selected-state icon and a title inside a
 * constraint container, with a frame found by id as a fifth view. Setting the content or
 * invalidating raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, then pushes the title text, the icon resource and both
 * icon visibilities to the views. Only variable id 9 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

public class GenericContentBinding6 extends GenericContentBinding5 {
    private final ConstraintLayout container;
    private final AppCompatImageView selectedIconView;
    /**
     * Slot lookup for views found by id rather than by binding tag: detailsView goes to slot 4 of
     * the five-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsView, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * replaces this with bit 0x4, and bit 0x2 marks a new content value.
     */
    public long mDirtyFlags = -1L;

    public GenericContentBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GenericContentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[4]);
        // These fields re-read slots 0 and 3, the same view objects already handed to the
        // superclass.
        this.container = (ConstraintLayout) bindings[0];
        this.selectedIconView = (AppCompatImageView) bindings[3];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.selectedIconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets under the lock, so a setter running during binding raises fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GenericContent content = mGenericContent;
        String contentTitle = null;
        boolean contentHasIcon = false;
        Boolean contentIsSelected = null;
        Integer contentIcon = null;
        boolean contentIsSelectedJavaLangObjectNull = false;
        int iconViewVISIBLEIconViewINVISIBL = 0;
        int selectedIconViewVISIBLESelectedIconViewINVISIBLE = 0;

        // Mask 0x6 covers the content bit 0x2 and the invalidate bit 0x4. For example, after
        // setGenericContent alone, 0x2 & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null content every value keeps its default: no title, no icon and not selected,
            // so both icons become INVISIBLE.
            if (content != null) {
                contentTitle = content.getTitle();
                contentHasIcon = content.hasIcon();
                contentIsSelected = content.isSelected();
                contentIcon = content.getIcon();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (contentHasIcon) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // a null isSelected() counts as false
            contentIsSelectedJavaLangObjectNull = ViewDataBinding.safeUnbox(contentIsSelected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (contentIsSelectedJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            iconViewVISIBLEIconViewINVISIBL = ((contentHasIcon) ? (View.VISIBLE)
                    : (View.INVISIBLE));
            selectedIconViewVISIBLESelectedIconViewINVISIBLE = ((contentIsSelectedJavaLangObjectNull)
                    ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(iconViewVISIBLEIconViewINVISIBL);
            ViewExtensions.setImageResIfValid(this.iconView, contentIcon);
            this.selectedIconView.setVisibility(
                    selectedIconViewVISIBLESelectedIconViewINVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setGenericContent(GenericContent genericContent) {
        this.mGenericContent = genericContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 9, the same id that setVariable routes here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setGenericContent((GenericContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
