/*
 * Describes the navigation step from the social registration screen to the success screen, with an
 * optional SocialProfile under the key "social". The constructor leaves the map empty and the
 * class itself never adds to it, so getSocialProfile returns null and getArguments reaches the
 * branch that writes a null value. Two instances whose maps stay empty are equal, and their
 * hashCode depends only on the action id.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment implements NavDirections {

    public final HashMap arguments;

    public ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment() {

        arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();

        // A present "social" entry is converted the same way as in the email step: Parcelable or
        // null goes through putParcelable, otherwise putSerializable.
        if (arguments.containsKey("social")) {

            SocialProfile social = (SocialProfile) arguments.get("social");
            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || social == null) {
                result.putParcelable("social", Parcelable.class.cast(social));
            } else if (Serializable.class.isAssignableFrom(SocialProfile.class)) {

                Serializable serializable = Serializable.class.cast(social);
                result.putSerializable("social", serializable);
            } else {
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no entry the key is still written, mapped to null, so a reader that checks for
            // the key finds it.
            result.putSerializable("social", null);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFacebookFragment_to_registerFacebookSuccessFragment;
    }

    public SocialProfile getSocialProfile() {
        return (SocialProfile) arguments.get("social");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment that = (ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment) object;

        if (arguments.containsKey("social") != that.arguments.containsKey("social")) {
            return false;
        }

        return getSocialProfile() == null ? that.getSocialProfile() == null : getSocialProfile().equals(that.getSocialProfile());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no profile this gives 31*1+0 = 31, then 961 + actionId.
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {

        return "ActionRegisterFacebookFragmentToRegisterFacebookSuccessFragment(actionId=" +
                getActionId() +
                "){" +
                "social=" +
                getSocialProfile() +
                "}";
    }
}
