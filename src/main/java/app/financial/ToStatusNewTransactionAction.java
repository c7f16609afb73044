/*
 * Navigation directions from the financial screen to the transaction-status screen. They carry the
 * outcome as a string argument under the key isSuccess.
 */
package app.financial;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToStatusNewTransactionAction implements NavDirections {
   public final String isSuccess;
   public final int actionId;

   public ToStatusNewTransactionAction() {
      // Without an argument, the outcome defaults to the string "false".
      this("false");
   }

   public ToStatusNewTransactionAction(String isSuccess) {
      super();
      this.isSuccess = isSuccess;
      // The destination is fixed for the class, so only isSuccess varies between instances.
      this.actionId = R.id.action_financialFragment_to_statusNewTransactionRequestFragment;
   }

   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("isSuccess", this.isSuccess);
      return bundle;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      return "ActionFinancialFragmentToStatusNewTransactionRequestFragment(isSuccess=" + this.isSuccess + ")";
   }

   public int hashCode() {
      // Hashes and compares only isSuccess, because actionId is the same for every instance.
      return this.isSuccess.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToStatusNewTransactionAction)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.isSuccess, ((ToStatusNewTransactionAction)other).isSuccess);
      }
   }
}
