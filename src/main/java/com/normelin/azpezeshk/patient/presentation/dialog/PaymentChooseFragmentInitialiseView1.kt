/*
 * Click handler that closes the payment choice dialog without reporting any choice.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class PaymentChooseFragmentInitialiseView1(
    private val `$this`: PaymentChooseFragment
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    `$this`.dismiss()
  }
}
