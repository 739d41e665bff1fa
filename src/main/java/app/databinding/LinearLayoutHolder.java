/*
 * Pairs a LinearLayout root with a TermsPrivacyBinding held as its included binding, so callers
 * get both through one BindingRoot object. Both references are fixed at construction.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.binding.BindingRoot;
import app.ui.binding.TermsPrivacyBinding;

public final class LinearLayoutHolder implements BindingRoot {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TermsPrivacyBinding includedBinding;

    public LinearLayoutHolder(@NonNull LinearLayout rootLayout,
                               @NonNull TermsPrivacyBinding includedBinding) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
    }

}
