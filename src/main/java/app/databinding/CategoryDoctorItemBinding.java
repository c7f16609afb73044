/*
 * Concrete category row binding. setCategoryDoctor records the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings loads the model's image
 * into imageView and its title into titleView. With a null model the pass still runs and passes
 * null for both the image and the title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

public class CategoryDoctorItemBinding extends CategoryDoctorBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    // runtime; bit 0: category doctor, bit 1: full rebind
    public long dirtyFlags = -1;

    public CategoryDoctorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, as the casts below show: 0 is the root layout, 1 the image view and 2 the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CategoryDoctorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and title views go to the parent's final fields; imageView is kept only in this
        // class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x2, which the 0x3 mask in executeBindings catches, so the first pass
        // fills both views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategoryDoctor(@Nullable CategoryDoctor categoryDoctor) {
        this.categoryDoctor = categoryDoctor;
        synchronized(this) {
            // For example, flags of 0x0 become 0x1. A later invalidateAll would overwrite them
            // with 0x2, which is still inside the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        // Property id 7 is the id setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCategoryDoctor((CategoryDoctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so bits set by a concurrent setter survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pCategoryDoctorTitle = null;
        CategoryDoctor pCategoryDoctor = this.categoryDoctor;
        java.lang.String pCategoryDoctorImage = null;

        // The model bit and the full-rebind bit both lead here, so every pass with any bit set
        // reads both the title and the image.
        if ((dirtyFlags & 0x3L) != 0) {

            if (pCategoryDoctor != null) {
                // read categoryDoctor.title
                pCategoryDoctorTitle = pCategoryDoctor.getTitle();
                // read categoryDoctor.image
                pCategoryDoctorImage = pCategoryDoctor.getImage();
            }
        }
        // Uses the same 0x3 test as above, so both views are always written together, never one
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensions.loadImageUrl(this.imageView, pCategoryDoctorImage);
            TextViewBindingAdapter.setText(this.titleView, pCategoryDoctorTitle);
        }
    }
}
