/*
 * Opens the YouTube player activity with the URL in the "videoUrl" extra. It clears the shared
 * currentPlayer first, so it stays null until something else sets it.
 */
package app.video

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.jalderex.videoplayer.YoutubePlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

object YoutubeLauncher {
    var currentPlayer: YouTubePlayer? = null

    fun play(context: Context, videoUrl: String) {
        val intent = Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("videoUrl", videoUrl)
        }
        currentPlayer = null
        ContextCompat.startActivity(context, intent, null)
    }
}
