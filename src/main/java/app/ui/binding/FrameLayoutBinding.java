/*
 * Holds a frame-layout root, a button and a second frame layout that serves as a container, each
 * stored exactly as passed to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.BindingRoot;

public final class FrameLayoutBinding implements BindingRoot {
    public final AppCompatButton button;
    public final FrameLayout container;
    public final FrameLayout rootView;

    public FrameLayoutBinding(FrameLayout rootView, AppCompatButton button, FrameLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }
}
