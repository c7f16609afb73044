/*
 * Fills a history list item from its History. setHistory stores the item and sets a variable bit,
 * invalidateAll sets a separate all bit, and executeBindings reads the doctor name, avatar URL and
 * status icon only when either bit is set. Flags are read and cleared under the object's lock, so
 * a setter can mark new work while a pass runs without that work being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import app.ui.ext.ViewExtensions;

public class HistoryItemBindingImpl extends HistoryItemBinding  {

  /**
   * Gives slots 4 and 5 to the two ids; slots 0 to 3 are not listed here, and the count 6 passed
   * to mapBindings covers all of them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descView, 4);
    sViewsWithIds.put(R.id.arrowButton, 5);
  }

  public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.doctorAvatar.setTag(null);
    this.rootLayout.setTag(null);
    this.statusIcon.setTag(null);
    this.doctorName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit; 0x2 belongs to the History variable.
        mDirtyFlags = 0x4L;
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
  public void setHistory(com.normelin.azpezeshk.patient.business.domain.models.History History) {
    this.mHistory = History;
    synchronized(this) {
        // OR, not assignment, so a pending all bit from invalidateAll is kept.
        mDirtyFlags |= 0x2L;
    }
    // 16 is the same variable id that setVariable dispatches on.
    notifyPropertyChanged(16);
    requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so changes made during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyDoctorName = null;
        java.lang.String historyDoctorAvatar = null;
        com.normelin.azpezeshk.patient.business.domain.models.History history = mHistory;
        int historyStatusIcon = 0;

        // 0x6 covers the variable bit 0x2 and the all bit 0x4. For example, right after the
        // constructor the flags are 0x4, so the first pass runs even if no History was set.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the name and avatar null and the icon 0, and these defaults
                // are still written to the views, so a reused row does not keep the previous
                // item's name.
                if (history != null) {
                    // read history.doctorName(getRoot().getContext())
                    historyDoctorName = history.doctorName(getRoot().getContext());
                    // read history.getDoctorAvatar()
                    historyDoctorAvatar = history.getDoctorAvatar();
                    // read history.statusIcon()
                    historyStatusIcon = history.statusIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.doctorAvatar, historyDoctorAvatar);
            ViewExtensions.setImageResIfValid(this.statusIcon, historyStatusIcon);
            TextViewBindingAdapter.setText(this.doctorName, historyDoctorName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 16; the cast throws ClassCastException if an object that is not
        // a History is passed.
        if (16 == variableId) {
            setHistory((com.normelin.azpezeshk.patient.business.domain.models.History) variable);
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
