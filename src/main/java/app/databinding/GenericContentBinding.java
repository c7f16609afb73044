/*
 * Binds a title and description pair from a single GenericContent variable. No id table is used;
 * all three views come from binding tags in the layout. setContent sets bit 0x1 and invalidateAll
 * sets bit 0x2, and executeBindings tests both with mask 0x3 before writing the two texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class GenericContentBinding extends GenericContentBaseBinding {

    public GenericContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the id table means every slot, the root at 0 plus slots 1 and 2, must
        // carry a binding tag in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GenericContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes descriptionView and slot 1 titleView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.descriptionView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from setContent's bit 0x1; mask 0x3 covers both.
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
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a concurrent setContent schedules
        // another pass and does not vanish.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.normelin.azpezeshk.patient.business.domain.models.GenericContent content = mContent;
        java.lang.String contentTitle = null;
        java.lang.String contentDesc = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the content is read if present;
        // with a null content, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && content != null) {
            contentTitle = content.getTitle();
            contentDesc = content.getDesc();
        }
        // Both views are written with null when there is no content, which clears earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, contentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }

    @Override
    public void setContent(com.normelin.azpezeshk.patient.business.domain.models.GenericContent Content) {
        // The field is stored before the bit is set, so the next pass reads the new content.
        this.mContent = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 9 is the id that setVariable matches for content.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false and changes nothing.
        if (9 == variableId) {
            setContent((com.normelin.azpezeshk.patient.business.domain.models.GenericContent) variable);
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
