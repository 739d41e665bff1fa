/*
 * Concrete binding for the update dialog, whose view references live in the base class. This class
 * only keeps the dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.jalrelix.imoveis.R;

@SuppressWarnings("unchecked")
public final class UpdateDialogBinding
  extends AbstractUpdateDialogBinding
{
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Maps six view ids of the dialog to indexes 1 to 6 among the views collected from the
		// root. One of them is a button container that has no field of its own.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txtTitle, 1);
		UpdateDialogBinding.sViewsWithIds.put(R.id.txtHeaderMessage, 2);
		UpdateDialogBinding.sViewsWithIds.put(R.id.txtBottomMessage, 3);
		UpdateDialogBinding.sViewsWithIds.put(R.id.llContainderBtn, 4);
		UpdateDialogBinding.sViewsWithIds.put(R.id.bt_atualizar_depois, 5);
		UpdateDialogBinding.sViewsWithIds.put(R.id.bt_atualizar_agora, 6);
	}
	
	public long mDirtyFlags;
	
	public UpdateDialogBinding(Object component, View root, Button updateLaterButton, Button updateNowButton, TextView titleText, TextView headerText, TextView bottomText)
	{
		super(component, root, updateLaterButton, updateNowButton, titleText, headerText, bottomText);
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
			// Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
