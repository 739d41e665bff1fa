/*
 * Reads the arguments of the email entry screen out of a Bundle, requiring a non-null social
 * profile. fromBundle is the only path here that fills the map: it sets the class loader, checks
 * the key exists, checks the profile type can be stored in a Bundle, rejects null and then stores
 * the value. getSocialProfile, equals, hashCode and toString all read that single entry.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class RegisterFacebookEmailFragmentArgs implements NavArgs {

    public final HashMap arguments;

    /**
     * This constructor leaves the map empty, so getSocialProfile returns null until fromBundle
     * fills it.
     */
    public RegisterFacebookEmailFragmentArgs() {
        arguments = new HashMap();
    }

    public static RegisterFacebookEmailFragmentArgs fromBundle(Bundle bundle) {

        RegisterFacebookEmailFragmentArgs result = new RegisterFacebookEmailFragmentArgs();
        // The bundle needs this class's loader so it can rebuild the SocialProfile object when
        // unparcelling it; without it the lookup below can fail to find the class.
        bundle.setClassLoader(RegisterFacebookEmailFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("socialProfile")) {

            // This type test depends only on the class, so it either always passes or always
            // throws the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || Serializable.class.isAssignableFrom(SocialProfile.class)) {

                SocialProfile socialProfile = (SocialProfile) bundle.get("socialProfile");

                if (socialProfile == null) {
                    throw new IllegalArgumentException("Argument \"socialProfile\" is marked as non-null but was passed a null value.");
                }

                result.arguments.put("socialProfile", socialProfile);
            } else {
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"socialProfile\" is missing and does not have an android:defaultValue");
        }

        return result;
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

        RegisterFacebookEmailFragmentArgs that = (RegisterFacebookEmailFragmentArgs) object;

        if (arguments.containsKey("socialProfile") != that.arguments.containsKey("socialProfile")) {
            return false;
        }

        return getSocialProfile() == null ? that.getSocialProfile() == null : getSocialProfile().equals(that.getSocialProfile());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A missing or null profile gives 31*1+0 = 31; the action id is not mixed in here.
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "RegisterFacebookEmailFragmentArgs{" +
                "socialProfile=" +
                getSocialProfile() +
                "}";
    }
}
