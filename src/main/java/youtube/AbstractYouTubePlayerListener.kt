/*
 * Supplies empty bodies for player listener callbacks, so a subclass overrides just the events it
 * handles.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Abstract, so it is used only through subclasses.
 */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {

    /**
     * Ignored by default; override to react once the player accepts commands.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        quality: PlayerConstants.PlaybackQuality,
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        rate: PlayerConstants.PlaybackRate,
    ) {
    }

    /**
     * Player errors are dropped silently unless a subclass overrides this.
     */
    override fun onError(youTubePlayer: YouTubePlayer, e: PlayerConstants.PlayerError) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    /**
     * Called repeatedly during playback with the position in seconds; ignored here.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
}
