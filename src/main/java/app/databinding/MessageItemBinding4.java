/*
 * Declares the image view field and the Message variable of a message item layout. The progress
 * bar, its layout and its text are constructor arguments that are not kept, and setMessage is left
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.RoundedImageView;

public abstract class MessageItemBinding4 extends ViewDataBinding {
  public final RoundedImageView imageView;

  public Message mMessage;

  public MessageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, ProgressBar progress, LinearLayout progressLayout,
      AppCompatTextView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setMessage(Message message);
}
