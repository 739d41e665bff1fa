/*
 * Defines a closed set of account failures, each a data class with a default readable message that
 * it also passes to the Exception constructor. Because the hierarchy is sealed, a when over
 * AccountException can cover every case without an else branch.
 */
package com.jalderex.core.domain.exception

/**
 * The message parameter only feeds Exception, while each subclass overrides the message property
 * with its own value.
 */
sealed class AccountException(message: String) : Exception(message) {
    /**
     * As data classes, two instances with the same message are equal and share a hash code, unlike
     * plain exceptions, which compare by identity.
     */
    data class CredentialsExceptions(
        override val message: String = "Bad credentials"
    ) : AccountException(message)

    data class UserNotLoggedException(
        override val message: String = "User is not logged in"
    ) : AccountException(message)

    data class EmailInvalidException(
        override val message: String = "Email invalid"
    ) : AccountException(message)

    data class CurrentPasswordInvalidException(
        override val message: String = "Current password invalid"
    ) : AccountException(message)

    data class NameInvalidException(
        override val message: String = "Name invalid"
    ) : AccountException(message)

    data class PasswordInvalidException(
        override val message: String = "Password invalid"
    ) : AccountException(message)

    data class EmailNotVerifiedException(
        override val message: String = "Email not verified"
    ) : AccountException(message)

    data class SameEmailException(
        override val message: String = "Same e-mail"
    ) : AccountException(message)

    data class SamePasswordException(
        override val message: String = "Same password"
    ) : AccountException(message)

    data class EmailAlreadyExistsException(
        override val message: String = "Email already exists"
    ) : AccountException(message)

    data class TemporaryPasswordMatchesException(
        override val message: String = "Temporary password invalid"
    ) : AccountException(message)

    data class NewPasswordMatchesException(
        override val message: String = "New passwords not matches"
    ) : AccountException(message)

    data class FacebookNotExistsException(
        override val message: String = "Facebook account not exists"
    ) : AccountException(message)

    /**
     * Callers may pass their own message. Omitting it gives the default, so
     * ExpiredTokenExceptions().message is "Expired Token".
     */
    data class ExpiredTokenExceptions(
        override val message: String = "Expired Token"
    ) : AccountException(message)
}
