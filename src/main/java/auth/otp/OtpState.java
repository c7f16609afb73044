/*
 * Immutable state of the OTP screen: a loading flag, phone number, country code, optional Otp and
 * Rule, and a queue of state messages. New states come from copy, which keeps chosen fields of an
 * old state, or from the masked constructor, which fills chosen fields with defaults. The
 * no-argument constructor yields the all-default state.
 */
package auth.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normelin.azpezeshk.patient.business.domain.models.Otp;
import com.normelin.azpezeshk.patient.business.domain.models.Rule;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ConstantConditions")
public final class OtpState {

  public final boolean isLoading;

  @NonNull
  public final String phoneNumber;

  @NonNull
  public final String countryCode;

  @Nullable
  public final Otp otp;

  @Nullable
  public final Rule rule;

  @NonNull
  public final Queue<StateMessage> queue;

  /**
   * Both the masked constructor and copy end here, so these three null checks cover every
   * instance.
   */
  public OtpState(boolean isLoading, @NotNull String phoneNumber, @NotNull String countryCode, @Nullable Otp otp, @Nullable Rule rule, @NotNull Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.otp = otp;
        this.rule = rule;
        this.queue = queue;
  }

  /*
   * Each set bit of mask takes that value from otpstate instead of the argument.
   * */
  public static OtpState copy(OtpState otpstate, boolean isLoading, String phoneNumber, String countryCode, Otp otp, Rule rule, Queue queue, int mask) {
    // Example: mask 62 (2+4+8+16+32) with isLoading true keeps every field of otpstate except
    // isLoading, which becomes true; mask 0 uses only the arguments.
    if ((mask & 1) != 0) {
      isLoading = otpstate.isLoading;
    }

    if ((mask & 2) != 0) {
      phoneNumber = otpstate.phoneNumber;
    }

    if ((mask & 4) != 0) {
      countryCode = otpstate.countryCode;
    }

    if ((mask & 8) != 0) {
      otp = otpstate.otp;
    }

    if ((mask & 16) != 0) {
      rule = otpstate.rule;
    }

    if ((mask & 32) != 0) {
      queue = otpstate.queue;
    }

        // These fail when a field whose bit is clear was passed as null, before the constructor
        // repeats the same checks.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new OtpState(isLoading, phoneNumber, countryCode, otp, rule, queue);
  }


  /**
   * A set bit picks the default for that field: false, "", "", null, null, or an empty queue. A
   * clear bit takes the passed value.
   */
  public OtpState(boolean isLoading, String phoneNumber, String countryCode, Otp otp, Rule rule, Queue queue, int defaultConstructorMarker) {
        // Example: marker 40 (8+32) gives a null otp and an empty queue while keeping the other
        // four arguments; each default queue wraps its own new ArrayList, so default states share
        // no list.
        this((defaultConstructorMarker & 1) != 0 ? false : isLoading,
            (defaultConstructorMarker & 2) != 0 ? "" : phoneNumber,
            (defaultConstructorMarker & 4) != 0 ? "" : countryCode,
            (defaultConstructorMarker & 8) != 0 ? null : otp,
            (defaultConstructorMarker & 16) != 0 ? null : rule,
            (defaultConstructorMarker & 32) != 0 ? new Queue(new ArrayList<>()) : queue);
  }

  public OtpState() {
        // 63 sets all six bits, so every passed null is replaced: false, two empty strings, a null
        // otp and rule, and an empty queue.
        this(false, null, null, null, null, null, 63);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof OtpState) {
      OtpState that = (OtpState) other;
      if (this.isLoading != that.isLoading) {
        return false;
      } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
        return false;
      } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.otp, that.otp)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rule, that.rule)) {
        return false;
      } else {
        // Queue equality is left to Queue's own equals.
        return Intrinsics.areEqual(this.queue, that.queue);
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Starts at 1 or 0 for the loading flag, then folds in each field with multiplier 31 in
    // declaration order, covering the same fields that equals compares.
    int result = this.isLoading ? 1 : 0;
    result = result * 31;
    result = ObjectStringHelper.addHash(this.phoneNumber, result, 31);
    result = ObjectStringHelper.addHash(this.countryCode, result, 31);
    Otp otp = this.otp;
    // A null otp or rule adds 0 before the next multiplication by 31.
    result = (result + (otp == null ? 0 : otp.hashCode())) * 31;
    Rule rule = this.rule;
    result = (result + (rule == null ? 0 : rule.hashCode())) * 31;
    return result + this.queue.hashCode();
  }

  @Override
  public String toString() {
    boolean isLoading = this.isLoading;
    String phoneNumber = this.phoneNumber;
    String countryCode = this.countryCode;
    Otp otp = this.otp;
    Rule rule = this.rule;
    Queue queue = this.queue;
    // Lists all six fields; otp, rule and queue print through their own toString.
    return "OtpState(isLoading=" + isLoading + ", phoneNumber=" + phoneNumber + ", countryCode=" + countryCode + ", otp=" + otp + ", rule=" + rule + ", queue=" + queue + ")";
  }
}
