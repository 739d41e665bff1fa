/*
 * Binds the logo balloon layout on top of AbstractMessageBinding. It binds no data, so its only
 * state is a dirty flag that invalidateAll raises and executeBindings clears, always under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class LogoBalloonBindingImpl extends AbstractMessageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids get their own indexes, 1 to 3, for lookup by id.
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.rl_balao, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.iv_logo, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.v_logo_triangle, 3);
    }

    public long mDirtyFlags;

    public LogoBalloonBindingImpl(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int index) {
        // All three arguments go unchanged to AbstractMessageBinding.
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
                // requestRebind schedules executeBindings, which resets this flag to zero.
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
