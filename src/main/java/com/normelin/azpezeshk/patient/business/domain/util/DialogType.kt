/*
 * Names the kinds of dialog as singletons, so a when over them can be exhaustive without an else
 * branch.
 */
package com.normelin.azpezeshk.patient.business.domain.util

/**
 * The sealed class means only the nested types can extend this, so the set of dialog types
 * is closed.
 */
sealed class DialogType {

    object Confirmation : DialogType()

    object Warning : DialogType()
}
