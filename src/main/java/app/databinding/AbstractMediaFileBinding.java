/*
 * Declares the base binding for a media-file item, exposing its image, action button, root
 * ConstraintLayout and progress container. It leaves setMediaFile abstract for the concrete
 * binding that fills mMediaFile.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

public abstract class AbstractMediaFileBinding extends ViewDataBinding {
    public final AppCompatImageView imageview;
    public final AppCompatImageButton closeButton;
    public static final int sNoId = 0;
    public final AppCompatImageButton deleteButton;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    /**
     * Stays null until a subclass assigns it through its setMediaFile.
     */
    public MediaFile mMediaFile;
    public final LinearLayout progressContainer;

    public AbstractMediaFileBinding(Object obj, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, CircularProgressIndicator circularProgressIndicator, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        // imageview and imageView are set to the same AppCompatImageView, so either name reaches
        // one view.
        this.imageview = appCompatImageView;
        // closeButton and deleteButton likewise both hold the single AppCompatImageButton passed
        // in.
        this.closeButton = appCompatImageButton;
        this.deleteButton = appCompatImageButton;
        this.imageView = appCompatImageView;
        this.layout = constraintLayout;
        // The progress indicator and text view arguments are not kept in any field.
        this.progressContainer = linearLayout;
    }

    public abstract void setMediaFile(MediaFile mediaFile);
}
