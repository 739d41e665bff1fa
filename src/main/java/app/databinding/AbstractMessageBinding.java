/*
 * Base binding for a message layout that holds no view fields and passes the caller's local field
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMessageBinding
  extends ViewDataBinding
{
	public AbstractMessageBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount)
	{
		super(pBindingComponent, pRoot, pLocalFieldCount);
	}
}
