/*
 * Mutable holder for a user's ID and anonymous ID, both nullable.
 */
package app.user

data class UserData(
        var userId: String? = null,
        var anonymousId: String? = null)
