/*
 * Shows a GenericFaq's question and answer in two text views. setFaq stores the entry, marks bit 1
 * and requests a rebind, while invalidateAll marks bit 2. executeBindings takes and clears the
 * bits under the lock; when either bit is set, it writes both texts, using null for both when no
 * entry is set. No ID map is passed because every view used is found through its binding tag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.business.domain.models.GenericFaq;

public class FaqItemBinding extends FaqItemBaseBinding {

    /**
     * Bit 1 means the faq changed; bit 2 means a full invalidation.
     */
    public long dirtyFlags;

    public FaqItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the answer view and 2 the question view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.questionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.answerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String answer = null;
        String question = null;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a concurrent setFaq from losing its
            // bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenericFaq genericFaq = this.faq;
        // Mask 3 covers both bits: flags of 1 after setFaq or 2 after invalidateAll both pass.
        if ((dirtyFlags & 3L) != 0 && genericFaq != null) {
            question = genericFaq.getQuestion();
            answer = genericFaq.getAnswer();
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.questionView, question);
            TextViewBindingAdapter.setText(this.answerView, answer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFaq(GenericFaq faq) {
        this.faq = faq;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 13 is the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id returns false, so the caller can tell the variable
        // was not set.
        if (13 == variableId) {
            setFaq((GenericFaq) variable);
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
