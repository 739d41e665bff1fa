package com.jalderex.core.data.repository;

import com.facebook.AccessToken;

import com.jalderex.core.domain.entity.social.SocialProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FacebookGraphRepository {
    /**
     * Returns nothing; the outcome arrives only through the onComplete callback.
     */
    void meRequest(AccessToken accessToken, Function1<? super SocialProfile, Unit> onComplete);
}
