/*
 * Holds two nullable identifiers; toString prints them under the name UserInfo rather than
 * UserInfo2.
 */
package userinfo

data class UserInfo2(
    val userId: String?,
    val uuid: String?
) {
    override fun toString(): String = "UserInfo(userId=$userId, uuid=$uuid)"
}
