/*
 * Asks the Graph API for the current user's id, name, first and last name, link and email. It
 * parses the returned JSON into a SocialProfile, stamps the profile with the token string and
 * passes it to callback. If parsing gives null, onError gets the response's error exception, or a
 * new FacebookException when there is none.
 */
package com.jalderex.core.data.repository

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.gson.Gson
import com.jalderex.core.domain.entity.social.SocialProfile

/**
 * Loads the Facebook profile of the given access token through GraphRequest.newMeRequest
 */
class FacebookGraphRepositoryImpl : FacebookGraphRepository {
    override fun meRequest(accessToken: AccessToken, callback: (SocialProfile) -> Unit, onError: (FacebookException) -> Unit) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { data, response ->
            Gson().fromJson(data.toString(), SocialProfile::class.java)?.also { profile ->
                profile.accessToken = accessToken.token
                callback.invoke(profile)
            } ?: onError(response?.error?.exception ?: FacebookException())
        }

        // Limits the reply to FIELDS_TO_INCLUDE, so the parsed profile carries only these values.
        request.parameters = Bundle().apply {
            putString("fields", FIELDS_TO_INCLUDE)
        }

        request.executeAsync()
    }

    companion object {
        private const val FIELDS_TO_INCLUDE = "id,name,first_name,last_name,link,email"
    }
}
