/*
 * Builds a fixed support menu from string resources and emits it as a single data state. The menu
 * has an about entry, a call entry and a social entry, in that order. If building the menu throws,
 * `catch` emits whatever `handleUseCaseException` makes of the error. No loading state comes
 * first, because nothing here waits on I/O.
 */
package com.normelin.azpezeshk.patient.business.interactors.account

import android.content.Context
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SupportCache {

    /**
     * The context is used only to resolve titles. The flow is cold, so the strings are read again
     * on each collection.
     */
    fun execute(
        context: Context
    ): Flow<DataState<List<GenericContent>>> = flow {

        val options = ArrayList<GenericContent>()

        // No icon is passed here, so this entry takes `GenericContent`'s default icon, unlike the
        // other two.
        options.add(
            GenericContent(
                title = context.getString(R.string.title_menu_about),
                menuType = MenuTypes.ABOUT
            )
        )

        options.add(
            GenericContent(
                title = context.getString(R.string.title_menu_contact_us),
                menuType = MenuTypes.CALL,
                icon = R.drawable.ic_phone
            )
        )

        options.add(
            GenericContent(
                title = context.getString(R.string.title_menu_whats_app),
                menuType = MenuTypes.SOCIAL,
                icon = R.drawable.ic_social_network
            )
        )

        // `response` is null, so the list arrives with no message attached.
        emit(
            value = DataState.data(
                response = null,
                data = options
            )
        )

    }.catch { cause ->
        emit(value = handleUseCaseException(cause))
    }

}
