/*
 * Builds the account menu as a list of entries, each pairing a localized title, a drawable icon
 * and a MenuTypes value, and delivers it as one DataState through a cold flow. The saved language
 * code picks which language name appears in the language entry's title. Each collection rebuilds
 * the list from the Context's resources. Any exception while building is passed to
 * handleUseCaseException and its result is emitted instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.account

import android.content.Context
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds no state; the Context passed to execute supplies every string.
 */
class ButtonsCache {
    /**
     * Nothing runs until the returned flow is collected, and a successful run emits exactly one
     * state.
     */
    fun execute(
        context: Context
    ): Flow<DataState<List<GenericContent>?>> = flow {

        // Entries keep insertion order, so the add calls below fix their sequence in the emitted
        // list.
        val list = mutableListOf<GenericContent>()

        // A new helper is made on each collection to read the saved language code.
        val prefsHelper = SharedPrefsHelper()
        val lang = prefsHelper.getLocalLanguage()

        // Lowercasing first means both FA and fa pick the Persian label, and every other code gets
        // the English one; the chosen name is later formatted into the language entry's title with
        // the generic language label.
        val language = if (lang.lowercase() == "fa") context.getString(R.string.label_language_type_Fa) else context.getString(R.string.label_language_type_En)

        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_transactions),
                icon = R.drawable.ic_wallet,
                menuType = MenuTypes.TRANSACTION
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_personal_info),
                icon = R.drawable.ic_nav_profile,
                menuType = MenuTypes.ACCOUNT_INFO
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_medical_records),
                icon = R.drawable.ic_nav_doc,
                menuType = MenuTypes.MEDICAL_RECORDS
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_added_people),
                icon = R.drawable.ic_sub_user,
                menuType = MenuTypes.SUB_ACCOUNTS
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_ocr),
                icon = R.drawable.ic_ocr,
                menuType = MenuTypes.OCR
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_notifications),
                icon = R.drawable.ic_bell,
                menuType = MenuTypes.NOTIFICATION
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_messages),
                icon = R.drawable.ic_message,
                menuType = MenuTypes.MESSAGE
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_support),
                icon = R.drawable.ic_support,
                menuType = MenuTypes.SUPPORT
            )
        )
        // Entries are told apart by menuType, since the title text changes with the locale.
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_terms_conditions),
                icon = R.drawable.ic_rules,
                menuType = MenuTypes.RULES
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_questions),
                icon = R.drawable.ic_question,
                menuType = MenuTypes.FAQ
            )
        )
        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_setting),
                icon = R.drawable.ic_setting,
                menuType = MenuTypes.SETTING
            )
        )

        //menu
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_language, language, context.getString(R.string.label_language_type)),
                icon = R.drawable.ic_language,
                menuType = MenuTypes.LANGUAGE
            )
        )

        // Logout comes right after language and before the trailing empty entry.
        list.add(
            GenericContent(
                title = context.getString(R.string.title_menu_logout),
                icon = R.drawable.ic_quit,
                menuType = MenuTypes.QUIT
            )
        )

        // A GenericContent built from defaults alone goes last, making fourteen items in all.
        list.add(
            GenericContent()
        )
        // With a null response the state carries no message and isLoading is false; an exception
        // thrown above is caught below and replaced by handleUseCaseException's result.
        emit(DataState.data(
            response = null,
            data = list
        ))
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
