/*
 * Wraps a category row click as a View callback that passes the category to the adapter's
 * listener, or does nothing when that listener is null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor

class CategoryDoctorClickAction constructor(private val listener: CategoryAdapter, private val doctor: CategoryDoctor) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.listener?.onCategoryClick(doctor)
    }

}
