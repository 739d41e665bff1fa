/*
 * Describes the navigation action from password recovery to its success screen, carrying one
 * required email. The email lives in the arguments map, getArguments copies it into a Bundle under
 * the key "email", and getActionId returns the matching resource id. equals compares the email,
 * and hashCode mixes the email's hash with the action id.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import java.util.HashMap;

public final class ActionPasswordRecoveryToSuccess implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionPasswordRecoveryToSuccess(final String email) {
        // Rejecting null here means a constructed instance always holds a non-null email under
        // "email".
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
            final ActionPasswordRecoveryToSuccess other = (ActionPasswordRecoveryToSuccess) o;
            // Key presence is compared before the value, so an instance whose map lacks "email"
            // differs from one that holds it.
            return (this.arguments.containsKey("email") == other.arguments.containsKey("email")) && (getEmail() != null ? getEmail().equals(other.getEmail()) : other.getEmail() == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // For an email hash h and action id a the result is 31 * (31 + h) + a, that is 961 + 31h +
        // a, with int overflow wrapping; a null email counts as h = 0.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + ResourceIds.action_passwordRecoveryFragment_to_passwordRecoverySuccessFragment;
        return result;
    }

    public String toString() {
        return "ActionPasswordRecoveryFragmentToPasswordRecoverySuccessFragment(actionId=" + ResourceIds.action_passwordRecoveryFragment_to_passwordRecoverySuccessFragment + "){" +
                "email="
                + getEmail()
                + "}";
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is only copied when present, so an empty map yields an empty Bundle instead of a
        // null entry.
        if (this.arguments.containsKey("email")) {
            result.putString("email", (String) this.arguments.get("email"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_passwordRecoveryFragment_to_passwordRecoverySuccessFragment;
    }
}
