/*
 * Base for a form layout binding that takes a long, fixed-order list of widgets and keeps only one
 * of them, the ConstraintLayout, as rootLayout. The static inflate helper inflates one specific
 * dialog layout through the library's default component and returns it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class AnswerFormBaseBinding extends ViewDataBinding {
    /**
     * Comes from the constraintLayout1 argument, which is the thirteenth widget passed in; the
     * earlier constraintLayout argument is a different view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Zero, the value this class offers where a view id is absent.
     */
    public static final int NO_ID = 0;


    public AnswerFormBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView1
            , com.google.android.material.button.MaterialButton materialButton
            , com.google.android.material.button.MaterialButton materialButton1
            , android.widget.EditText editText
            , android.widget.AutoCompleteTextView autoCompleteTextView
            , HeaderBinding headerLayout
            , android.widget.FrameLayout imageLayout
            , com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView avatarView
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , android.widget.EditText nameInput
            , android.widget.EditText lastNameInput
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView12
            , android.widget.Space space
            , android.view.View view
            , com.google.android.material.button.MaterialButton materialButton2
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView13
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView14
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView15
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView16
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView17
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView18
            , com.google.android.material.button.MaterialButton materialButton3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout1;
    }

    @NonNull
    public static AnswerFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself. The generic result is cast to this type on return, so the layout must map to a
        // binding that extends this class, or the cast throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_create_other_human, null, false, DataBindingUtil.getDefaultComponent());
    }
}
