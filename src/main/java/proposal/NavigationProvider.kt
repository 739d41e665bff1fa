package proposal

/**
 * Navigation that the host app hands to the rental proposal flow. The listing page's
 * [com.jalrelix.imoveis.ldp.navigation.LdpTransactionNavigator] is the one in use: the proposal
 * card casts to it to open the login.
 */
interface NavigationProvider
