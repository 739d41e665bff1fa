/*
 * Describes the navigation action from registration to the Facebook email screen, carrying a
 * social profile that may be null. The profile sits in the arguments map; getArguments writes it
 * into a Bundle as a Parcelable or a Serializable based on the profile's declared class, and
 * getActionId returns the action's resource id. equals, hashCode and toString each handle a null
 * profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionRegisterToFacebookEmail implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * No null check is made here, so the map can hold a null profile under "socialProfile", and
     * every method below must cope with that.
     */
    public ActionRegisterToFacebookEmail(final SocialProfile socialProfile) {
        this.arguments.put("socialProfile", socialProfile);
    }

    public SocialProfile getSocialProfile() {
        return (SocialProfile) this.arguments.get("socialProfile");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && this.getClass() == o.getClass()) {
            final ActionRegisterToFacebookEmail other = (ActionRegisterToFacebookEmail) o;
            // Two instances both holding a null profile are equal, since the null branch compares
            // other's profile to null.
            return (this.arguments.containsKey("socialProfile") == other.arguments.containsKey("socialProfile")) && (getSocialProfile() != null ? getSocialProfile().equals(other.getSocialProfile()) : other.getSocialProfile() == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // A null profile counts as hash 0, giving 961 + a for action id a; otherwise the result is
        // 961 + 31h + a, wrapping on int overflow.
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        result = 31 * result + ResourceIds.action_registerFragment_to_registerFacebookEmailFragment;
        return result;
    }

    public String toString() {
        return "ActionRegisterFragmentToRegisterFacebookEmailFragment(actionId=" + ResourceIds.action_registerFragment_to_registerFacebookEmailFragment + "){" +
                "socialProfile="
                + getSocialProfile()
                + "}";
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("socialProfile")) {
            SocialProfile socialProfile = (SocialProfile) this.arguments.get("socialProfile");
            // A null profile always takes this branch whatever the class, so a null Parcelable is
            // written instead of reaching the Serializable check or the exception.
            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || socialProfile == null) {
                result.putParcelable("socialProfile", Parcelable.class.cast(socialProfile));
            } else if (Serializable.class.isAssignableFrom(SocialProfile.class)) {
                result.putSerializable("socialProfile", Serializable.class.cast(socialProfile));
            } else {
                // Thrown only for a non-null profile whose declared class is neither Parcelable
                // nor Serializable, at the time the Bundle is built.
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFragment_to_registerFacebookEmailFragment;
    }
}
