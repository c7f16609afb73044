/*
 * Names the way a message is shown: as a toast, a dialog, a confirm dialog carrying its callback,
 * or not at all. A when over it needs no else branch.
 */
package com.normelin.azpezeshk.patient.business.domain.util

/**
 * The sealed class limits subtypes to those nested here.
 */
sealed class UIComponentType {

    object Toast : UIComponentType()

    object Dialog : UIComponentType()

    /**
     * Not a singleton, because each instance carries its own callback. The constructor does not
     * check it for null.
     */
    class AreYouSureDialog(
        val callback: AreYouSureCallback
    ) : UIComponentType()

    object None : UIComponentType()
}
