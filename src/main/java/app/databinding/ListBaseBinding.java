/*
 * Holds the media list dialog's views and inflates the layout through data binding; the header
 * binding may be null, so check it before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

/**
 * Base for the media list dialog (layout dialog_media_list): the included header and the list.
 * No variables.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    @Nullable
    public final HeaderBinding headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding headerLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ViewDataBinding looks up dialog_media_list and returns the concrete binding cast to this
        // type; root and attachToRoot act as in LayoutInflater.inflate, and the component is the
        // default one that DataBindingUtil holds.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
