/*
 * Injection entry point that BaseFinancialFragment.inject casts its component to and calls.
 */
package app.financial;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment;

public abstract interface FinancialFragmentComponent {
  public abstract void injectFragment(FinancialFragment fragment);
}
