/*
 * Closed set of register screen events. Register carries the form's nullable names and email, two
 * events carry message texts, one carries a referral code, and RemoveHeadMessage is a singleton
 * used as INSTANCE.
 */
package registration

/**
 * Events the register screen sends to RegisterViewModel.onTriggerEvent.
 */
sealed class RegisterEvent {

    data class Register(
        val firstName: String?,
        val lastName: String?,
        val email: String?
    ) : RegisterEvent()

    data class ErrorMessage(val message: String?) : RegisterEvent()

    data class WarningMessage(val message: String?) : RegisterEvent()

    data class ReferralCode(val referralCode: String?) : RegisterEvent()

    object RemoveHeadMessage : RegisterEvent()
}
