/*
 * Holds one AppNavigation, exposed as the read-only appNavigation property.
 */
package app.dependencies

import br.com.jalrelix.imoveis.util.AppNavigation

class AppNavigationHolder(val appNavigation: AppNavigation)
