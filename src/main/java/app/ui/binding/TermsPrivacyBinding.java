/*
 * Binds an already-inflated terms-and-privacy row by looking up its checkbox and its text view,
 * and keeps both as plain View fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;
import app.resources5.ResourceIds;
import theme.BooleanExtKt;

public final class TermsPrivacyBinding implements BindingRoot {
    public final View checkBox;
    public final View termsText;

    public TermsPrivacyBinding(View checkBox, View termsText) {
        this.checkBox = checkBox;
        this.termsText = termsText;
    }

    /**
     * Looks up the checkbox first and then the text; checkBoxId holds the id most recently
     * searched for, so the exception names the first missing view.
     */
    public static TermsPrivacyBinding bind(View rootView) {
        int checkBoxId = ResourceIds.cb_terms_and_privacy;
        CheckBox checkBox = (CheckBox) BooleanExtKt.findChildView(checkBoxId, rootView);
        if (checkBox != null) {
            checkBoxId = ResourceIds.tv_terms_and_policy;
            TextView termsText = (TextView) BooleanExtKt.findChildView(checkBoxId, rootView);
            if (termsText != null) {
                // Requires the root to be a ConstraintLayout; any other root type throws
                // ClassCastException here even when both children were found.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new TermsPrivacyBinding(checkBox, termsText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(checkBoxId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
