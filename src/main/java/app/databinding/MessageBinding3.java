/*
 * Abstract binding for a chat message item laid out in a FlexboxLayout bubble; it holds the
 * current Message and leaves setMessage to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

public abstract class MessageBinding3 extends ViewDataBinding {
    public MessageBinding3(Object bindingComponent, View root, int localFieldCount, FlexboxLayout bubble) {
        super(bindingComponent, root, localFieldCount);
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the message last given to setMessage; a subclass reads it when rebinding.
     */
    public Message message;
    public abstract void setMessage(Message message);
}
