/*
 * Describes the navigation action from registration to the Facebook registration screen, carrying
 * a required social profile. The profile sits in the arguments map; getArguments writes it into a
 * Bundle as a Parcelable or a Serializable, chosen by the profile's declared class, and
 * getActionId returns the action's resource id. equals and hashCode use the profile's own equals
 * and hashCode.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionRegisterToFacebook implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionRegisterToFacebook(final SocialProfile socialProfile) {
        // A null profile is refused, so the map always holds a non-null value here.
        if (socialProfile == null) {
            throw new IllegalArgumentException("Argument \"socialProfile\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("socialProfile", socialProfile);
    }

    public SocialProfile getSocialProfile() {
        return (SocialProfile) this.arguments.get("socialProfile");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && this.getClass() == o.getClass()) {
            final ActionRegisterToFacebook other = (ActionRegisterToFacebook) o;
            return (this.arguments.containsKey("socialProfile") == other.arguments.containsKey("socialProfile")) && (getSocialProfile() != null ? getSocialProfile().equals(other.getSocialProfile()) : other.getSocialProfile() == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With profile hash h and action id a the result is 961 + 31h + a, wrapping on int
        // overflow.
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        result = 31 * result + ResourceIds.action_registerFragment_to_registerFacebookFragment;
        return result;
    }

    public String toString() {
        return "ActionRegisterFragmentToRegisterFacebookFragment(actionId=" + ResourceIds.action_registerFragment_to_registerFacebookFragment + "){" +
                "socialProfile="
                + getSocialProfile()
                + "}";
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("socialProfile")) {
            SocialProfile socialProfile = (SocialProfile) this.arguments.get("socialProfile");
            // The check looks at the declared class, not the stored object, so the same branch is
            // taken for every instance; a null value also goes here, since casting null succeeds
            // and stores a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || socialProfile == null) {
                result.putParcelable("socialProfile", Parcelable.class.cast(socialProfile));
            } else if (Serializable.class.isAssignableFrom(SocialProfile.class)) {
                result.putSerializable("socialProfile", Serializable.class.cast(socialProfile));
            } else {
                // When the type is neither, building the Bundle fails at navigation time rather
                // than at construction.
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ResourceIds.action_registerFragment_to_registerFacebookFragment;
    }
}
