/*
 * Abstract binding for a media file item that holds a MediaFile and exposes an image view, a
 * content layout and a progress layout. Subclasses implement setMediaFile to move the file's data
 * into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

public abstract class MediaFileBinding2 extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int NONE;

  /**
   * This public field has no getter; any code may read or overwrite it directly.
   */
  public MediaFile mediaFile;

  public final AppCompatImageView imageView;

  public final ConstraintLayout contentLayout;

  public final LinearLayout progressLayout;

  static {
    NONE = 0;
  }

  public MediaFileBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView,
      ConstraintLayout contentLayout, CircularProgressIndicator progress,
      LinearLayout progressLayout, AppCompatTextView titleView) {
    // The base gets the component, the root and the count of observed fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressLayout = progressLayout;
  }

  public abstract void setMediaFile(MediaFile mediaFile);
}
