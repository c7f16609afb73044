/*
 * Abstract binding for a form dialog that keeps only the root ConstraintLayout in a field. Its
 * constructor accepts the header binding, inputs, image, buttons, spacer and seven labels but
 * stores none of them. inflate builds the view from the dialog_fragment_create_other_pet layout
 * with the default binding component and leaves attachment to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ProfileFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView passwordEdit, MaterialButton callButton, MaterialButton cancelButton
        , AutoCompleteTextView cityEdit, HeaderBinding historyLayout, FrameLayout doctorLayout
        , CircleImageView avatarView, ConstraintLayout specialtyLayout
        , EditText emailEdit, NestedScrollView dateEdit
        , ConstraintLayout rootLayout, AppCompatTextView instructionalView
        , Space space, View groupButton, MaterialButton doctorButton
        , AppCompatTextView text1
        , AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4
        , AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7
        , MaterialButton patientButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the only argument kept; the others are dropped once the parent constructor
        // returns.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library creates for this layout, typed as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_create_other_pet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
