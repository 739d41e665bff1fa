/*
 * Base binding that holds the two Compose views of a lead layout. It passes zero local observable
 * fields to ViewDataBinding, so its subclasses track no observables.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLeadComposeBinding
  extends ViewDataBinding
{
	public final ComposeView composePostLead;
	public final ComposeView composeBtnFormLead;
	
	public AbstractLeadComposeBinding(Object pBindingComponent, View pRoot, ComposeView pComposePostLead, ComposeView pComposeBtnFormLead)
	{
		super(pBindingComponent, pRoot, 0);
		this.composePostLead = pComposePostLead;
		this.composeBtnFormLead = pComposeBtnFormLead;
	}
}
