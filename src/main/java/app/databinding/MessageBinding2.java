/*
 * Abstract binding for a chat message row that stores only the image view and the bindable
 * Message. The bubble, progress bar, progress layout and progress text given to the constructor
 * are not kept. setMessage is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

public abstract class MessageBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Read by the subclass's executeBindings to fill the date text.
     */
    @Bindable
    public Message message;

    public MessageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout bubble, AppCompatImageView imageView, ProgressBar progress
        , LinearLayout progressLayout, AppCompatTextView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setMessage(@Nullable Message message);

}
