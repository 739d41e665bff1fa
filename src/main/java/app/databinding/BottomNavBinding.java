/*
 * Holds typed references to the four views of the bottom-navigation screen: the navigation bar, a
 * Compose host, the fragment container and the toolbar. Subclasses pass those views in, and the
 * fields are final, so a binding keeps the same views for its whole life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ComposeView cvAutosuggestFilter;

    @NonNull
    public final ConstraintLayout fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    public BottomNavBinding(final Object bindingComponent, final View root, final BottomNavigationView bottomNav, final ComposeView cvAutosuggestFilter, final ConstraintLayout fragmentContainer, final Toolbar toolbar) {
        // Zero tells ViewDataBinding that it tracks no observable fields, so this layout never
        // registers a change listener.
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.cvAutosuggestFilter = cvAutosuggestFilter;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
