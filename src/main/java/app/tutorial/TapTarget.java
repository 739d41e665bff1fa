/*
 * Data for one tutorial target: the view to highlight, its title and description text, plus
 * optional bounds, color, icon and display flags. The constructor rejects a null title or view
 * with IllegalArgumentException, while the description may be null.
 */
package app.tutorial;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.view.View;

public final class TapTarget {


	public final View view; // Targeted view
	public final CharSequence title;
	public final CharSequence description;
    public Rect bounds;
	public int color = -1;

	public BitmapDrawable icon;

	public boolean dimmed = false;
	public boolean cancelable = true;
	public boolean visible = true;

	/**
	 * A resId of -1 means no color resource and yields null instead of a resolved color.
	 */
	public static Integer getColor(Activity context, int resId) {
		if (resId != -1) {
			return androidx.core.content.ContextCompat.getColor(context, resId);
		} else {
			return null;
		}

	}

	public TapTarget(View view, CharSequence title, SpannableString description) {

		// The title is checked first, so a null title and view report the title error.
		if (title == null) {
			throw new IllegalArgumentException("Cannot pass null title");
		}
		this.title = title;
		this.description = description;
		if (view == null) {
			throw new IllegalArgumentException("Given null view to target");
		}
		this.view = view;

	}
}
