/*
 * Abstract data-binding base for a notification list item. It keeps the message, icon, title and
 * time views as public final fields, holds the bound Notification in a public field, and declares
 * setNotification for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Notification;

public abstract class AbstractNotificationItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    public final AppCompatTextView messageView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView timeView;

    // variables
    public Notification notification;

    public AbstractNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView messageView , AppCompatImageView iconView , FrameLayout imageView
        , AppCompatTextView titleView , AppCompatTextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    /**
     * NotificationItemBinding2 implements this: it stores the value, marks the notification bit
     * dirty and requests a rebind that fills the three text views.
     */
    public abstract void setNotification(Notification notification);

}
