/*
 * Holds the received-file row's views and the message it shows; the concrete binding implements
 * setMessage and writes mMessage into the views when bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a received file message row (layout row_file_receive): the bubble, the file icon and
 * the download progress, bound from the message variable.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout bubble;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Progress has two views: this bar and the text view progressView.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressView;

    @Bindable
    protected com.normelin.azpezeshk.patient.business.domain.models.Message mMessage;

    public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout bubble
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.ProgressBar progress
        , android.widget.LinearLayout progressLayout
        , androidx.appcompat.widget.AppCompatTextView progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.imageView = imageView;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.progressView = progressView;
    }

    /**
     * Abstract, so each concrete binding of the row must implement it; null is allowed.
     */
    public abstract void setMessage(@Nullable com.normelin.azpezeshk.patient.business.domain.models.Message message);
}
