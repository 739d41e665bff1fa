/*
 * Click listener that finishes the given ChatActivity whenever it is clicked, whichever view was
 * clicked.
 */
package br.com.jalrelix.imoveis.chat

import android.support.v7.widget.Toolbar
import android.view.View

internal class ToolbarBackListener(private val toolbar: Toolbar, private val activity: ChatActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
