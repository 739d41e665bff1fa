/*
 * Plain holder for a rating form's views: the root ScrollView, a submit button, an image and a
 * RatingBar. They are stored as final fields at construction, and the class has no binding logic
 * of its own.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;

import app.binding.BindingRoot;

public final class RatingFormBinding
  implements BindingRoot
{
	public final ScrollView rootScrollView;
	public final Button submitButton;
	public final ImageView imageView;
	public final RatingBar ratingBar;
	
	public RatingFormBinding(ScrollView rootView, Button buttonSend, ImageView imageView, RatingBar ratingBar)
	{
		this.rootScrollView = rootView;
		this.submitButton = buttonSend;
		this.imageView = imageView;
		this.ratingBar = ratingBar;
	}
}
