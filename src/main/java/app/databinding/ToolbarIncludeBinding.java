/*
 * Binds the included toolbar layout that GridBinding holds. It keeps the Toolbar and a dirty flag
 * and tracks no observable fields. Its executeBindings only clears the flag, so a parent pass made
 * through executeBindingsOn finds nothing left pending.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public final class ToolbarIncludeBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final Toolbar toolbar;

    public ToolbarIncludeBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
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
                // GridBindingImpl.invalidateAll calls this method, so the toolbar is marked
                // pending together with its parent.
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
