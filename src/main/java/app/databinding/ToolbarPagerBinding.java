/*
 * Holds the pager screen's views as final fields: a ComposeView, the lead-buttons container, the
 * toolbar and the ViewPager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView btContactCompose;

    @NonNull
    public final ConstraintLayout containerFormLeadButtons;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public ToolbarPagerBinding(final Object bindingComponent, final View root, final ComposeView btContactCompose, final ConstraintLayout containerFormLeadButtons, final Toolbar toolbar, final ViewPager viewPager) {
        // Zero tracked fields, so no observable ever triggers a rebind of this layout.
        super(bindingComponent, root, 0);
        this.btContactCompose = btContactCompose;
        this.containerFormLeadButtons = containerFormLeadButtons;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
