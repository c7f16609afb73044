/*
 * Abstract binding for a visit content item that holds a VisitContent variable. It exposes views
 * for the count, content type, duration, two headers, the footer and an action button, and
 * subclasses implement setVisitContent to fill them. The constructor receives every view found in
 * the layout and keeps twelve of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

public abstract class VisitContentBinding2 extends ViewDataBinding {
  /**
   * This public field has no getter; callers and subclasses read or write it directly.
   */
  public VisitContent visitContent;

  public final AppCompatTextView countView;

  public final ConstraintLayout contentDetailLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView contentTypeView;

  public final ConstraintLayout durationLayout;

  public final ConstraintLayout durationViewLayout;

  public final AppCompatTextView durationView;

  public final AppCompatTextView footerDurationView;

  public final MaterialButton actionButton;

  public final AppCompatTextView headerView1;

  public final AppCompatTextView headerView2;

  public final AppCompatTextView footerView;

  public VisitContentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countView,
      ConstraintLayout contentDetailLayout, ConstraintLayout contentLayout,
      AppCompatTextView contentTypeView, ConstraintLayout contentViewLayout,
      ConstraintLayout durationLayout, ConstraintLayout durationViewLayout,
      AppCompatTextView durationView, ConstraintLayout footerDurationLayout,
      AppCompatTextView footerDurationView, Space footerStartSpace, View footerView2,
      MaterialButton actionButton, AppCompatTextView headerView1,
      AppCompatTextView valueView1, AppCompatTextView headerView2,
      AppCompatTextView valueView2, AppCompatTextView headerView3,
      AppCompatTextView valueView3, AppCompatTextView headerView4,
      AppCompatTextView valueView4, AppCompatTextView headerView5,
      AppCompatTextView valueView5, AppCompatTextView footerView) {
    // The base gets the component, the root and the observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.contentDetailLayout = contentDetailLayout;
    this.contentLayout = contentLayout;
    this.contentTypeView = contentTypeView;
    this.durationLayout = durationLayout;
    this.durationViewLayout = durationViewLayout;
    this.durationView = durationView;
    this.footerDurationView = footerDurationView;
    this.actionButton = actionButton;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.footerView = footerView;
  }

  /**
   * Implementations decide how the VisitContent reaches the exposed views.
   */
  public abstract void setVisitContent(VisitContent visitContent);
}
