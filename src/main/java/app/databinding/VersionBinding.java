/*
 * Shows a version label in a text view that is itself the layout root, with no variables. The
 * constructor maps a one-slot tree, clears the view's tag and calls invalidateAll, which sets bit
 * 0x4. executeBindings writes the text only when that bit is set, so the label is built on the
 * first pass and again after each invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;

public class VersionBinding extends SimpleTextBindingBase { 

    // values
    public long dirtyFlags = -1L;

    public VersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // With one slot and no id map, mapBindings returns only the root, which is cast straight
        // to the text view.
        super(bindingComponent, view, 0, (AppCompatTextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4) != 0) {
            // The title is read from the view's resources at bind time, so a rebind after
            // invalidateAll picks up the current configuration's string.
            TextViewBindingAdapter.setText(this.textView, 
                    textView.getResources().getString(R.string.title_version) + " 1.2.29");
        }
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
