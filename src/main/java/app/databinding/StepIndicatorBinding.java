/*
 * Binds a three-step indicator layout made of step labels, step views and two spacers. None of
 * these use data expressions, so rebinding only clears the dirty flag. The constructor finds the
 * eight views through the ID map and passes them to the StatsBinding superclass. It has no
 * variables, so setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

public class StepIndicatorBinding extends StatsBinding {

    /**
     * Slots 1 to 8 come from this map and slot 0 is the root, so mapBindings needs nine entries.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.stepOne, 1);
        idViewMap.put(R.id.spacer1, 2);
        idViewMap.put(R.id.stepTwo, 3);
        idViewMap.put(R.id.spacer2, 4);
        idViewMap.put(R.id.stepThree, 5);
        idViewMap.put(R.id.stepOneView, 6);
        idViewMap.put(R.id.stepTwoView, 7);
        idViewMap.put(R.id.stepThreeView, 8);
    }

    public StepIndicatorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idViewMap));
    }

    private StepIndicatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The spacers in slots 2
        // and 4 come first, then slots 1, 6, 5, 8, 3 and 7.
        super(bindingComponent, view, 0,
                (View) bindings[2],
                (View) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7]);
        // -1 marks all bits dirty until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write. Clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
