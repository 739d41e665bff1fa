/*
 * Models a user-id cookie whose domain, name, max age and expiry come from fixed initializers, so
 * only value differs between instances.
 */
package web.bridge

class UserIdCookie(
    val value: String,
) {
    private val domain: String = "listings.example"
    private val name: String = "z_user_id"
    val maxAge: String = ""
    val expires: String = ""

    /**
     * All five fields are compared, but four share the same initializers, so two cookies are equal
     * exactly when their values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdCookie) return false
        if (domain != other.domain) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (maxAge != other.maxAge) return false
        if (expires != other.expires) return false

        return true
    }

    /**
     * Hashes the same fields as equals with the 31 multiplier, so equal cookies get equal hashes.
     */
    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + maxAge.hashCode()
        result = 31 * result + expires.hashCode()
        return result
    }

    override fun toString(): String = "Cookie(domain=$domain, name=$name, value=$value, maxAge=$maxAge, expires=$expires)"
}
