/*
 * Binds a TurnOver to an item with five texts and an icon: amount, type, time created, comments,
 * receipt slug and a type icon. The amount is green when the item is free. setTurnOver, or
 * setVariable with id 30, stores the value, sets dirty bit 0, notifies listeners and requests a
 * rebind; invalidateAll sets bit 1. executeBindings copies and clears the flags, reads every value
 * from turnOver using the root view's context, picks the amount color and writes all six views in
 * one block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.TurnOver;

public class TurnOverBinding2 extends TurnOverBinding {
  /**
   * Slot 1 is passed to the base and also kept here, so executeBindings can hand it to the image
   * adapter.
   */
  private final AppCompatImageView imageView;

  // Bit 0: turnOver changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  public TurnOverBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private TurnOverBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order: slot 3 is first and slot 2 is last.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    this.imageView = (AppCompatImageView) bindings[1];
    // Clears the plain tags on each bound view, including the root; these are separate from the
    // keyed dataBinding tag set below.
    this.firstText.setTag(null);
    this.fourthText.setTag(null);
    this.fifthText.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone requests a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setTurnOver(TurnOver turnOver) {
    // The field is written before the flag, so the next pass reads the new value.
    this.turnOver = turnOver;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 30 is the id that setVariable accepts for this value.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int typeIcon = 0;
    int turnOverIsFreeGetColorColorGreenColorTextPrimary700 = 0;
    String turnOverReceiptSlugTurnOverGetContext = null;
    String turnOverType = null;
    synchronized(this) {
        // Copying and clearing under one lock leaves any later setter's bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TurnOver turnOver = this.turnOver;
    // These defaults apply when turnOver is null: isFree stays false, and the texts stay null.
    boolean isFree = false;
    String turnOverAmount = null;
    String turnOverTimeCreated = null;
    String turnOverComments = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // Type, amount and receipt slug are built with the root view's context, while the
            // time, comments and icon need none.
            if (turnOver != null) {
                // read turnOver.receiptSlug(getRoot().getContext())
                turnOverReceiptSlugTurnOverGetContext = turnOver.receiptSlug(getRoot().getContext());
                // read turnOver.type(getRoot().getContext())
                turnOverType = turnOver.type(getRoot().getContext());
                // read turnOver.isFree()
                isFree = turnOver.isFree();
                // read turnOver.amount(getRoot().getContext())
                turnOverAmount = turnOver.amount(getRoot().getContext());
                // read turnOver.timeCreated()
                turnOverTimeCreated = turnOver.timeCreated();
                // read turnOver.comments
                turnOverComments = turnOver.getComments();
                // read turnOver.typeIcon()
                typeIcon = turnOver.typeIcon();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(isFree) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read turnOver.isFree() ? @color/colorGreen : @color/colorTextPrimary700
        turnOverIsFreeGetColorColorGreenColorTextPrimary700 = ViewDataBinding.getColorFromResource(this.firstText, isFree ? R.color.colorGreen : R.color.colorTextPrimary700);
    }
    // With a null turnOver, every text is set to null, the icon adapter gets 0 and the amount
    // color is colorTextPrimary700, because isFree stayed false.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.firstText, turnOverAmount);
        // The color int was resolved from a resource through firstText's own context earlier in
        // this method.
        this.firstText.setTextColor(turnOverIsFreeGetColorColorGreenColorTextPrimary700);
        TextViewBindingAdapter.setText(this.fourthText, turnOverComments);
        TextViewBindingAdapter.setText(this.fifthText, turnOverReceiptSlugTurnOverGetContext);
        // The icon goes through the app's own image adapter; typeIcon is passed as a resource
        // value.
        app.databinding.adapters.ImageBindingAdapters.setImageResource(this.imageView, typeIcon);
        TextViewBindingAdapter.setText(this.secondText, turnOverType);
        TextViewBindingAdapter.setText(this.thirdText, turnOverTimeCreated);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Other ids give false and leave turnOver unchanged.
    if (30 == variableId) {
      setTurnOver((TurnOver) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
