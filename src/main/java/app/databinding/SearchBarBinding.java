/*
 * Takes the search bar's container, filter button and text field at construction but keeps none of
 * them, so they cannot be reached through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout includeId, AppCompatImageButton filterButton,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
