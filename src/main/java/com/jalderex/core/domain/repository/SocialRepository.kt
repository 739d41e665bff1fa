package com.jalderex.core.domain.repository

import android.content.Intent
import androidx.fragment.app.f0_2
import io.reactivex.subjects.c_2

interface SocialRepository {

    /**
     * Both scopes and params default to null, so callers may omit them.
     */
    fun login(
        activity: f0_2,
        scopes: List<String>? = null,
        params: Map<String, String>? = null
    ): c_2

    fun logout()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
