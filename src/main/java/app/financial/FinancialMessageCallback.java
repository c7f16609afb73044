/*
 * Dismisses the financial screen's current message by forwarding the shared RemoveMessageAction to
 * the view model of the fragment it holds.
 */
package app.financial;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialViewModel;

public final class FinancialMessageCallback implements StateMessageCallback {
   public final FinancialFragment fragment;

   public FinancialMessageCallback(FinancialFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void removeMessageFromStack() {
      // The view model is fetched on each call, not stored.
      this.fragment.getViewModel().handleAction(FinancialAction.RemoveMessageAction.instance);
   }
}
