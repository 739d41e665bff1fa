/*
 * Holds the property detail screen's views: two buttons, the lead-buttons container, two Compose
 * hosts, the toolbar, a ViewFlipper and the binding of the included lead form. All of them are
 * final and set once from the constructor's parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PdpDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btMessageLeadBottomSheet;

    @NonNull
    public final Button btnContact;

    @NonNull
    public final ConstraintLayout containerFormLeadButtons;

    @NonNull
    public final ComposeView ctRentalsScheduler;

    @NonNull
    public final Toolbar htabToolbar;

    @NonNull
    public final EmptyBindingImpl leadForm;

    @NonNull
    public final ComposeView rentalsSchedulerComposeView;

    @NonNull
    public final ViewFlipper viewFlipperLead;

    public PdpDetailBinding(final Object bindingComponent, final View root, final Button btMessageLeadBottomSheet, final Button btnContact, final ConstraintLayout containerFormLeadButtons, final ComposeView ctRentalsScheduler, final Toolbar htabToolbar, final EmptyBindingImpl leadForm, final ComposeView rentalsSchedulerComposeView, final ViewFlipper viewFlipperLead) {
        // One tracked field, local id 0: the included lead form binding handled in
        // PdpDetailBindingImpl.onFieldChange.
        super(bindingComponent, root, 1);
        this.btMessageLeadBottomSheet = btMessageLeadBottomSheet;
        this.btnContact = btnContact;
        this.containerFormLeadButtons = containerFormLeadButtons;
        this.ctRentalsScheduler = ctRentalsScheduler;
        this.htabToolbar = htabToolbar;
        this.leadForm = leadForm;
        this.rentalsSchedulerComposeView = rentalsSchedulerComposeView;
        this.viewFlipperLead = viewFlipperLead;
    }

}
