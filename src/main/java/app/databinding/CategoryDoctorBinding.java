/*
 * Abstract binding for a single category row that holds the root ConstraintLayout, the title text
 * view and the bindable CategoryDoctor. It leaves setCategoryDoctor to a concrete subclass that
 * updates the views. inflate builds the row from the list_item_shortcut layout through the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class CategoryDoctorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Written by the subclass's setCategoryDoctor and read by its executeBindings to fill the
     * title and image.
     */
    @Bindable
    public CategoryDoctor categoryDoctor;

    public CategoryDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setCategoryDoctor(@Nullable CategoryDoctor categoryDoctor);

    @NonNull
    public static CategoryDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so the caller decides whether the row is added
        // to root at once, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_shortcut, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
