/*
 * Handles clicks on MoreAdapter rows by calling the listener's onBottomClicked only when the
 * captured content's menuType is MenuTypes.TRANSACTION; other rows and a null listener ignore the
 * click.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.account.MenuTypes

internal class TransactionClickAction(
    private val content: GenericContent,
    private val adapter: MoreAdapter
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (content.menuType == MenuTypes.TRANSACTION) {
            adapter.listener?.onBottomClicked()
        }
    }
}
