/*
 * Declares the coordinator root, the toolbar and an included action bar binding of the visit
 * request screen, and inflates that screen from R.layout.activity_visit_request with no parent.
 * The app bar, navigation host and progress indicator are constructor arguments that are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class VisitRequestBinding2 extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The child binding for the included action bar; the subclass registers it as contained so that
   * its rebinding follows this binding's.
   */
  public final CardWithButtonsBaseBinding actionBar;

  public final MaterialToolbar toolbar;

  public VisitRequestBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentNavHost,
      CardWithButtonsBaseBinding actionBar, CircularProgressIndicator progressBar,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.actionBar = actionBar;
    this.toolbar = toolbar;
  }

    @NonNull
    public static VisitRequestBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null, the returned root is not attached, and the caller must add
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visit_request, null, false, DataBindingUtil.getDefaultComponent());
    }
}
