/*
 * Data-binding base for a confirm dialog that keeps one view reference, its ConstraintLayout
 * container, which the constructor sets once. A static inflate builds an instance through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and no parent view. The
 * returned root is therefore detached, and the caller must place it in a window or dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout container;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton, AppCompatTextView titleView, ConstraintLayout container,
      EditText textInputEditText, AutoCompleteTextView autoCompleteEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
