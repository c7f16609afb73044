/*
 * Binds a visit-status layout with a status icon, a counter, a frame of three avatars, a
 * description and a start-visit button. It declares no data variables. The constructor maps the
 * eight views by ID and passes them to the AvatarsBinding superclass. After that, invalidateAll
 * and executeBindings only set and clear a single dirty bit.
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

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public class VisitStatusBinding extends AvatarsBinding {

    /**
     * Slots 1 to 8 come from this map; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.status, 1);
        idViewMap.put(R.id.counterView, 2);
        idViewMap.put(R.id.frameLayout, 3);
        idViewMap.put(R.id.imageView1, 4);
        idViewMap.put(R.id.imageView2, 5);
        idViewMap.put(R.id.imageView3, 6);
        idViewMap.put(R.id.descView, 7);
        idViewMap.put(R.id.startVisitButton, 8);
    }

    public VisitStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idViewMap));
    }

    private VisitStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass constructor: counter (slot 2), description (7),
        // frame (3), the three avatars (4 to 6), button (8), then the status icon (1).
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (FrameLayout) bindings[3],
                (CircleImageView) bindings[4],
                (CircleImageView) bindings[5],
                (CircleImageView) bindings[6],
                (MaterialButton) bindings[8],
                (AppCompatImageView) bindings[1]);
        // -1 marks everything dirty until invalidateAll sets exactly bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // Schedules executeBindings through the library instead of running it immediately.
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
