/*
 * Error handler for the bottom navigation: whatever the exception, it inflates the full bottom
 * navigation menu into the given view.
 */
package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationFallback(
    private val thisApply: BottomNavigationView
) : (Exception) -> Unit {

    override operator fun invoke(exception: Exception) {
        thisApply.inflateMenu(R.menu.menu_bottom_navigation)
    }
}
