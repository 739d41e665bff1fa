/*
 * Base binding for a three-step tips layout with a confirm button. It keeps the button and the
 * three step text views as final fields, set once at construction, and registers no local
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractZeroSearchBinding
  extends ViewDataBinding
{
	public final Button confirmButton;
	public final TextView stepOneText;
	public final TextView stepTwoText;
	public final TextView stepThreeText;
	
	public AbstractZeroSearchBinding(Object pBindingComponent, View pRoot, Button pConfirmButton, TextView pStepOneText, TextView pStepTwoText, TextView pStepThreeText)
	{
		super(pBindingComponent, pRoot, 0);
		this.confirmButton = pConfirmButton;
		this.stepOneText = pStepOneText;
		this.stepTwoText = pStepTwoText;
		this.stepThreeText = pStepThreeText;
	}
}
