/*
 * Concrete binding for a notification list item that copies a Notification's title, message and
 * creation time into three text views. setNotification, called directly or through setVariable,
 * sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock, then writes the texts outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Notification;

public class NotificationItemBinding2 extends AbstractNotificationItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag: 0x1 notification, 0x2 invalidate all
    public long mDirtyFlags = -1;

    static {
        // Only the image frame and icon are found by id; the root and the three text views are not
        // listed here, and the constructor clears the tags they are found by.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iconView, 5);
    }

    public NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, time 1, title 2, message 3, image frame 4, icon 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 2 instead of 1 so a full refresh is kept apart from a change of
                // notification; both bits pass the mask 3 in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setNotification(Notification notification) {
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that variable id 22 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets a new flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notification = this.notification;

        java.lang.String notificationTimeCreated = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationMessage = null;

        // Example: after setNotification the flags are 1, and 1 & 3 is nonzero, so the getters
        // run; a null notification leaves all three strings null, and setText then clears the
        // views.
        if ((dirtyFlags & 3) != 0) {
                if (notification != null) {
                    notificationTimeCreated = notification.timeCreated();
                    notificationTitle = notification.getTitle();
                    notificationMessage = notification.getMessage();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text.
            TextViewBindingAdapter.setText(this.messageView, notificationMessage);
            TextViewBindingAdapter.setText(this.titleView, notificationTitle);
            TextViewBindingAdapter.setText(this.timeView, notificationTimeCreated);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for id 22 that is not a Notification makes the cast
        // throw ClassCastException.
        if (22 == variableId) {
            setNotification((Notification) variable);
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
