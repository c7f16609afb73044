/*
 * Declares the abstract binding for a lab header item: it holds a nullable LabHeader and leaves
 * setLabHeader to subclasses, which decide how that value reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.LabHeader;

public abstract class LabHeaderBinding extends ViewDataBinding {

  public static final int LAB_HEADER_NONE = 0;

  @Nullable
  public LabHeader labHeader;

  public LabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabHeader(@Nullable LabHeader labHeader);
}
