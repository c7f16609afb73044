/*
 * Declares the view fields and the History variable of a history list item, and inflates that item
 * from R.layout.list_item_last_visit through the default binding component. A subclass supplies
 * setHistory and does the actual binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class HistoryItemBinding extends ViewDataBinding {
  public final AppCompatTextView description;

  public final CircleImageView doctorAvatar;

  public final AppCompatTextView doctorName;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView statusIcon;

  /**
   * Holds the item last given to setHistory, which executeBindings reads on the next pass.
   */
  public History mHistory;

  public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowButton, AppCompatTextView description,
      CircleImageView doctorAvatar, ConstraintLayout rootLayout, AppCompatImageView statusIcon,
      AppCompatTextView doctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doctorAvatar = doctorAvatar;
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.doctorName = doctorName;
  }

  /**
   * The implementation stores the item and schedules a rebind.
   */
  public abstract void setHistory(History history);

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_last_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
