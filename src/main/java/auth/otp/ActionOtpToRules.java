/*
 * Navigation directions for the OTP-to-rules action, carrying one description string in the
 * arguments bundle; two instances are equal when their descriptions are equal, including when both
 * are null.
 */
package auth.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionOtpToRules implements NavDirections {

  public final String description;

  public ActionOtpToRules(String description) {
    this.description = description;
  }

  public int getActionId() {
    return R.id.action_otpFragment_to_rulesFragment;
  }

  
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // A null description is stored as a null value under this same key.
    result.putString("description", this.description);
    return result;
  }

  
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    ActionOtpToRules that = (ActionOtpToRules) other;
    return Intrinsics.areEqual(this.description, that.description);
  }

  
  public int hashCode() {
    // A null description hashes to 0, which matches equals treating two nulls as equal.
    return this.description == null ? 0 : this.description.hashCode();
  }

  
  public String toString() {
    return ObjectStringHelper.concat("ActionOtpFragmentToRulesFragment(description=", this.description, ")");
  }
}
