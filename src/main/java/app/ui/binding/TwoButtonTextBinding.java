/*
 * Holds a layout root, two buttons and one text view as given to the constructor; keeping
 * firstButton and secondButton as separate fields lets callers wire each button on its own.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class TwoButtonTextBinding implements BindingRoot {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public TwoButtonTextBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, TextView textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
    }
}
