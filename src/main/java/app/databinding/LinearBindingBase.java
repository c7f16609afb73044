/*
 * Abstract base binding that forwards the binding component, root view and local field count to
 * ViewDataBinding. The LinearLayoutCompat argument is accepted but not stored, so subclasses get
 * no field for it.
 */
package app.databinding;

import android.view.View;

public abstract class LinearBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public static final int layoutRevision = 0;
    //endregion

    //region Constructors
    public LinearBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.LinearLayoutCompat layout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //endregion

}
