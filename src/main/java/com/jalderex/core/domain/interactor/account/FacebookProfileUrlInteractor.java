/*
 * Returns the current Facebook profile's picture URI at 72 by 72, or null when no current profile
 * is set.
 */
package com.jalderex.core.domain.interactor.account;

import android.net.Uri;

import com.facebook.Profile;

public final class FacebookProfileUrlInteractor {
    public final Uri execute() {
        Profile currentProfile = Profile.Companion.getCurrentProfile();
        return currentProfile != null ? currentProfile.getProfilePictureUri(72, 72) : null;
    }
}
