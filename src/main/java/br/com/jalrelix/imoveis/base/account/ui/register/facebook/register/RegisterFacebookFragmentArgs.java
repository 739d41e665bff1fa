/*
 * Reads the arguments of the social registration screen out of a Bundle and requires a non-null
 * SocialProfile under "socialProfile". fromBundle sets the class loader, checks the key, checks
 * the profile type can be stored in a Bundle, rejects null and stores the value. The getter,
 * equals, hashCode and toString all read that one entry, and an instance built with the plain
 * constructor holds none.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalderex.core.domain.entity.social.SocialProfile;

import java.io.Serializable;
import java.util.HashMap;

public final class RegisterFacebookFragmentArgs implements NavArgs {

    public final HashMap arguments;

    public RegisterFacebookFragmentArgs() {
        arguments = new HashMap();
    }

    public static RegisterFacebookFragmentArgs fromBundle(Bundle bundle) {

        RegisterFacebookFragmentArgs result = new RegisterFacebookFragmentArgs();
        // Set before any read so the Bundle can load the SocialProfile class when it unparcels the
        // stored value.
        bundle.setClassLoader(RegisterFacebookFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("socialProfile")) {

            if (Parcelable.class.isAssignableFrom(SocialProfile.class) || Serializable.class.isAssignableFrom(SocialProfile.class)) {

                // The key may exist with a null value, which passes containsKey but is rejected
                // just below.
                SocialProfile socialProfile = (SocialProfile) bundle.get("socialProfile");

                if (socialProfile == null) {
                    throw new IllegalArgumentException("Argument \"socialProfile\" is marked as non-null but was passed a null value.");
                }

                result.arguments.put("socialProfile", socialProfile);
            } else {
                throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No default exists, so a Bundle without the key fails instead of yielding empty
            // arguments.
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

        RegisterFacebookFragmentArgs that = (RegisterFacebookFragmentArgs) object;

        if (arguments.containsKey("socialProfile") != that.arguments.containsKey("socialProfile")) {
            return false;
        }

        return getSocialProfile() == null ? that.getSocialProfile() == null : getSocialProfile().equals(that.getSocialProfile());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equal profiles give equal hashes no matter which Bundle they came from; a null profile
        // gives 31.
        result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "RegisterFacebookFragmentArgs{" +
                "socialProfile=" +
                getSocialProfile() +
                "}";
    }
}
