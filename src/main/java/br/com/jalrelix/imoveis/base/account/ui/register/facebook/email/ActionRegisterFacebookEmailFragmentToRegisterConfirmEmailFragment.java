/*
 * Describes the navigation step from the email entry screen to the confirm-email screen, carrying
 * a required email string. The constructor validates the email and stores it in the map,
 * getArguments copies it into a Bundle under the same key, and getActionId supplies the
 * destination action resource; equals, hashCode and toString all work from that same map entry.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import java.util.HashMap;

public final class ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment implements NavDirections {

    public final HashMap arguments;

    public ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment(String email) {

        arguments = new HashMap();

        // A null email fails here at construction, rather than producing a Bundle with a null
        // string later.
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        arguments.put("email", email);
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();

        if (arguments.containsKey("email")) {

            result.putString("email", (String) arguments.get("email"));
        }

        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFacebookEmailFragment_to_registerConfirmEmailFragment;
    }

    public String getEmail() {
        return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment that = (ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment) object;

        // Key presence is compared first, so an instance with no entry never equals one whose
        // entry holds a null value.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }

        return getEmail() == null ? that.getEmail() == null : getEmail().equals(that.getEmail());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null email this gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {

        return "ActionRegisterFacebookEmailFragmentToRegisterConfirmEmailFragment(actionId=" +
                getActionId() +
                "){" +
                "email=" +
                getEmail() +
                "}";
    }
}
