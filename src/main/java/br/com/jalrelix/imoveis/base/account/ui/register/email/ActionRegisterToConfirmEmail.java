/*
 * Describes the navigation action from registration to the email confirmation screen, carrying a
 * required email. The email sits in the arguments map, getArguments copies it into a Bundle under
 * "email", and getActionId returns the action's resource id. equals and hashCode both depend on
 * the email.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import java.util.HashMap;

public final class ActionRegisterToConfirmEmail implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionRegisterToConfirmEmail(final String email) {
        // Null is refused, so every instance built here carries a non-null email.
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("email", email);
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && this.getClass() == o.getClass()) {
            final ActionRegisterToConfirmEmail other = (ActionRegisterToConfirmEmail) o;
            return (this.arguments.containsKey("email") == other.arguments.containsKey("email")) && (getEmail() != null ? getEmail().equals(other.getEmail()) : other.getEmail() == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With email hash h and action id a the result is 961 + 31h + a, wrapping on int overflow.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + ResourceIds.action_registerFragment_to_registerConfirmEmailFragment;
        return result;
    }

    public String toString() {
        return "ActionRegisterFragmentToRegisterConfirmEmailFragment(actionId=" + ResourceIds.action_registerFragment_to_registerConfirmEmailFragment + "){" +
                "email="
                + getEmail()
                + "}";
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Only a present key is copied, so the Bundle stays empty if the map lacks "email".
        if (this.arguments.containsKey("email")) {
            result.putString("email", (String) this.arguments.get("email"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFragment_to_registerConfirmEmailFragment;
    }
}
