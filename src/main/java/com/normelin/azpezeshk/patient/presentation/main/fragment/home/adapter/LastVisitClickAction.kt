/*
 * Wraps a history row click as a View callback that passes the history to the adapter's listener,
 * or does nothing when that listener is null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.History

class LastVisitClickAction constructor(val listener:LastVisitAdapter,val history:History): Function1<View,Unit> {
    override fun invoke(it: View) {
        listener.listener?.onLastVisitClick(history)
    }

}
