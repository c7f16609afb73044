package com.normelin.azpezeshk.patient.presentation.main.fragment.home

import app.history.lastvisit.ActiveVisitState
import app.history.lastvisit.CategoryState
import app.history.lastvisit.HomeState
import app.history.lastvisit.LastVisitState
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import com.normelin.azpezeshk.patient.business.domain.models.Banner
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [ActiveVisitState] with the named fields replaced, as its Kotlin callers write it.
 */
fun ActiveVisitState.copy(
    isLoading: Boolean = this.isLoading,
    activeVisits: List<ActiveVisit>? = this.activeVisits,
    queue: Queue<StateMessage>? = this.queue
): ActiveVisitState = ActiveVisitState(isLoading, activeVisits, queue)

/**
 * Copy of [CategoryState] with the named fields replaced, as its Kotlin callers write it.
 */
fun CategoryState.copy(
    isLoading: Boolean = this.isLoading,
    doctorMajors: List<MajorDoctor>? = this.doctorMajors,
    categories: List<CategoryDoctor>? = this.categories,
    topRateDoctors: List<Doctor>? = this.topRateDoctors,
    favoriteDoctors: List<Doctor>? = this.favoriteDoctors,
    queue: Queue<StateMessage>? = this.queue
): CategoryState = CategoryState(isLoading, doctorMajors, categories, topRateDoctors, favoriteDoctors, queue)

/**
 * Copy of [HomeState] with the named fields replaced, as its Kotlin callers write it.
 */
fun HomeState.copy(
    isLoading: Boolean = this.isLoading,
    authToken: AuthToken? = this.authToken,
    banners: List<Banner>? = this.banners,
    bannersMiddle: List<Banner>? = this.bannersMiddle,
    bannersBottom: List<Banner>? = this.bannersBottom,
    profile: Profile? = this.profile,
    visit: VisitContent? = this.visit,
    website: String? = this.website,
    openDoctors: Boolean = this.openDoctors,
    category: CategoryDoctor? = this.category,
    major: MajorDoctor? = this.major,
    selectedActiveVisit: ActiveVisit? = this.selectedActiveVisit,
    queue: Queue<StateMessage>? = this.queue
): HomeState = HomeState(isLoading, authToken, banners, bannersMiddle, bannersBottom, profile, visit, website, openDoctors, category, major, selectedActiveVisit, queue)

/**
 * Copy of [LastVisitState] with the named fields replaced, as its Kotlin callers write it.
 */
fun LastVisitState.copy(
    isLoading: Boolean = this.isLoading,
    lastVisits: List<History>? = this.lastVisits,
    queue: Queue<StateMessage>? = this.queue
): LastVisitState = LastVisitState(isLoading, lastVisits, queue)
