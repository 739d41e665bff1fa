/*
 * Drives the grid layout's binding together with its included toolbar binding. Every pending-state
 * query, rebind and invalidation is passed on to toolbarInclude as well as applied to this
 * binding's own dirty flags. A whole change to the include sets bit 0x1 and invalidateAll sets
 * 0x2, so either one leaves a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class GridBindingImpl extends GridBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 for the including root, 1 for the toolbar include and 2 and 3 for
        // the two views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the root layout includes "toolbar" as binding 1
        sIncludes.layouts[0] = new String[] {"toolbar"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {br.com.jalrelix.imoveis.R.layout.toolbar};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.tvTopMessage, 2);
        sViewsWithIds.put(br.com.jalrelix.imoveis.R.id.gridView, 3);
    }

    public long mDirtyFlags;

    public GridBindingImpl(Object bindingComponent, View root, GridView gridView, ToolbarIncludeBinding toolbarInclude, TextView tvTopMessage) {
        super(bindingComponent, root, gridView, toolbarInclude, tvTopMessage);
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings in the same pass, so the toolbar's updates land
        // together with this layout's.
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        // The include keeps its own flags, so this layout still counts as pending while the
        // toolbar has work left.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidates the include as well, so a full rebind refreshes both bindings.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar include; any other id falls through to return false.
                return onChangeToolbarInclude(((ToolbarIncludeBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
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
