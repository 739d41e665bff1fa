/*
 * Plain holder for a dialog's root ConstraintLayout and its two buttons, which are passed in as
 * already created views. It does no binding work of its own and only stores the references.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class DialogButtonsBinding
  implements BindingRoot
{
	public final ConstraintLayout rootLayout;
	public final Button firstButton;
	public final Button secondButton;
	
	public DialogButtonsBinding(ConstraintLayout rootView, Button buttonLeft, Button buttonRight)
	{
		this.rootLayout = rootView;
		this.firstButton = buttonLeft;
		this.secondButton = buttonRight;
	}
}
