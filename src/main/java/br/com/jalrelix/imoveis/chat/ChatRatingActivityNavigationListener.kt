/*
 * Toolbar navigation handler that closes ChatRatingActivity when clicked, without setting any
 * result.
 */
package br.com.jalrelix.imoveis.chat

import android.support.v7.widget.Toolbar
import android.view.View

internal class ChatRatingActivityNavigationListener(private val toolbarInlined: Toolbar,
                                                    private val activity: ChatRatingActivity) : View.OnClickListener {

  override fun onClick(view: View) {
    activity.finish()
  }
}
