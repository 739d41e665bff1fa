/*
 * Inflates the password-recovery success layout and checks that five required child views exist
 * before it wraps the root, the button and the email text view. The image and the two text views
 * are checked but not kept; if any required view is missing, inflation stops with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;
import app.resources5.LayoutIds;
import app.resources5.ResourceIds;
import theme.BooleanExtKt;

public final class PasswordRecoverySuccessBinding implements BindingRoot {
    public final AppCompatButton button;
    public final TextView editEmail;
    public final ConstraintLayout rootView;

    public PasswordRecoverySuccessBinding(ConstraintLayout rootView, AppCompatButton button, TextView editEmail) {
        this.rootView = rootView;
        this.button = button;
        this.editEmail = editEmail;
    }

    public static PasswordRecoverySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view out of parent; parent only supplies layout parameters,
        // and the caller attaches the root itself.
        View rootView = inflater.inflate(LayoutIds.fragment_password_recovery_success, parent, false);
        // buttonId is reused for whichever view is being checked, so a failed lookup still names
        // that view; if the button is found but edit_email is not, the error names edit_email.
        int buttonId = ResourceIds.button_send;
        AppCompatButton button = (AppCompatButton) BooleanExtKt.findChildView(buttonId, rootView);
        if (button != null) {
            buttonId = ResourceIds.edit_email;
            TextView editEmail = (TextView) BooleanExtKt.findChildView(buttonId, rootView);
            if (editEmail != null) {
                buttonId = ResourceIds.image_check;
                if ((AppCompatImageView) BooleanExtKt.findChildView(buttonId, rootView) != null) {
                    buttonId = ResourceIds.text_description;
                    if ((TextView) BooleanExtKt.findChildView(buttonId, rootView) != null) {
                        buttonId = ResourceIds.text_title;
                        if ((TextView) BooleanExtKt.findChildView(buttonId, rootView) != null) {
                            // The cast throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            return new PasswordRecoverySuccessBinding((ConstraintLayout) rootView, button, editEmail);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(buttonId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
