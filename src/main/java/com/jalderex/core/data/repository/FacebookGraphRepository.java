package com.jalderex.core.data.repository;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import com.jalderex.core.domain.entity.social.SocialProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FacebookGraphRepository {
    /**
     * Returns nothing; the outcome arrives only through the onComplete or the onError callback.
     */
    void meRequest(AccessToken accessToken, Function1<? super SocialProfile, Unit> onComplete, Function1<? super FacebookException, Unit> onError);
}
