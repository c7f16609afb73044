/*
 * Abstract binding for one media file tile that keeps the image view, the aspect-ratio card and
 * the container layout, plus the bindable MediaFile model. setMediaFile is left to a subclass. The
 * loading indicator and progress text passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.widget.AspectRatioCardView;

public abstract class MediaFileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AspectRatioCardView cardView;
    @NonNull
    public final LinearLayout containerView;
    @Bindable
    public MediaFile mMediaFile;

    public MediaFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, AspectRatioCardView cardView
        , CircularProgressIndicator loading, LinearLayout containerView
        , AppCompatTextView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.containerView = containerView;
    }

    public abstract void setMediaFile(@Nullable MediaFile mediaFile);

}
