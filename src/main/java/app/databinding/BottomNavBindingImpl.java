/*
 * Gives the bottom-navigation layout its binding behaviour, and that layout has no variables or
 * expressions. Its only state is a dirty flag: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it. onFieldChange ignores every change because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBindingImpl extends BottomNavBinding  {

    /**
     * Maps each view id the binding uses to its own fixed index, 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.toolbar_container, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.cv_autosuggest_filter, 3);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.fragment_container, 4);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.bottom_nav, 5);
    }

    /**
     * Nonzero while a rebind is pending; it is read and written only inside synchronized(this)
     * blocks.
     */
    public long mDirtyFlags;

    public BottomNavBindingImpl(Object bindingComponent, View root, BottomNavigationView bottomNav, ComposeView cvAutosuggestFilter, ConstraintLayout fragmentContainer, Toolbar toolbar) {
        super(bindingComponent, root, bottomNav, cvAutosuggestFilter, fragmentContainer, toolbar);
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
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
                // Any nonzero value marks the binding stale. requestRebind then schedules
                // executeBindings, which resets the flag to zero.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
