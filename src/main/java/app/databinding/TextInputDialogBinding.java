/*
 * Data-binding base for a text-input dialog that keeps only its ConstraintLayout container as a
 * field. InputDialogBindingImpl in this package extends it and supplies the views from its mapped
 * slots. The static inflate builds an instance through inflateInternal with no parent and the
 * default DataBindingComponent, so the root is returned detached.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class TextInputDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout container;

  public TextInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, ConstraintLayout container, Space space,
      MaterialButton submitButton, EditText textEdit, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

    @NonNull
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_add_voucher, null, false, DataBindingUtil.getDefaultComponent());
    }
}
