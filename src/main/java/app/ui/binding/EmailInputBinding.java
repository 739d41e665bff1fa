/*
 * Bundles a layout root with a button, an editable text field and the TextInputLayout that wraps
 * text input, so callers can read the entered text and show input state through one object; the
 * constructor only stores the four references.
 */
package app.ui.binding;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.BindingRoot;

public final class EmailInputBinding implements BindingRoot {
    public final AppCompatButton button;
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootView;

    public EmailInputBinding(ConstraintLayout rootView, AppCompatButton button, EditText editText, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
