/*
 * Function object that finds the title text inside a given view. The !! makes a missing id throw
 * NullPointerException instead of returning null.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources7.R

internal class TvTitleLookup(
    private val view: View
) : () -> AppCompatTextView {

    override fun invoke() =
        view.findViewById<AppCompatTextView>(R.id.tv_title)!!
}
