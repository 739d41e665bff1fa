/*
 * Looks up the conclude button inside `view`, giving null when `view` is null or has no such
 * child.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import android.widget.Button
import app.resources2.Id

internal class BtnConcludeLambda(private val view: View?) :
    () -> Button? {
    override fun invoke(): Button? {
        return view?.findViewById(Id.btn_conclude)
    }
}
