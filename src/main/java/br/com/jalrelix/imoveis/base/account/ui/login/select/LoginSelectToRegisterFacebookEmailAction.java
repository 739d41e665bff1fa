/*
 * Navigation action that carries a SocialProfile, which may be null, to the destination returned
 * by getActionId. The profile is kept in the arguments map, and getArguments chooses the Bundle
 * put method from the declared type of SocialProfile. equals and hashCode depend only on the
 * profile, because matching classes already share one action id.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalderex.core.domain.entity.social.SocialProfile;

import app.resources5.ResourceIds;

import java.io.Serializable;
import java.util.HashMap;

public final class LoginSelectToRegisterFacebookEmailAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public LoginSelectToRegisterFacebookEmailAction(SocialProfile socialProfile) {

    // No null check here; a null profile is stored and later always goes through the putParcelable
    // branch, whatever type SocialProfile has.
    arguments.put("socialProfile", socialProfile);
  }

  @Override
  public final Bundle getArguments() {

    Bundle __outResult = new Bundle();
    if (arguments.containsKey("socialProfile")) {
      SocialProfile socialProfile = (SocialProfile) arguments.get("socialProfile");
      // The choice is made from the class: Parcelable first, then Serializable, and an
      // UnsupportedOperationException for any other type, raised only when getArguments runs.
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

    return ResourceIds.action_loginSelectFragment_to_registerFacebookEmailFragment;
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

    LoginSelectToRegisterFacebookEmailAction that = (LoginSelectToRegisterFacebookEmailAction) object;

    // Key presence is compared before the values, so a missing key and a stored null are not
    // equal.
    if (arguments.containsKey("socialProfile") != that.arguments.containsKey("socialProfile")) {
      return false;
    }
    if (getSocialProfile() != null ? !getSocialProfile().equals(that.getSocialProfile()) : that.getSocialProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // From a start of 1 this gives 961 + 31 * profileHash + actionId, which is 961 + actionId for
    // a null profile.
    result = 31 * result + (getSocialProfile() != null ? getSocialProfile().hashCode() : 0);
    result = 31 * result + ResourceIds.action_loginSelectFragment_to_registerFacebookEmailFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionLoginSelectFragmentToRegisterFacebookEmailFragment(actionId=" + ResourceIds.action_loginSelectFragment_to_registerFacebookEmailFragment + "){"
        + "socialProfile=" + getSocialProfile()
        + "}";
  }
}
