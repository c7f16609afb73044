/*
 * Concrete lab result row binding. setLabFields stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then reads the model's condition colour, result,
 * name and unit and writes them to the row. The colour comes from LabFields.condition, called with
 * the root view's Context, and becomes a ColorDrawable background on rootLayout. Views reach the
 * constructor through a seven-slot array, with the two guidelines placed by id through
 * sViewsWithIds.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.LabFields;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabFieldsItemBinding extends LabFieldsBinding {

        /**
         * Places the guidelines at slots 5 and 6; slots 0 to 4 hold the card, the root layout and
         * the three text views.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.v33, 5);
            sViewsWithIds.put(R.id.v66, 6);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        // runtime; bit 0: lab fields, bit 1: full rebind
        public long dirtyFlags = -1;
        
        public LabFieldsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven slots: 0 is the card, 1 the root layout, 2 to 4 the text views, and 5 and 6
            // the guidelines.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        }
        private LabFieldsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // In the parent's parameter order, slot 3 goes to titleView, slot 2 to valueView and
            // slot 4 to unitView.
            super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
            // rootLayout comes from slot 1, not from the card at slot 0, and it is the view whose
            // background executeBindings sets.
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
            this.rootLayout.setTag(null);
            this.cardView.setTag(null);
            this.titleView.setTag(null);
            this.valueView.setTag(null);
            this.unitView.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Leaves only bit 0x2 pending, which is enough for executeBindings to fill every view
            // on the first pass.
            invalidateAll();
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    
        @Override
        public void setLabFields(@Nullable LabFields labFields) {
            this.labFields = labFields;
            synchronized(this) {
                // Bit 0x1 falls inside the 0x3 mask, so any new model, including null, refreshes
                // the whole row.
                dirtyFlags |= 0x1L;
            }
            // Property id 18 is the one setVariable accepts for this model.
            notifyPropertyChanged(18);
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
            if (18 == variableId) {
                setLabFields((LabFields) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot-and-clear under the lock, so a setter running during binding leaves its bit
            // for the next pass.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // Defaults to 0, so with a null model the background becomes a ColorDrawable of colour
            // 0, which is fully transparent in ARGB.
            int pCondition = 0;
            java.lang.String pResult = null;
            java.lang.String pName = null;
            LabFields pLabFields = this.labFields;
            java.lang.String pUnit = null;
            // Either the model bit or the full-rebind bit triggers these reads.
            if ((dirtyFlags & 0x3L) != 0) {

                if (pLabFields != null) {
                    // background colour of the row
                    pCondition = pLabFields.condition(getRoot().getContext());
                    // read labFields.result
                    pResult = pLabFields.getResult();
                    // read labFields.name
                    pName = pLabFields.getName();
                    // read labFields.unit
                    pUnit = pLabFields.getUnit();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // A new ColorDrawable is created on every pass that reaches this line.
                this.rootLayout.setBackground(new ColorDrawable(pCondition));
                // All three texts are written in the same pass as the background, so a row never
                // shows the colour of one model with the text of another.
                TextViewBindingAdapter.setText(this.titleView, pResult);
                TextViewBindingAdapter.setText(this.valueView, pName);
                TextViewBindingAdapter.setText(this.unitView, pUnit);
            }
        }
}
