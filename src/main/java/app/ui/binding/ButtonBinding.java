/*
 * Holds a layout root and the one button inside it, so calling code reaches both through fields
 * without further lookups.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ButtonBinding implements BindingRoot {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public ButtonBinding(ConstraintLayout rootView, AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }
}
