package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

/**
 * Same shape as ButtonBinding, taking root first and then button. Both are stored without checks.
 */
public final class SingleButtonBinding implements BindingRoot {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;

    public SingleButtonBinding(ConstraintLayout rootView, AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }
}
