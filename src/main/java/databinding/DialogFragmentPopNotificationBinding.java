/*
 * View binding for the pop notification dialog: inflate creates the layout and bind looks up the
 * four child views by id. The lookups run in a fixed order inside a labeled block, and the first
 * one that fails breaks out to build an exception naming that view's id. The binding is built only
 * when all four are found, and callers then reach the views through the public fields and the root
 * through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;

/**
 * View holder for the pop notification dialog layout (dialog_fragment_pop_notification): the
 * title, the message, the image and the accept button.
 */
public final class DialogFragmentPopNotificationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton acceptButton;

  public final AppCompatTextView descView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public DialogFragmentPopNotificationBinding(ConstraintLayout rootView,
      MaterialButton acceptButton, AppCompatTextView descView, AppCompatImageView imageView,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.descView = descView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent, not attached, and binds it.
   */
  public static DialogFragmentPopNotificationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_pop_notification, null, false);
    return bind(root);
  }

  /**
   * Binds by id lookup and throws NullPointerException naming the first missing view.
   */
  public static DialogFragmentPopNotificationBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; e.g. if
    // descView and titleView are both missing, the message names descView.
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.descView;
      AppCompatTextView descView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new DialogFragmentPopNotificationBinding((ConstraintLayout) rootView, acceptButton,
          descView, imageView, titleView);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
