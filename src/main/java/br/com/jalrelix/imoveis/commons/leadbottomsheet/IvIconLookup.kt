/*
 * Function object that finds the icon image inside a given view. The !! makes a missing id throw
 * NullPointerException instead of returning null.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.resources7.R

internal class IvIconLookup(
    private val view: View
) : () -> AppCompatImageView {

    override fun invoke() =
        view.findViewById<AppCompatImageView>(R.id.iv_icon)!!
}
