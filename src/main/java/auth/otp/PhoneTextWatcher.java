/*
 * Once the watched text is non-empty, shows the enter-your-mobile-number prompt in the message
 * view and gives both that view and phoneEdit the primary text colour. Empty text leaves the views
 * as they are.
 */
package auth.otp;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpFragment;

import org.jetbrains.annotations.NotNull;

import app.ui.ext.SimpleTextWatcher;

public final class PhoneTextWatcher extends SimpleTextWatcher {

  public final OtpFragment fragment;

  public PhoneTextWatcher(@NotNull OtpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable s) {

    // A null or zero-length Editable counts as empty and skips every change.
    boolean emailNonEmpty = s != null && s.length() > 0;

    if (emailNonEmpty) {
      // Only INVISIBLE is switched to VISIBLE, so a GONE message view stays hidden; each lookup
      // calls requireView, which throws if the fragment has no view.
      if (((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).getVisibility() == View.INVISIBLE) {
        ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).setVisibility(View.VISIBLE);
      }

      ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView))
          .setText(fragment.getString(R.string.title_enter_your_mobile_number));
      ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).setTextColor(
          androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryText)
      );

      ((AutoCompleteTextView) fragment.requireView().findViewById(R.id.phoneEdit)).setTextColor(
          androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryText)
      );
    }
  }
}
