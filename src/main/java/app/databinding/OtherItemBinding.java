/*
 * Declares typed fields for an item card's icon, avatar, card and title, along with an Other
 * variable. The constructor copies the view arguments into those fields, and a subclass supplies
 * setOther.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class OtherItemBinding extends ViewDataBinding {
  public final AppCompatImageView deleteButton;
  public final AppCompatImageView icon;

  public final CircleImageView avatar;

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

  /**
   * Holds the item last passed to setOther, for the subclass to read when binding.
   */
  public Other mOther;

  public OtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CircleImageView avatar, MaterialCardView card,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = icon;
    this.icon = icon;
    this.avatar = avatar;
    this.card = card;
    this.titleText = titleText;
  }

  public abstract void setOther(Other other);
}
