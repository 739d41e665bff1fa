/*
 * Binding for a message layout with one id-mapped text view and no variables. Its binding passes
 * only clear mDirtyFlags, so no code here writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.jalrelix.imoveis.R;

@SuppressWarnings("unchecked")
public final class MessageBinding
  extends AbstractMessageBinding
{
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		// The message text view maps to index 1 among the views collected from the root.
		sViewsWithIds.put(R.id.txt_message, 1);
	}
	
	public long mDirtyFlags;
	
	public MessageBinding(Object component, View root, int localFieldCount)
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
			// Marks the binding dirty, so hasPendingBindings stays true until the requested rebind
			// runs executeBindings.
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
