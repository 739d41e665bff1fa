/*
 * Runs the property detail layout's binding along with the binding of its included lead form. The
 * layout has no variables of its own, so each pass only clears its dirty bits and runs the
 * include's pending bindings. Pending checks and invalidation cover both bindings. A whole change
 * reported by the include sets bit 0x1, and invalidateAll sets 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class PdpDetailBindingImpl extends PdpDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indexes 0 to 13: the include takes index 2 and the views mapped by id
        // take 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // the layout at index 1 includes "activity_pdp_detail" as binding 2
        sIncludes.layouts[1] = new String[] {"activity_pdp_detail"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {br.com.jalrelix.imoveis.R.layout.activity_pdp_detail};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.view_appbar, 3);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.htab_toolbar, 4);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.nested_scroll_view, 5);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.cv_ldp, 6);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.view_lead_actions, 7);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.view_flipper_lead, 8);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.container_bottom_sheet_lead_buttons, 9);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.bt_message_lead_bottom_sheet, 10);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.rentals_scheduler_compose_view, 11);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.container_form_lead_buttons, 12);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.btn_contact, 13);
    }

    public long mDirtyFlags;

    public PdpDetailBindingImpl(Object bindingComponent, View root, Button btMessageLeadBottomSheet, Button btnContact, ConstraintLayout containerFormLeadButtons, ComposeView ctRentalsScheduler, Toolbar htabToolbar, EmptyBindingImpl leadForm, ComposeView rentalsSchedulerComposeView, ViewFlipper viewFlipperLead) {
        super(bindingComponent, root, btMessageLeadBottomSheet, btnContact, containerFormLeadButtons, ctRentalsScheduler, htabToolbar, leadForm, rentalsSchedulerComposeView, viewFlipperLead);
    }

    @Override
    public final void executeBindings(){
        long dirtyFlags = 0;
        // The bits are reset under the lock, so a change that arrives during the pass schedules a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed on every pass, whatever bits were set, so the lead form is never
        // left behind this layout.
        executeBindingsOn(leadForm);
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        // The include keeps its own flags, so this binding counts as pending while the lead form
        // is pending.
        if (leadForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // A full invalidation also invalidates the lead form, so both are rebound together.
        leadForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the lead form; any other id reaches the final return false.
                return onChangeLeadForm(((EmptyBindingImpl) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLeadForm(EmptyBindingImpl LeadForm, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks that the lead form changed as a whole; other field ids return
                    // false and are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
