/*
 * Closed set of login screen events. The data classes carry field texts or credentials, and the
 * objects are singletons reached from Java as INSTANCE.
 */
package loginform

/**
 * Events the login screen sends to LoginViewModel.onEvent.
 */
sealed class LoginEvent {

    data class UsernameChanged(val username: String) : LoginEvent()

    data class PasswordChanged(val password: String) : LoginEvent()

    data class Login(val username: String, val password: String) : LoginEvent()

    object GetAccounts : LoginEvent()

    object RemoveHeadFromQueue : LoginEvent()
}
