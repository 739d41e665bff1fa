/*
 * Base binding for an update dialog layout that keeps direct references to its two buttons and
 * three text views. It registers no local observable fields, so nothing here is rebound
 * automatically.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractUpdateDialogBinding
  extends ViewDataBinding
{
	public final Button updateLaterButton;
	public final Button updateNowButton;
	public final TextView titleText;
	public final TextView headerText;
	public final TextView bottomText;
	
	public AbstractUpdateDialogBinding(Object pBindingComponent, View pRoot, Button pUpdateLaterButton, Button pUpdateNowButton, TextView pTitleText, TextView pHeaderText, TextView pBottomText)
	{
		// With zero local fields, a subclass's onFieldChange never receives callbacks.
		super(pBindingComponent, pRoot, 0);
		this.updateLaterButton = pUpdateLaterButton;
		this.updateNowButton = pUpdateNowButton;
		this.titleText = pTitleText;
		this.headerText = pHeaderText;
		this.bottomText = pBottomText;
	}
}
