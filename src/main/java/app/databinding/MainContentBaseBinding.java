/*
 * Abstract holder for a constraint-layout screen made of four included bindings (header,
 * navigation, body and footer) plus the root layout, each kept in a final non-null field. The
 * constructor forwards the component, root and local field count to ViewDataBinding before
 * assigning these fields. The two Guideline arguments are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBaseBinding extends ViewDataBinding {

  @NonNull
  public final DoctorsListBinding headerBinding;

  @NonNull
  public final AvatarsBinding navigationBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchBarBinding bodyBinding;

  @NonNull
  public final ListBinding2 footerBinding;

  public MainContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoctorsListBinding headerBinding, AvatarsBinding navigationBinding,
      ConstraintLayout rootLayout, SearchBarBinding bodyBinding, ListBinding2 footerBinding,
      Guideline guidelineVB1, Guideline guidelineVB2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.navigationBinding = navigationBinding;
    this.rootLayout = rootLayout;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
  }
}
