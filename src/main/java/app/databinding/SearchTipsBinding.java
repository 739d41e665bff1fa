/*
 * Plain holder for a search tips layout: the root RelativeLayout and its title, subtitle and
 * footer text views, set once in the constructor with no binding logic.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BindingRoot;

public final class SearchTipsBinding
  implements BindingRoot
{
	public final RelativeLayout rootLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView footerText;
	
	public SearchTipsBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText, TextView footerText)
	{
		this.rootLayout = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}
}
