/*
 * Data-binding base for a message item laid out in a FlexboxLayout. It keeps the bound Message in
 * mMessage and leaves setMessage abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

public abstract class MessageItemBinding6 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public Message mMessage;

  public MessageItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(Message message);
}
