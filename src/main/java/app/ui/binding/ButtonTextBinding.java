/*
 * Groups a layout root with a button and a text view inside it; the constructor only stores the
 * references it is given and does no lookup or validation.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ButtonTextBinding implements BindingRoot {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ButtonTextBinding(ConstraintLayout rootView, AppCompatButton button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }
}
