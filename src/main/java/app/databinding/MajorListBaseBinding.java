/*
 * Base for a binding with one RecyclerView, which is accepted by the constructor but not kept as a
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MajorListBaseBinding extends ViewDataBinding {

    public MajorListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView majorListView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
