/*
 * Stores a layout root, a button and a text view exactly as its creator passes them; it does no
 * view lookup itself, so it relies on the caller to supply real views.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class EditEmailBinding implements BindingRoot {
    public final AppCompatButton button;
    public final TextView textView;
    public final ConstraintLayout rootView;

    public EditEmailBinding(ConstraintLayout rootView, AppCompatButton button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }
}
