/*
 * Describes the navigation step from the social registration screen to the email entry screen,
 * carrying the SocialProfile obtained there. The constructor stores the profile in the map without
 * checking it, getArguments converts it into a Bundle entry of the matching kind, and getActionId
 * names the destination action resource; equals, hashCode and toString read the same entry.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment implements NavDirections {

    public final HashMap arguments;

    public ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment(SocialProfile socialProfile) {

        arguments = new HashMap();
        // No null check is made here, so a null profile reaches getArguments and is written as a
        // null Parcelable.
        arguments.put("socialProfile", socialProfile);
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();

        if (arguments.containsKey("socialProfile")) {

            SocialProfile socialProfile = (SocialProfile) arguments.get("socialProfile");
            // Null takes the Parcelable branch because casting null to Parcelable always succeeds;
            // for a non-null value the branch depends only on what SocialProfile implements.
            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || socialProfile == null) {
                result.putParcelable("socialProfile", Parcelable.class.cast(socialProfile));
            } else if (Serializable.class.isAssignableFrom(SocialProfile.class)) {

                // Reached only when SocialProfile is Serializable but not Parcelable.
                Serializable serializable = Serializable.class.cast(socialProfile);
                result.putSerializable("socialProfile", serializable);
            } else {
                // Reached only if SocialProfile implements neither interface and the value is
                // non-null.
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFacebookFragment_to_registerFacebookEmailFragment;
    }

    public SocialProfile getSocialProfile() {
        return (SocialProfile) arguments.get("socialProfile");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment that = (ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment) object;

        if (arguments.containsKey("socialProfile") != that.arguments.containsKey("socialProfile")) {
            return false;
        }

        return getSocialProfile() == null ? that.getSocialProfile() == null : getSocialProfile().equals(that.getSocialProfile());
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        // Unlike the Args classes, the action id is folded in, so two directions holding the same
        // profile but with different ids hash differently.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {

        return "ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment(actionId=" +
                getActionId() +
                "){" +
                "socialProfile=" +
                getSocialProfile() +
                "}";
    }
}
