/*
 * Concrete binding that shows a MajorDoctor's image and trimmed title inside a root
 * ConstraintLayout. setMajorDoctor stores the item, sets bit 0 of dirtyFlags and schedules a
 * rebind. executeBindings snapshots and clears the flags under the instance lock, reads the title
 * and image, and hands them to ViewExtensions.loadImageUrl and TextViewBindingAdapter.setText. No
 * id table is given to mapBindings, so every view is found by its tag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;

public class MajorDoctorBinding extends AbstractMajorDoctorBinding  {

    /**
     * Kept in this class because the base receives only the root layout and the title text.
     */
    @NonNull
    public final AppCompatImageView imageView;

    // bit 0: majorDoctor changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public MajorDoctorBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Three tagged slots: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MajorDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, so the first pass binds even when no item is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMajorDoctor(MajorDoctor majorDoctor) {
        this.mMajorDoctor = majorDoctor;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Uses property id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MajorDoctor majorDoctor = mMajorDoctor;
        java.lang.String image = null;
        java.lang.String majorTitleTrim = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String majorTitle = null;

                if (majorDoctor != null) {
                    // read majorDoctor.majorTitle
                    majorTitle = majorDoctor.getMajorTitle();
                    // read majorDoctor.image
                    image = majorDoctor.getImage();
                }


                // Trim runs only on a non-null title, so a missing item or title gives null text.
                // For example, "  abc " becomes "abc".
                if (majorTitle != null) {
                    // read (majorDoctor.majorTitle).trim()
                    majorTitleTrim = majorTitle.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set whenever either bit is set, with null values when no item is
            // bound.
            ViewExtensions.loadImageUrl(this.imageView, image);
            TextViewBindingAdapter.setText(this.titleText, majorTitleTrim);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state unchanged.
        if (7 == variableId) {
            setMajorDoctor((MajorDoctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
