/*
 * Binds a doctor card that shows the doctor's avatar, major title, full name and minimum price
 * from a single Doctor variable. setDoctor or setVariable stores the doctor, sets a dirty bit and
 * requests a rebind. executeBindings then takes a snapshot of the flags and the doctor, and writes
 * all four views in one pass. invalidateAll uses a separate bit that the same mask also covers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class DoctorPriceBinding extends DoctorPriceBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only priceTitle is found by id, at slot 5; slots 0 to 4 are filled by the library from
        // binding tags in the layout.
        viewIds.put(R.id.priceTitle, 5);
    }

    public DoctorPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5; slot 5 is the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DoctorPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-argument order: slot 2 becomes majorTitleView, slot 4 avatarView, slot 0
        // parentView, slot 5 the price title, slot 3 priceView and slot 1 titleText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the binding tags on the tag-mapped views once mapping is done; priceTitle, found
        // by id, is left alone.
        this.majorTitleView.setTag(null);
        this.avatarView.setTag(null);
        this.parentView.setTag(null);
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Overwritten by invalidateAll in the constructor, so -1 is never seen by executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; it differs from setDoctor's bit 0x1, but both fall
            // inside the 0x5 mask that executeBindings tests.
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

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setDoctor call arriving mid-bind
        // sets bits for the next pass and does not lose its update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // doctor.avatar
        java.lang.String doctorAvatar = null;
        // doctor
        com.normelin.azpezeshk.patient.business.domain.models.Doctor doctor = mDoctor;
        // doctor.majorTitle
        java.lang.String doctorMajorTitle = null;
        // doctor.fullName(c.context)
        java.lang.String doctorFullNameCContext = null;
        // doctor.minPrice(c.context)
        java.lang.String doctorMinPriceCContext = null;


        // Example: after setDoctor the flags are 0x1, 0x1 & 0x5 = 1, and the doctor is read; after
        // invalidateAll they are 0x4, 0x4 & 0x5 = 4, which gives the same result. With a null
        // doctor, all four values stay null.
        if ((dirtyFlags & 0x5L) != 0 && doctor != null) {



            doctorAvatar = doctor.getAvatar();
            doctorMajorTitle = doctor.getMajorTitle();
            // fullName and minPrice need a Context, which is taken from the root view so that
            // resources resolve for this layout.
            doctorFullNameCContext = doctor.fullName(getRoot().getContext());
            doctorMinPriceCContext = doctor.minPrice(getRoot().getContext());
        }
        // Views are written whenever the mask matches, even with a null doctor, so they are
        // cleared to null rather than keeping stale text or images.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.majorTitleView, doctorMajorTitle);
            app.ui.ext.ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, doctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, doctorMinPriceCContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, doctorFullNameCContext);
        }
    }

    @Override
    public void setDoctor(com.normelin.azpezeshk.patient.business.domain.models.Doctor Doctor) {
        // The field is assigned before the dirty bit is set, so a rebind that sees the bit also
        // sees the new doctor.
        this.mDoctor = Doctor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable matches for the doctor variable, so listeners learn
        // which property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 11 is accepted; any other id leaves the doctor unchanged and returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setDoctor((com.normelin.azpezeshk.patient.business.domain.models.Doctor) variable);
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
