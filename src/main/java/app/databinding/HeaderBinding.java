/*
 * Plain view-binding holder for the header card, built by bind from an already inflated header
 * view, not by the data-binding runtime. bind looks up six children by id in a fixed order and
 * either returns a HeaderBinding or throws naming the first id it could not find. The constructor
 * keeps the root card and three of those six views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import androidx.viewbinding.ViewBindings;

/**
 * View holder for the header layout. It holds the root card, the back button, close button and
 * header text; the other views are looked up just to require their presence.
 */
public final class HeaderBinding {
  public final MaterialCardView rootView;

  public final AppCompatImageButton backButton;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView headerView;

  public HeaderBinding(MaterialCardView rootView, AppCompatImageButton backButton,
      AppCompatImageButton browserButton, AppCompatImageButton closeButton,
      AppCompatTextView headerView, Guideline v30, Guideline v60) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.headerView = headerView;
  }

  /**
   * Returns the card passed in as rootView, the outermost view of the header.
   */
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView is cast to MaterialCardView at the end, so the view passed in must be the header card
   * itself, not a parent of it.
   */
  public static HeaderBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return below.
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.browserButton;
      AppCompatImageButton browserButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.browserButton);
      if (browserButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      AppCompatTextView headerView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.v30;
      Guideline v30 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v30);
      if (v30 == null) {
        break missingId;
      }

      id = R.id.v60;
      Guideline v60 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v60);
      if (v60 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new HeaderBinding((MaterialCardView) rootView, backButton, browserButton, closeButton,
          headerView, v30, v60);
    }
    // Example: if closeButton is absent, id equals R.id.closeButton and the message ends with that
    // resource's name in package:id/closeButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
