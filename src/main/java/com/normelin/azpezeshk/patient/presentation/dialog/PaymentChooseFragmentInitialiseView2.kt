/*
 * Click handler that reports one fixed PaymentType to the payment dialog's listener and then
 * closes the dialog.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType

class PaymentChooseFragmentInitialiseView2(
    private val `$this`: PaymentChooseFragment
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    `$this`.listener.onPaymentSelected(PaymentType.Asanpardakht)
        `$this`.dismiss()
  }
}
