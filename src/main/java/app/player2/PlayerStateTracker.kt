/*
 * Listens to a YouTube player and keeps its latest reported state in public mutable fields.
 * Buffering comes from state changes, the error field keeps only HTML5 player errors, and the
 * video id is overwritten on each report. Readers poll these fields instead of getting callbacks.
 */
package app.player2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerStateTracker : AbstractYouTubePlayerListener() {
    var isReady = false
    var isBuffering = false
    /**
     * Stays null until an HTML5 player error arrives, and no callback here clears it.
     */
    var error: PlayerError? = null
    var currentSecond = 0f
    /**
     * Null until the player reports a video id.
     */
    var videoId: String? = null

    /**
     * Other states leave isBuffering unchanged.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // The flag is set while buffering and cleared once the video plays, pauses or ends.
        when (state) {
            PlayerState.BUFFERING -> isBuffering = true
            PlayerState.PLAYING, PlayerState.PAUSED, PlayerState.ENDED -> isBuffering = false
            else -> {}
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // Any other error kind is ignored, and an earlier stored error stays in place.
        if (error == PlayerError.HTML_5_PLAYER) {
            this.error = error
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        currentSecond = duration
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
