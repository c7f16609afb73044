package auth.otp;

import android.os.Bundle;

import b1.m;

import com.normelin.azpezeshk.patient.R;

import helper.ObjectStringHelper;
import app.util.u;

public final class ActionOtpToRules implements m {

  public final String description;

  /**
   * description may be null; hashCode maps null to 0.
   */
  public ActionOtpToRules(String description) {
    this.description = description;
  }

  public int getActionId() {
    return R.id.action_otpFragment_to_rulesFragment;
  }

  
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // This key must match the argument name the rules destination reads.
    result.putString("description", this.description);
    return result;
  }

  
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    ActionOtpToRules that = (ActionOtpToRules) other;
    return u.k(this.description, that.description);
  }

  
  public int hashCode() {
    return this.description == null ? 0 : this.description.hashCode();
  }

  
  public String toString() {
    return ObjectStringHelper.concat("ActionOtpFragmentToRulesFragment(description=", this.description, ")");
  }
}
