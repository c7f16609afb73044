/*
 * Declares the root, avatar and name views and the VisitContent variable of a visit content
 * layout. The guidelines, the include and a second text view are constructor arguments that are
 * not kept. A subclass implements setVisitContent, and getVisitContent returns whatever it last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import androidx.annotation.Nullable;

public abstract class VisitContentBinding3 extends ViewDataBinding {
  public final CircleImageView avatar;

  public final CoordinatorLayout rootLayout;

  public final TextView nameText;

  /**
   * Set by the subclass's setVisitContent; it is null until then, and getVisitContent returns that
   * null as it is.
   */
  public VisitContent mVisitContent;

  public VisitContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline10, Guideline guideline11, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9, View includeId,
      CoordinatorLayout rootLayout, CircleImageView avatar, TextView nameText,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public abstract void setVisitContent(VisitContent visitContent);

  @Nullable
  public VisitContent getVisitContent() {
    return mVisitContent;
  }
}
