/*
 * Abstract binding for a list screen header that keeps only the nested toolbar binding. The
 * history layout binding and the RecyclerView passed to the constructor are not kept in fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AbstractButtonsBinding toolbarBinding;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractButtonsBinding toolbarBinding, HeaderBinding historyLayout
        , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

}
