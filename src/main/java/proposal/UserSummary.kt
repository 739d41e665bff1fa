/*
 * Holds who the user lives with, pet ownership and about text.
 */
package proposal

data class UserSummary(
    val liveWith: String,
    val hasPet: Boolean,
    val about: String
)
