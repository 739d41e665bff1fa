/*
 * Builds a user agent string from the client's portal source and app version.
 */
package com.jalderex.core.domain.interactor.common

import com.jalderex.core.Client

class UserAgentInteractorImpl(
    private val client: Client) :
    UserAgentInteractor {

    override fun execute(): String {
        val source = client.portal.getSource()
        val appVersion = client.appVersion
        // For example, source "web" and version "1.2" give "web-app-android-1.2".
        return "$source-app-android-$appVersion"
    }

}
