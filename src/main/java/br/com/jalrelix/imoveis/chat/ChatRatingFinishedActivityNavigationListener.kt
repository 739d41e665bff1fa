/*
 * Toolbar navigation handler that finishes ChatRatingFinishedActivity when clicked, the same
 * action as its finish button.
 */
package br.com.jalrelix.imoveis.chat

import android.support.v7.widget.Toolbar
import android.view.View

internal class ChatRatingFinishedActivityNavigationListener(private val toolbarInlined: Toolbar,
                                                    private val activity: ChatRatingFinishedActivity) : View.OnClickListener {

  override fun onClick(view: View) {
    activity.finish()
  }
}
