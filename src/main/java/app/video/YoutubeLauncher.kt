package app.video

import android.content.Context
import android.content.Intent
import com.jalderex.videoplayer.YoutubePlayerActivity
import content.ContextHelper
import player.VideoPlayer

object YoutubeLauncher {
    /**
     * Shared mutable state for the whole process.
     */
    var currentPlayer: VideoPlayer? = null

    fun play(context: Context, videoUrl: String) {
        val intent = Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("videoUrl", videoUrl)
        }
        // Cleared before each launch so an earlier player is not kept.
        currentPlayer = null
        ContextHelper.startActivity(context, intent, null)
    }
}
