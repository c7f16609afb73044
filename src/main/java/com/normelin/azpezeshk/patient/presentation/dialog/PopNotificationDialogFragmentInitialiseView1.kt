/*
 * Click handler that closes the pop-up notification dialog and does nothing else.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.view.View

class PopNotificationDialogFragmentInitialiseView1(
    private val `$this`: PopNotificationDialogFragment
) : Function1<View, Unit> {
  public override fun invoke(it: View) {
    `$this`.dismiss()
  }
}
