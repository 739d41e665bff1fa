/*
 * Groups the advertise tab's root and two buttons, all passed in by the caller already found, so
 * this binding performs no inflating or lookups.
 */
package br.com.jalrelix.imoveis.legacy.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_advertise: the create-ad and manage-ads buttons.
 */
public final class FragmentAdvertiseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    /**
     * The constructor is public and takes the views in this order: root, first button, second
     * button; getRoot returns the root typed as ConstraintLayout.
     */
    public FragmentAdvertiseBinding(@NonNull ConstraintLayout root, @NonNull Button firstButton, @NonNull Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
