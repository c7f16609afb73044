/*
 * Supplies the financial screen's only outgoing navigation as a static factory.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

/**
 * The navigation actions that leave the financial screen.
 */
public final class FinancialFragmentDirections {

    private FinancialFragmentDirections() {
    }

    public static NavDirections actionFinancialFragmentToNewTransactionDialog() {
        // ActionOnlyNavDirections carries just the action id and an empty argument bundle, since
        // the dialog takes no arguments.
        return new ActionOnlyNavDirections(R.id.action_financialFragment_to_newTransactionDialog);
    }
}
