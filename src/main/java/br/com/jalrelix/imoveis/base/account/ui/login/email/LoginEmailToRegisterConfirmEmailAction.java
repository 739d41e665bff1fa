/*
 * Navigation action that carries one email string to the destination returned by getActionId. The
 * value lives in the arguments map, and getArguments copies it into a new Bundle under "email".
 * equals and hashCode use only that value, since the class check already fixes the action id.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources5.ResourceIds;

import java.util.HashMap;

public final class LoginEmailToRegisterConfirmEmailAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public LoginEmailToRegisterConfirmEmailAction(String email) {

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

    return ResourceIds.action_loginEmailFragment_to_registerConfirmEmailFragment;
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

    LoginEmailToRegisterConfirmEmailAction that = (LoginEmailToRegisterConfirmEmailAction) object;

    // Key presence is compared first, so a map without "email" differs from one holding null, even
    // though getEmail returns null for both.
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
    // Starting from 1, the result is 961 + 31 * emailHash + actionId; for a null email that is 961
    // + actionId.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + ResourceIds.action_loginEmailFragment_to_registerConfirmEmailFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionLoginEmailFragmentToRegisterConfirmEmailFragment(actionId=" + ResourceIds.action_loginEmailFragment_to_registerConfirmEmailFragment + "){"
        + "email=" + getEmail()
        + "}";
  }
}
