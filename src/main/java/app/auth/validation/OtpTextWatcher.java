/*
 * Watches the code field of the validation fragment: on any non-empty text it makes the message
 * view visible, sets it to the sent-to-phone-number text and restores the primary text colour on
 * both the message and the code field. When exactly five characters are present, it also hides the
 * keyboard and asks the fragment to validate and submit.
 */
package app.auth.validation;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ext.SimpleTextWatcher;

import androidx.core.content.ContextCompat;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationFragment;

public final class OtpTextWatcher extends SimpleTextWatcher {
    public final ValidationFragment fragment;

    public OtpTextWatcher(ValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag becomes true for any non-empty text, not only a complete code; null or empty
        // input leaves the views untouched.
        boolean fullOtpEntered = false;
        if (s != null) {
            fullOtpEntered = s.length() > 0;
        }
        if (fullOtpEntered) {
            if (((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).getVisibility() == View.INVISIBLE) {
                ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).setVisibility(View.VISIBLE);
            }

            ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).setText(fragment.getString(R.string.the_activation_code_was_sent_to_s, fragment.getNavArgs().phoneNumber));
            ((AppCompatTextView) fragment.requireView().findViewById(R.id.messageView)).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryText));
            ((EditText) fragment.requireView().findViewById(R.id.otpEdit)).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryText));

            // Only a length of exactly five submits, so a sixth character or a deletion below five
            // triggers no new submission.
            if (s.length() == 5) {
                fragment.getUiCommunicationListener().hideSoftKeyboard();
                fragment.validateAndSubmit();
            }
        }
    }
}
