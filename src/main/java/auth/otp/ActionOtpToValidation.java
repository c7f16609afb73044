/*
 * Navigation directions for the OTP-to-validation action, passing the phone number and country
 * code as string arguments; equality and hashing use both strings, while the fixed action id takes
 * no part in either.
 */
package auth.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionOtpToValidation implements NavDirections {

  public final String phoneNumber;

  public final String countryCode;

  /**
   * Set once in the constructor to the same resource id for every instance.
   */
  public final int actionId;


  public ActionOtpToValidation(String phoneNumber, String countryCode) {
    this.phoneNumber = phoneNumber;
    this.countryCode = countryCode;
    this.actionId = R.id.action_otpFragment_to_validationFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // Both values are put under their own keys even when null.
    result.putString("phoneNumber", this.phoneNumber);
    result.putString("countryCode", this.countryCode);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    ActionOtpToValidation that = (ActionOtpToValidation) other;
    if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as 31 * hash(phoneNumber) + hash(countryCode), so the order of the
    // two fields affects the result.
    int result = this.phoneNumber.hashCode();
    result = 31 * result + this.countryCode.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return ObjectStringHelper.concatPair("ActionOtpFragmentToValidationFragment(phoneNumber=", this.phoneNumber, ", countryCode=", this.countryCode, ")");
  }
}
