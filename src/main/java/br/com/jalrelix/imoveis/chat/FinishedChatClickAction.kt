/*
 * Click handler that ignores the clicked view and always shows the finished-chat toast message.
 */
package br.com.jalrelix.imoveis.chat

import android.view.View
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.ToastUtils

internal object FinishedChatClickAction : ((View) -> Unit) {
    override fun invoke(it: View) {
        ToastUtils.show(R.string.finished_chat_msg)
    }
}
