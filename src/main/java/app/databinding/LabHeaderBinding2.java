/*
 * Shows a LabHeader's title in one text view, which is the layout's root. setLabHeader, or
 * setVariable with id 19, stores the header, sets dirty bit 0, notifies listeners and requests a
 * rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under a
 * lock, then reads the title and writes it if either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.LabHeader;

public class LabHeaderBinding2 extends LabHeaderBinding {
  // Bit 0: labHeader changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  /**
   * There is no id table, so mapBindings with count 1 fills only slot 0, the root, and this field
   * is that root view.
   */
  public final AppCompatTextView titleView;

  public LabHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LabHeaderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.titleView = (AppCompatTextView) bindings[0];
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 alone, meaning a full rebind; bit 0 is left for setLabHeader.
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
  public void setLabHeader(LabHeader labHeader) {
    // The field is written before the flag is set, so the next pass reads the new header.
    this.labHeader = labHeader;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 19 is the same id that setVariable accepts for this header.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under one lock means a setter that runs after the clear leaves its
        // bit for a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String labHeaderTitle = null;
    LabHeader labHeader = this.labHeader;

    // Mask 0x3 accepts either bit: after setLabHeader the flags are 0x1, and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
            // For a null header the title stays null, and the text view is set to null.
            if (labHeader != null) {
                // read labHeader.title
                labHeaderTitle = labHeader.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, labHeaderTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Other ids give false, so the caller knows the variable does not belong to this layout.
    if (19 == variableId) {
      setLabHeader((LabHeader) variable);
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
