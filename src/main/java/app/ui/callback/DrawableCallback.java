/*
 * Single-method callback that hands a Drawable to whatever implements it.
 */
package app.ui.callback;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void setDrawable(Drawable drawable);
}
