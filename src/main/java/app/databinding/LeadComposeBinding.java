/*
 * Concrete binding for the lead layout, whose two Compose views come from the base class. With no
 * variables or observables, its binding work comes down to setting and clearing mDirtyFlags under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import br.com.jalrelix.imoveis.R;

@SuppressWarnings("unchecked")
public final class LeadComposeBinding
  extends AbstractLeadComposeBinding
{
	/**
	 * Maps each layout view id to its index among the views collected from the root, here indexes
	 * 1 and 2.
	 */
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cv_post_lead, 1);
		LeadComposeBinding.sViewsWithIds.put(R.id.cv_btn_form_lead, 2);
	}
	
	public long mDirtyFlags;
	
	public LeadComposeBinding(Object component, View root, ComposeView composePostLead, ComposeView composeBtnFormLead)
	{
		super(component, root, composePostLead, composeBtnFormLead);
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
			// Set before requestRebind so that a scheduled pass sees pending work.
			// hasPendingBindings reports true until executeBindings resets it.
			this.mDirtyFlags = 2L;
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
