/*
 * Gives screen states written in Java a Kotlin copy with named, defaulted parameters. Every
 * default reads the receiver's current property, so state.copy(isLoading = true) rebuilds the
 * object through its constructor with only isLoading changed. The receiver is never modified, and
 * every value not named in the call, including MoreState's Context and the queue, is handed to the
 * constructor as it stands.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more

import android.content.Context
import com.normelin.azpezeshk.patient.business.domain.models.Balance
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.models.Rule
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import presentation.more.MoreState
import profile.ProfileState

/**
 * Copies with named arguments for the screen states kept as Java classes, as their Kotlin callers
 * use them: each argument left out keeps the current value.
 */
fun MoreState.copy(
    context: Context? = this.context,
    isLoading: Boolean = this.isLoading,
    balance: Balance? = this.balance,
    rules: Rule? = this.rules,
    menuItems: List<GenericContent>? = this.menuItems,
    queue: Queue<StateMessage>? = this.queue
) = MoreState(context, isLoading, balance, rules, menuItems, queue)

/**
 * The parameters follow the ProfileState constructor's order, so a field added to ProfileState
 * must be added here in the same position.
 */
fun ProfileState.copy(
    isLoading: Boolean = this.isLoading,
    nationalId: String? = this.nationalId,
    firstName: String? = this.firstName,
    lastName: String? = this.lastName,
    avatar: String? = this.avatar,
    birthday: String? = this.birthday,
    genderSlug: String? = this.genderSlug,
    path: String? = this.path,
    profile: Profile? = this.profile,
    queue: Queue<StateMessage>? = this.queue
) = ProfileState(isLoading, nationalId, firstName, lastName, avatar, birthday, genderSlug, path, profile, queue)
