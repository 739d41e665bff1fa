/*
 * A binding that holds a single Button, passed in through the constructor.
 */
package app.ui.binding2;

import android.widget.Button;

import app.binding.BindingRoot;

public final class ButtonBinding implements BindingRoot {

    public final Button button;

    public ButtonBinding(final Button button) {
        this.button = button;
    }

}
