/*
 * Navigation action that carries a required SocialProfile to the destination returned by
 * getActionId. The constructor stores the profile in the arguments map. getArguments picks a
 * Bundle put method from the declared type of SocialProfile, so an unsupported type fails only
 * when the arguments are built. equals and hashCode delegate to the profile's own equals and
 * hashCode.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalderex.core.domain.entity.social.SocialProfile;

import app.resources5.ResourceIds;

import java.io.Serializable;
import java.util.HashMap;

public final class LoginSelectToRegisterFacebookAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public LoginSelectToRegisterFacebookAction(SocialProfile socialProfile) {
    // Null is rejected here, so the value the constructor stores is never null.
    if (socialProfile == null) {
      throw new IllegalArgumentException("Argument \"socialProfile\" is marked as non-null but was passed a null value.");
    }
    arguments.put("socialProfile", socialProfile);
  }

  @Override
  public final Bundle getArguments() {

    Bundle __outResult = new Bundle();
    if (arguments.containsKey("socialProfile")) {
      SocialProfile socialProfile = (SocialProfile) arguments.get("socialProfile");
      // The branch depends on the class, not the instance. If SocialProfile implements Parcelable,
      // the value goes in as a parcelable, and a null value also takes this branch because casting
      // null succeeds. Otherwise Serializable is tried. Any other type throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SocialProfile.class) || socialProfile == null) {
        __outResult.putParcelable("socialProfile",  Parcelable.class.cast(socialProfile));
      } else if (Serializable.class.isAssignableFrom(SocialProfile.class)) {
        __outResult.putSerializable("socialProfile", Serializable.class.cast(socialProfile));
      } else {
        throw new UnsupportedOperationException(SocialProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outResult;
  }

  @Override
  public final int getActionId() {

    return ResourceIds.action_loginSelectFragment_to_registerFacebookFragment;
  }

  @SuppressWarnings("unchecked")
  public final SocialProfile getSocialProfile() {
    return (SocialProfile) arguments.get("socialProfile");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    LoginSelectToRegisterFacebookAction that = (LoginSelectToRegisterFacebookAction) object;

    // Key presence is checked first, so a map lacking the key differs from one that holds it.
    if (arguments.containsKey("socialProfile") != that.arguments.containsKey("socialProfile")) {
      return false;
    }
    // Equality of the carried profile rests on SocialProfile.equals, so two actions match only if
    // their profiles compare equal.
    if (getSocialProfile() != null ? !getSocialProfile().equals(that.getSocialProfile()) : that.getSocialProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // From a start of 1 this yields 961 + 31 * profileHash + actionId, or 961 + actionId when the
    // profile is null.
    result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
    result = 31 * result + ResourceIds.action_loginSelectFragment_to_registerFacebookFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionLoginSelectFragmentToRegisterFacebookFragment(actionId=" + ResourceIds.action_loginSelectFragment_to_registerFacebookFragment + "){"
        + "socialProfile=" + getSocialProfile()
        + "}";
  }
}
