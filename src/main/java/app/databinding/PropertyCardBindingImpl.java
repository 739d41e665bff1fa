/*
 * Binds the property card layout on top of AbstractMessageBinding. It maps ten view ids to indexes
 * but binds no data, so its state is one dirty flag guarded by the object's lock. invalidateAll
 * raises the flag and asks for a rebind, executeBindings lowers it, and hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PropertyCardBindingImpl extends AbstractMessageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take indexes 1 to 10, one each, in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.iv_main_photo, 1);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_property_tag, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_property_type_and_value, 3);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_price, 4);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_additional_infos, 5);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.view_separator, 6);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_address, 7);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.ib_favorite, 8);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.iv_location, 9);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tv_enterprise, 10);
    }

    public long mDirtyFlags;

    public PropertyCardBindingImpl(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int index) {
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
                // Any nonzero value means pending; requestRebind schedules the executeBindings
                // call that resets it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing is observed.
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
