/*
 * Binding for a layout with no bound variables or observables. Its only state is mDirtyFlags,
 * which invalidateAll raises, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public final class ActivityPdpDetailBinding
  extends ViewDataBinding
{
	/**
	 * Guarded by this object's lock; a nonzero value means a rebind is pending.
	 */
	public long mDirtyFlags;
	
	public ActivityPdpDetailBinding(Object component, View root, int localFieldCount)
	{
		super(component, root, localFieldCount);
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
			// Any nonzero value keeps the binding marked dirty until the next executeBindings.
			this.mDirtyFlags = 4L;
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
