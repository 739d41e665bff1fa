package br.com.jalrelix.imoveis.util;

import androidx.appcompat.app.ActionBarDrawerToggle;

/** The navigation drawer's toggle of the screen that shows one; DrawSearch turns its indicator off while drawing. */
public final class DrawerUtils {
    public static ActionBarDrawerToggle drawerToggle;

    private DrawerUtils() {
    }
}
