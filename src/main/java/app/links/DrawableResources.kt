package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import br.com.jalrelix.imoveis.commons.enums.MessageProvider

/**
 * Painters for drawable resources in Compose code (the forms taking a composer and flags are
 * read the same way), and the hand-off of a prepared message to a messaging app.
 */
object DrawableResources {
    @Composable
    fun painter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    fun painter(id: Int, composer: Composer, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    fun painterResource(res: Int): Painter = androidx.compose.ui.res.painterResource(res)

    @Composable
    fun painterResource(res: Int, composer: Composer, changed: Int): Painter =
        androidx.compose.ui.res.painterResource(res)

    @Composable
    fun getPainter(id: Int, composer: Composer, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    fun painterOf(id: () -> Int): Painter = androidx.compose.ui.res.painterResource(id())

    /** Opens a WhatsApp chat with [phone] and [message] typed in. */
    fun openWhatsApp(context: Context, phone: String?, message: String?) {
        val uri = Uri.parse("https://api.whatsapp.com/send").buildUpon()
            .appendQueryParameter("phone", phone.orEmpty())
            .appendQueryParameter("text", message.orEmpty())
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the chat of [provider] with [phone] and [message] typed in. */
    fun openMessageApp(context: Context, phone: String?, message: String?, provider: MessageProvider) {
        when (provider) {
            MessageProvider.WHATSAPP -> openWhatsApp(context, phone, message)
        }
    }
}
