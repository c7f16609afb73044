/*
 * Events the financial screen's view model accepts: two field-less singletons, one to dismiss the
 * current message and one to refresh. Each is used through its instance field and compared by
 * identity.
 */
package app.financial;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FinancialAction {
  public FinancialAction(DefaultConstructorMarker defaultArgMarker) {
  }

  public static final class RemoveMessageAction extends FinancialAction {
    public static final FinancialAction.RemoveMessageAction instance = new FinancialAction.RemoveMessageAction();

    public RemoveMessageAction() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class RefreshAction extends FinancialAction {
    public static final FinancialAction.RefreshAction instance = new FinancialAction.RefreshAction();

    public RefreshAction() {
      super((DefaultConstructorMarker)null);
    }
  }
}
