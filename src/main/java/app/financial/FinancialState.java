/*
 * Holds an immutable snapshot of the financial screen: a loading flag, the balance once loaded,
 * and the queue of pending messages. Updates go through copy$default, where a set mask bit keeps
 * the old field. The no-arg constructor gives the starting state.
 */
package app.financial;

import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FinancialState {
   public final boolean isLoading;
   public final Balance balance;
   public final Queue<StateMessage> queue;

   public FinancialState(boolean isLoading, Balance balance, Queue<StateMessage> queue) {
      super();
      this.isLoading = isLoading;
      this.balance = balance;
      this.queue = queue;
   }

   /**
    * Bits: 1 isLoading, 2 balance, 4 queue. For example, mask 6 with isLoading true keeps balance
    * and queue and turns loading on.
    */
   public static FinancialState copy$default(FinancialState state, boolean isLoading, Balance balance, Queue queue, int mask) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         balance = state.balance;
      }

      if ((mask & 4) != 0) {
         queue = state.queue;
      }

      // Checked after the merge, so the returned state always has a non-null queue.
      Intrinsics.checkNotNullParameter(queue, "queue");
      return new FinancialState(isLoading, balance, queue);
   }

   // Default-argument constructor: set mask bits apply the defaults, clear bits keep the passed values.
   public FinancialState(boolean isLoading, Balance balance, Queue queue, int mask) {
      if ((mask & 1) != 0) {
         isLoading = false;
      }

      Queue defaultQueue;
      if ((mask & 4) != 0) {
         // Each defaulted state gets a fresh empty queue, so states never share the list.
         defaultQueue = new Queue(new ArrayList());
      } else {
         defaultQueue = queue;
      }

      Intrinsics.checkNotNullParameter(defaultQueue, "queue");
      this.isLoading = isLoading;
      this.balance = (mask & 2) != 0 ? null : balance;
      this.queue = defaultQueue;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("FinancialState(isLoading=").append(this.isLoading).append(", balance=").append(this.balance).append(", queue=");
      return builder.append(this.queue).append(")").toString();
   }

   public FinancialState() {
      // 7 sets all three bits: loading false, no balance, and a new empty queue.
      this(false, (Balance)null, (Queue)null, 7);
   }

   public int hashCode() {
      int loadingHash = this.isLoading ? 1 : 0;
      Balance balance = this.balance;
      int balanceHash = balance == null ? 0 : balance.hashCode();
      // A null balance hashes as 0, consistent with the null-aware balance comparison in equals.
      return (loadingHash * 31 + balanceHash) * 31 + this.queue.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FinancialState)) {
         return false;
      } else {
         FinancialState state = (FinancialState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.balance, state.balance)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.queue, state.queue);
         }
      }
   }
}
