/*
 * Data binding for a layout with no variables. The header include, list and title are mapped by id
 * into slots 1 to 3 and passed to the superclass, with slot 0 the root. The dirty flag only
 * records a pending rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

import app.databinding.RecyclerHeaderBinding;
import app.databinding.HeaderBinding;

/**
 * Binding for the history attachments screen (layout fragment_history_attach): the header include,
 * a title and the attachment list.
 */
public class HistoryAttachBinding extends RecyclerHeaderBinding {

    /**
     * Slot number for each view found by id; header_layout is the include's root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header_layout, 1);
        viewIds.put(R.id.listView, 2);
        viewIds.put(R.id.titleView, 3);
    }

    public HistoryAttachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private HistoryAttachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included layout's root view: it is wrapped in its own HeaderBinding, or
        // passed as null when the include is absent.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? HeaderBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, since field initializers run
     * before the constructor body.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is the "rebind all" bit.
            dirtyFlags = 0x1L;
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

    /**
     * There are no expressions to bind, so this only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * There are no variables, so every id is refused.
     */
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
