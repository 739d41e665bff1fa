/*
 * Binds a layout that has no views, variables or expressions of its own: invalidateAll sets a
 * single dirty flag, executeBindings clears it, and no change is ever observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class EmptyBindingImpl extends ViewDataBinding  {


    public long mDirtyFlags;

    public EmptyBindingImpl(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int index) {
        // index goes to ViewDataBinding as its count of tracked observable fields, but
        // onFieldChange still ignores any change.
        super(bindingComponent, root, index);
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
