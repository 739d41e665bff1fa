/*
 * Binding for a layout whose single RecyclerView is kept as a field. With no local observables or
 * variables, its only state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public final class RecyclerListBinding
  extends ViewDataBinding
{
	public final RecyclerView recyclerView;
	public long mDirtyFlags;
	
	public RecyclerListBinding(Object component, View root, RecyclerView recyclerView)
	{
		// With zero local fields, onFieldChange has nothing to receive and returns false.
		super(component, root, 0);
		this.recyclerView = recyclerView;
	}
	
	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// A nonzero value means a rebind is pending; executeBindings resets it to 0.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
