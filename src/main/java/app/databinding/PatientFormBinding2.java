/*
 * Declares an abstract binding base for a patient form whose constructor accepts the form's views
 * but keeps none of them, handing only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class PatientFormBinding2 extends ViewDataBinding {

    /**
     * The view parameters are neither stored nor checked, so a subclass has to keep its own
     * references to any view it needs; only _bindingComponent, _root and _localFieldCount reach
     * the superclass.
     */
    public PatientFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cardTitle
        , MaterialButton cancelButton
        , MaterialButton deleteButton
        , EditText edtFullName
        , AutoCompleteTextView edtGender
        , CircleImageView imageView
        , ConstraintLayout imageLayout
        , EditText inputDateBirth
        , EditText inputWeight
        , NestedScrollView nestedScrollView2
        , ConstraintLayout patientFormRoot
        , android.widget.Space space
        , android.widget.Space spacer
        , android.view.View toolbarBinding
        , MaterialButton uploadButton
        , AppCompatTextView text1
        , AppCompatTextView text2
        , AppCompatTextView text4
        , AppCompatTextView text5
        , AppCompatTextView text7
        , AppCompatTextView text8
        , MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
