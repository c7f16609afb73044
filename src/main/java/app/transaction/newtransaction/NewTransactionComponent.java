/*
 * Injection entry point that fills a NewTransactionFragment's dependencies.
 */
package app.transaction.newtransaction;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

public interface NewTransactionComponent {
    void inject(NewTransactionFragment instance);
}
