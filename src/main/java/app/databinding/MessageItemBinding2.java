/*
 * Declares the abstract binding for a chat message item, with a nullable Message that subclasses
 * set through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.RoundedImageView;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  public final RoundedImageView imageView;

  public static final int MESSAGE_NONE = 0;

  @NonNull
  public final RoundedImageView chatImage;

  @Nullable
  public Message message;

  public MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView chatImage, ProgressBar progressComp,
      LinearLayout textContentLayout, AppCompatTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageView and chatImage both receive the same chatImage argument, so they always name one
    // view; progressComp, textContentLayout and timeTextView are not stored.
    this.imageView = chatImage;
    this.chatImage = chatImage;
  }

  public abstract void setMessage(@Nullable Message message);
}
