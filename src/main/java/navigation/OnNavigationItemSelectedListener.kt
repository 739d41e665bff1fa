package navigation

import android.view.MenuItem

/** Handles a tap on a bottom navigation item. */
interface OnNavigationItemSelectedListener {
    fun onNavigationItemSelected(item: MenuItem)
}
