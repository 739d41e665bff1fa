/*
 * Declares a social sign-in contract in which login starts from a Fragment and emits profiles on a
 * PublishSubject, so subscribers see only profiles emitted after they subscribe.
 */
package com.jalderex.core.domain.repository

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalderex.core.domain.entity.social.SocialProfile
import io.reactivex.subjects.PublishSubject

interface SocialRepository {

    fun login(
        activity: Fragment,
        scopes: List<String>? = null,
        params: Map<String, String>? = null
    ): PublishSubject<SocialProfile>

    fun logout()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
