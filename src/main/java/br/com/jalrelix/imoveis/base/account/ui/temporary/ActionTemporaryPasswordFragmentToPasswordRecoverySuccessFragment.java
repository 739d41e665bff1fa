/*
 * Describes one navigation action, from the temporary-password screen to the
 * password-recovery-success screen, that carries a required email. The constructor rejects null
 * and stores the email in the arguments map. getArguments copies it into a Bundle under the key
 * "email" for the navigation library, and getActionId supplies the fixed action resource. equals,
 * hashCode and toString all derive from that one email value, so two instances built with the same
 * email compare equal.
 */
package br.com.jalrelix.imoveis.base.account.ui.temporary;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources5.ResourceIds;

public final class ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment implements NavDirections {

    /**
     * Keyed by argument name; the constructor puts "email" here, and getArguments, getEmail and
     * equals all read that same key.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("email")) {
            bundle.putString("email", (String) hashMap.get("email"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return ResourceIds.action_temporaryPasswordFragment_to_passwordRecoverySuccessFragment;
    }

    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean emailsMatch;
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment.class == obj.getClass()) {
            ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment other = (ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment) obj;
            HashMap hashMap = this.arguments;
            // Both sides must first agree on whether an email key is present. Only then are the
            // values compared, with two null emails counting as a match.
            if (hashMap.containsKey("email") == other.arguments.containsKey("email")) {
                if (getEmail() != null) {
                    emailsMatch = getEmail().equals(other.getEmail());
                } else {
                    emailsMatch = other.getEmail() == null;
                }
                if (emailsMatch) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int emailHash;
        if (getEmail() != null) {
            emailHash = getEmail().hashCode();
        } else {
            emailHash = 0;
        }
        // Uses 31 as the multiplier and adds the action id; a null email hashes as 0, giving (0 +
        // 31) * 31 = 961 plus the id.
        return ((emailHash + 31) * 31) + ResourceIds.action_temporaryPasswordFragment_to_passwordRecoverySuccessFragment;
    }

    @Override
    public final String toString() {
        return "ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment(actionId=" + ResourceIds.action_temporaryPasswordFragment_to_passwordRecoverySuccessFragment + "){email=" + getEmail() + "}";
    }

    public ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment(String email) {
        if (email != null) {
            this.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }
}
