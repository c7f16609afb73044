/*
 * Binds a GenericContent item to a selectable card: title text, an optional icon, a selection
 * mark, and colours that depend on whether the item is selected. setGenericContent stores the
 * item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * takes and clears the flags under the lock, derives every view value from the item, and writes
 * them all only when bit 1 or 4 is set. No id map is used, so all five views are found by their
 * binding tags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

public class GenericContentBinding4 extends GenericContentBinding3 {

    public long mDirtyFlags = -1L;

    /**
     * Declared in this class and assigned from slot 2 once the superclass constructor returns.
     */
    @NonNull
    public final AppCompatImageView iconView;

    public GenericContentBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // With a null id map, mapBindings fills all five slots from binding tags: root 0, card 1,
        // icon 2, text 3 and image 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private GenericContentBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[4], (MaterialCardView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The defaults set here are what a null GenericContent ends up showing.
        Boolean selected = null;
        boolean isSelected;
        long dirtyFlags;
        int iconVisibility = 0;
        Integer icon = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        @Nullable GenericContent content = genericContent;
        String title = null;
        // Mask 5 joins bit 1 from setGenericContent and bit 4 from invalidateAll.
        boolean hasIcon = false, hasChanges = (dirtyFlags & 5L) != 0L;
        int markVisibility = 0, textColor = 0, strokeColor = 0;
        if (hasChanges) {
            // With null content, icon and title stay null, hasIcon stays false and selected stays
            // null.
            if (content != null) {
                icon = content.getIcon();
                hasIcon = content.hasIcon();
                selected = content.isSelected();
                title = content.getTitle();
            }
            if (hasChanges) {
                if (hasIcon) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null Boolean into false, so missing selection data reads as not
            // selected.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 5L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 16L | 256L;
                } else {
                    dirtyFlags |= 8L | 128L;
                }
                dirtyFlags |= isSelected ? 1024L : 512L;
            }
            // Example: a selected item with an icon shows both imageView and iconView and uses
            // colorTextPrimary700 for the text and the stroke. An unselected item hides imageView,
            // uses colorTextNeutral700 for the text and uses colorNeutrals100 for the stroke.
            markVisibility = isSelected ? View.VISIBLE : View.GONE;
            // Colours are resolved through a view's context: the text colour through textView and
            // the stroke colour through cardView.
            textColor = isSelected ? ViewDataBinding.getColorFromResource(textView, R.color.colorTextPrimary700) : ViewDataBinding.getColorFromResource(textView, R.color.colorTextNeutral700);
            strokeColor = isSelected ? ViewDataBinding.getColorFromResource(cardView, R.color.colorTextPrimary700) : ViewDataBinding.getColorFromResource(cardView, R.color.colorNeutrals100);
        }
        // Values are computed above and views are written only in this block. A pass with neither
        // bit set leaves every view as it was.
        if ((dirtyFlags & 5L) != 0) {
            this.imageView.setVisibility(markVisibility);
            this.iconView.setVisibility(iconVisibility);
            // Receives a null icon when the content is null.
            ViewExtensions.setImageResIfValid(this.iconView, icon);
            this.cardView.setStrokeColor(strokeColor);
            TextViewBindingAdapter.setText(this.textView, title);
            this.textView.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. Bit 4 alone passes mask 5, so a full refresh rewrites
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setGenericContent(@Nullable GenericContent content) {
        this.genericContent = content;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners of id 14, the same id that setVariable routes to
        // setGenericContent.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a GenericContent throws
        // ClassCastException in the cast.
        if (14 == variableId) {
            setGenericContent((GenericContent) variable);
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
