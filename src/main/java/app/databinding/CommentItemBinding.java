/*
 * Binds one comment row. The constructor maps the inflated view tree into a ten-slot array, hands
 * the typed views to CommentBinding and schedules a first bind. A 64-bit dirty mask, guarded by
 * the object lock, records what changed: setComment and invalidateAll set bits and call
 * requestRebind. executeBindings then snapshots and clears the mask, reads four strings from the
 * Comment and writes them into the four text views. setVariable accepts only variable id 8.
 */
package app.databinding;

import android.view.View;

public class CommentItemBinding extends CommentBinding {
  /**
   * Maps layout ids to slots in the bindings array. Slots 5 to 9 are found through this table;
   * mapBindings fills the other slots without it, and slot 0 is the root ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.starLayout, 5);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.starIcon, 6);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.spacer1, 7);
    sViewsWithIds.put(com.normelin.azpezeshk.patient.R.id.spacer2, 8);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 9);
  }

  public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots cover indices 0 to 9. Passing null for includes means no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.authorView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.dateView.setTag(null);
    this.textView.setTag(null);
    this.likeCountView.setTag(null);
    // Registers this binding on the root view so the data binding library can look it up from that
    // view.
    root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
    // Schedules the first executeBindings even if setComment is never called; with no comment set,
    // all four views get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. It falls inside the 0x3 mask that executeBindings tests, so
        // all four texts are rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

    @Override
    public void setComment(com.normelin.azpezeshk.patient.business.domain.models.Comment Comment) {
      // The field itself is written outside the lock; only the dirty bit is guarded.
      this.mComment = Comment;
      synchronized(this) {
        // Bit 0x1 flags the comment variable, and OR keeps any pending 0x2 set by invalidateAll.
        mDirtyFlags |= 0x1L;
      }
      // 8 is the same id that setVariable routes to this method.
      notifyPropertyChanged(8);
      requestRebind();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a setComment that races with this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String rateRoundedComment = null;
        String commentText = null;
        String fullNameComment = null;
        String timeCreatedComment = null;
        com.normelin.azpezeshk.patient.business.domain.models.Comment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment, all four strings stay null and each view is given null
                // text.
                if (comment != null) {
                    // read Comment.fullName
                    fullNameComment = comment.getFullName();
                    // read Comment.rateRounded
                    rateRoundedComment = comment.rateRounded();
                    // read Comment.comment
                    commentText = comment.getComment();
                    // read Comment.timeCreated
                    timeCreatedComment = comment.timeCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets the string paired with it here. For example, a comment's text goes to
            // authorView, fullName to dateView, rateRounded to textView and timeCreated to
            // likeCountView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, fullNameComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, rateRoundedComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, timeCreatedComment);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes no state.
        if (8 == variableId) {
            setComment((com.normelin.azpezeshk.patient.business.domain.models.Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing is handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }
}
