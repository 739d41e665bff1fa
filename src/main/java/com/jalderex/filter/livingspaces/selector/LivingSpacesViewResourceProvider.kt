/*
 * Looks up the living-space container once per provider instance, yielding null without a view.
 */
package com.jalderex.filter.livingspaces.selector

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources2.Id

internal class LivingSpacesViewResourceProvider(view: View?) {
    val container by lazy {
        view?.findViewById<LinearLayoutCompat>(Id.fl_living_space_container)
    }
}
