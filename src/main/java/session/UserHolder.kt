/*
 * Holds one User in a public field, with no added behavior or equality.
 */
package session

import br.com.jalrelix.imoveis.util.User

class UserHolder(@JvmField val user: User)
