/*
 * Navigation action that carries a required email string to the destination returned by
 * getActionId. The constructor stores the value in the arguments map, and getArguments copies it
 * into a new Bundle under "email". equals and hashCode depend only on that value, because matching
 * classes already share one action id.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import java.util.HashMap;

public final class LoginEmailToTemporaryPasswordAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public LoginEmailToTemporaryPasswordAction(String email) {
    // Null is rejected at construction, so the value put into the map here is never null.
    if (email == null) {
      throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
    }
    arguments.put("email", email);
  }

  @Override
  public final Bundle getArguments() {

    Bundle __outResult = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __outResult.putString("email", email);
    }
    return __outResult;
  }

  @Override
  public final int getActionId() {

    return ResourceIds.action_loginEmailFragment_to_temporaryPasswordFragment;
  }

  @SuppressWarnings("unchecked")
  public final String getEmail() {
    return (String) arguments.get("email");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    LoginEmailToTemporaryPasswordAction that = (LoginEmailToTemporaryPasswordAction) object;

    // Key presence is compared before the values, so a map lacking "email" is not equal to one
    // that holds it.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // From a start of 1 this gives 961 + 31 * emailHash + actionId, for example 961 + 31 * h +
    // actionId when the email hashes to h.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + ResourceIds.action_loginEmailFragment_to_temporaryPasswordFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionLoginEmailFragmentToTemporaryPasswordFragment(actionId=" + ResourceIds.action_loginEmailFragment_to_temporaryPasswordFragment + "){"
        + "email=" + getEmail()
        + "}";
  }
}
