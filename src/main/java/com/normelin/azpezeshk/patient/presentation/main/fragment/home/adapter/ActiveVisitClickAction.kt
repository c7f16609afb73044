/*
 * Wraps an active-visit row click as a View callback that passes the visit to the adapter's
 * listener, or does nothing when that listener is null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit

class ActiveVisitClickAction constructor(private val listener: ActiveVisitAdapter, private val visit: ActiveVisit) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.listener?.onActiveVisitClick(visit)
    }
}
