package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

/**
 * Abstract binding that accepts its header, name, button and list views; the header, the upload
 * button and the upload list are kept, the name views are not.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final MaterialButton uploadButton;
    @NonNull
    public final RecyclerView uploadListView;

    /**
     * The name views are discarded; the header, the book (upload) button and the list are stored.
     */
    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderBinding headerLayout,
            ConstraintLayout nameContainer,
            AppCompatTextView nameView,
            AppCompatTextView subServiceNameView,
            MaterialButton bookButton,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.uploadButton = bookButton;
        this.uploadListView = listView;
    }

    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_edit_files, null, false, DataBindingUtil.getDefaultComponent());
    }
}
