/*
 * Concrete binding for the three-step tips layout, whose views are held by the base class. Its
 * binding work consists only of raising and clearing mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.jalrelix.imoveis.R;

@SuppressWarnings("unchecked")
public final class ZeroSearchBinding
  extends AbstractZeroSearchBinding
{
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Maps the three step text views to indexes 1 to 3, and the confirm button to index 4,
		// among the views collected from the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_busca_zero_1_passo, 1);
		ZeroSearchBinding.sViewsWithIds.put(R.id.tv_busca_zero_2_passo, 2);
		ZeroSearchBinding.sViewsWithIds.put(R.id.tv_busca_zero_3_passo, 3);
		ZeroSearchBinding.sViewsWithIds.put(R.id.btn_entendi, 4);
	}
	
	public long mDirtyFlags;
	
	public ZeroSearchBinding(Object component, View root, Button confirmButton, TextView stepOneText, TextView stepTwoText, TextView stepThreeText)
	{
		super(component, root, confirmButton, stepOneText, stepTwoText, stepThreeText);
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
			// Set before requestRebind so that the scheduled pass finds pending work;
			// executeBindings then resets it to 0.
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
