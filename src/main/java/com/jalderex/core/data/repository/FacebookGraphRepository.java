package com.jalderex.core.data.repository;

import com.facebook.AccessToken;

import pt.MeRequestCallback;

public interface FacebookGraphRepository {
    /**
     * Returns nothing; the outcome arrives only through the onComplete callback.
     */
    void meRequest(AccessToken accessToken, MeRequestCallback onComplete);
}
