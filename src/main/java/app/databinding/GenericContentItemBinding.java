/*
 * Binds a list item that shows a GenericContent's title and icon. setContent stores the item, sets
 * dirty bit 0x1 and schedules a rebind; executeBindings later reads title and icon from the stored
 * content and applies them to titleView and contentIcon. Construction maps five view slots, clears
 * their binding tags, registers the binding on its root and calls invalidateAll, so the first pass
 * applies whatever content is set by then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

public class GenericContentItemBinding extends GenericContentBinding2 {
    /**
     * Only views without bound expressions are mapped by id: iconView to slot 3 and the spacer,
     * whose id comes from a library R class, to slot 4; the root, contentIcon and titleView take
     * slots 0 to 2 through their binding tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iconView, 3);
        viewIdMap.put(com.google.firebase.perf.R.id.spacer, 4);
    }
    // dirty flags: 0x1 content, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so title and icon both come from the same content object during
        // this pass.
        GenericContent content = this.content;
        String titleViewtTitle = null;
        Integer contentIconIcon = null;

        // 0x3 matches a content change (0x1) or a full invalidation (0x2); with null content both
        // values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.title
                    // read content.icon
                    titleViewtTitle = content.getTitle();
                    contentIconIcon = content.getIcon();
                }
        }
        // Both views are updated whenever either bit is set, so a null content passes null to the
        // icon helper and sets the title text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.setImageResIfValid(this.contentIcon, contentIconIcon);
            TextViewBindingAdapter.setText(this.titleView, titleViewtTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask, so the next pass reapplies both views even when no
            // content was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setContent(GenericContent content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 9, the id setVariable matches for content, then schedules a rebind.
        notifyPropertyChanged(9);
        requestRebind();
    }

    public GenericContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, contentIcon, titleView, iconView and spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private GenericContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that let mapBindings locate these three views.
        this.contentIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setContent((GenericContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
