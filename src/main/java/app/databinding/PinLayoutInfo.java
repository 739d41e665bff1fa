/*
 * Holds the views of a pin info layout: a linear layout, an image button, a progress bar and a
 * ViewPager. The constructor stores four of its five arguments and keeps no field for the root
 * ConstraintLayout.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding.BindingRoot;

public final class PinLayoutInfo
  implements BindingRoot
{
	public final LinearLayout linearLayout;
	public final ImageButton imageButton;
	public final ProgressBar progressBar;
	public final ViewPager viewPager;
	
	public PinLayoutInfo(ConstraintLayout rootView, LinearLayout linearLayout, ImageButton imageButton, ProgressBar progressBar, ViewPager viewPager)
	{
		this.linearLayout = linearLayout;
		this.imageButton = imageButton;
		this.progressBar = progressBar;
		this.viewPager = viewPager;
	}
}
