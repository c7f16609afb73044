/*
 * Builds the NavDirections that the home screen hands to its NavController. Each companion
 * function passes its arguments unchanged into one action class and returns it typed as
 * NavDirections, so callers see only the interface. The private constructor leaves the companion
 * functions as the only way in, and no state is kept between calls.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home

import androidx.navigation.NavDirections
import app.history.lastvisit.ActionHomeToDoctorDetail
import app.history.lastvisit.ActionHomeToDoctorFavorite
import app.history.lastvisit.ActionHomeToDoctorSearch
import app.history.lastvisit.ActionHomeToHistoryDetail
import app.history.lastvisit.ActionHomeToNotification
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor

/**
 * The navigation actions that leave the home screen.
 */
class HomeFragmentDirections private constructor() {

    companion object {

        /**
         * All four search filters are optional; a null is passed through as it is, not replaced by
         * a default.
         */
        fun actionHomeToDoctorSearch(
            searchKey: String?,
            major: MajorDoctor?,
            category: CategoryDoctor?,
            sort: String?
        ): NavDirections = ActionHomeToDoctorSearch(searchKey, major, category, sort)

        /**
         * Takes an array, not a list, so a caller holding a list converts it first.
         */
        fun actionHomeToDoctorFavorite(doctors: Array<Doctor>?): NavDirections =
            ActionHomeToDoctorFavorite(doctors)

        fun actionHomeToDoctorDetail(doctor: Doctor?): NavDirections = ActionHomeToDoctorDetail(doctor)

        fun actionHomeToHistoryDetail(history: History?): NavDirections = ActionHomeToHistoryDetail(history)

        fun actionHomeToNotification(notificationType: NotificationTypes?): NavDirections =
            ActionHomeToNotification(notificationType)
    }
}
