/*
 * Completes the pager layout's binding, which has no variables. All it tracks is a dirty flag that
 * invalidateAll sets and executeBindings clears, and every access to it is made under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class ToolbarPagerBindingImpl extends ToolbarPagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids, each given its own index from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.toolbar, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.viewPager, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.container_form_lead_buttons, 3);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.btn_contact_compose, 4);
    }

    public long mDirtyFlags;

    public ToolbarPagerBindingImpl(Object bindingComponent, View root, ComposeView btContactCompose, ConstraintLayout containerFormLeadButtons, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, btContactCompose, containerFormLeadButtons, toolbar, viewPager);
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            // True only between an invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes are never acted on.
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
