/*
 * Click handler that closes the insurance number dialog without submitting anything.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class InsuranceNumberInputFragmentInitialiseView2(
    private val `$this`: InsuranceNumberInputFragment
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    `$this`.dismiss()
  }
}
