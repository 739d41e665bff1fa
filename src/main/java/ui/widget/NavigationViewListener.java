/*
 * Holds the NavigationView it was given and implements NavigationListener without declaring any
 * methods of its own.
 */
package ui.widget;

import com.google.android.material.navigation.NavigationView;

import navigation.NavigationListener;

public final class NavigationViewListener implements NavigationListener {
    public final NavigationView navigationView;

    public NavigationViewListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
