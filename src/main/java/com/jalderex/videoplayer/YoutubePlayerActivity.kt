/*
 * Screen that plays the YouTube video whose URL comes in the launching intent, with fullscreen
 * support. onCreate reads the extras, binds the layout by hand and starts the YouTubePlayerView
 * manually. onReady then attaches the default controls and loads the id that a regular expression
 * pulls out of the URL. The player drives fullscreen: onEnterFullscreen and onExitFullscreen swap
 * the inline player for a container holding the fullscreen view and request a sensor orientation.
 * Back presses and rotations toggle fullscreen through the stored player, and isFullscreen is the
 * flag both of them read.
 */
package com.jalderex.videoplayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle.State

import app.video.R
import app.video.YoutubeLauncher

import androidx.viewbinding.ViewBindings

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

import databinding.ActivityYoutubePlayerBinding

import java.util.regex.Pattern



import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

@Suppress("TooManyFunctions")
class YoutubePlayerActivity : AppCompatActivity(),
    YouTubePlayerListener,
    FullscreenListener {

    private lateinit var binding: ActivityYoutubePlayerBinding
    private lateinit var videoUrl: String
    private var isFullscreen = false
    /**
     * Fixed at AUTO, so onEnterFullscreen always requests sensor landscape.
     */
    private val orientation = Orientation.AUTO
    /**
     * Null until onReady runs, so back presses and rotations cannot toggle fullscreen before the
     * player is ready.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * A value of 0 means no custom transition. onBackPressed applies the pair only when both
     * values are nonzero.
     */
    private var enterAnim: Int = 0
    private var exitAnim: Int = 0

    // Registered disabled: onBackPressed below handles the back press (leaving fullscreen first).
    // When enabled, a back press leaves fullscreen instead of the screen.
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            youTubePlayer?.toggleFullscreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // A missing URL extra throws, so the screen fails to start.
            videoUrl = it.getStringExtra(VIDEO_URL)
                ?: throw IllegalStateException(this.getString(R.string.video_error_message))
            enterAnim = it.getIntExtra(ANIM_ENTER, 0)
            exitAnim = it.getIntExtra(ANIM_EXIT, 0)
        }

        val view = layoutInflater.inflate(R.layout.activity_youtube_player, null, false)
        // id of the child view looked up last, reported when it is missing
        var missingViewId = R.id.full_screen_view_container
        // Each lookup sets missingViewId before it runs, so a null result falls through to the
        // error below with the right id. Example: if the toolbar is missing, the error names
        // R.id.toolbar.
        val fullScreenViewContainer = ViewBindings.findChildViewById(view, missingViewId) as FrameLayout?
        if (fullScreenViewContainer != null) {
            missingViewId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, missingViewId) as Toolbar?
            if (toolbar != null) {
                missingViewId = R.id.youtube_player_view
                val youtubePlayerView = ViewBindings.findChildViewById(view, missingViewId) as YouTubePlayerView?
                if (youtubePlayerView != null) {
                    val root = view as ConstraintLayout
                    binding = ActivityYoutubePlayerBinding(root, fullScreenViewContainer, toolbar, youtubePlayerView)
                    setContentView(root)
                    // The player view then receives the activity's lifecycle events.
                    lifecycle.addObserver(binding.youtubePlayerView)
                    onBackPressedDispatcher.addCallback(onBackPressedCallback)
                    setSupportActionBar(binding.toolbar)
                    supportActionBar?.let {
                        // An empty title leaves only the up arrow in the toolbar.
                        it.title = ""
                        it.setDisplayShowHomeEnabled(true)
                        it.setDisplayHomeAsUpEnabled(true)
                    }
                    binding.youtubePlayerView.addFullscreenListener(this)
                    val optionsBuilder = IFramePlayerOptions.Builder()
                    // Sets the fullscreen option to 1 in the iframe options, which are passed to
                    // initialize below.
                    optionsBuilder.fullscreen(1)
                    val options = optionsBuilder.build()
                    // Manual initialize is allowed only when automatic initialization is off, so
                    // this fails early with an explanation.
                    if (binding.youtubePlayerView.enableAutomaticInitialization) {
                        throw IllegalStateException(
                            "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
                        )
                    }
                    // Registers this activity as the player listener, so onReady and the other
                    // callbacks below arrive here; true lets the view handle network events.
                    binding.youtubePlayerView.initialize(this, true, options)
                    // Returning here skips the missing-view error below.
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Suppress("MagicNumber")
    override fun onReady(youTubePlayer: YouTubePlayer) {
        this.youTubePlayer = youTubePlayer
        val youTubePlayerView = binding.youtubePlayerView
        // The default UI controller is built around this player and its root view replaces the
        // view's player UI.
        val customPlayerUi = DefaultPlayerUiController(youTubePlayerView, youTubePlayer)
        binding.youtubePlayerView.setCustomPlayerUi(customPlayerUi.rootView)
        // settingIdVideo returns an empty string, not null, when nothing matches, so an empty id
        // is passed on in that case.
        val mVideoId = settingIdVideo(videoUrl)
        // Starts at 0 seconds; whether the video plays or is only cued depends on the lifecycle
        // state passed in.
        youTubePlayer.loadOrCueVideo(
            lifecycle,
            mVideoId.orEmpty(),
            0f
        )
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
        // no-op
    }

    private fun settingIdVideo(url: String): String? {
        val expression =
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        val compiledPattern = Pattern.compile(expression)
        val matcher = compiledPattern.matcher(url)
        var result = ""
        // find takes the earliest match; with no match the result stays empty.
        if (matcher.find()) {
            result = matcher.group()
        }
        return result
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // no-op
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // The toast appears for every error, whether or not YoutubeLauncher.currentPlayer is set;
        // none of the branches below act.
        Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
        YoutubeLauncher.currentPlayer?.let {
            when (error) {
                PlayerError.INVALID_PARAMETER_IN_REQUEST -> {
                    // no-op
                }
                PlayerError.HTML_5_PLAYER -> {
                    // no-op
                }
                PlayerError.VIDEO_NOT_FOUND -> {
                    // no-op
                }
                PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER -> {
                    // no-op
                }
                PlayerError.UNKNOWN -> {
                    // no-op
                }
            }
        }
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, rate: PlaybackRate) {
        // no-op
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // no-op
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        // no-op
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // no-op
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, quality: PlaybackQuality) {
        // no-op
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        // no-op
    }

    override fun onExitFullscreen() {
        isFullscreen = false
        // Leaving fullscreen always requests sensor portrait, whatever the orientation setting is.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding.youtubePlayerView.visibility = View.VISIBLE
        binding.fullScreenViewContainer.visibility = View.GONE
        // Clearing the container means the next onEnterFullscreen adds the fresh view to an empty
        // container.
        binding.fullScreenViewContainer.removeAllViews()
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        isFullscreen = true
        when (orientation) {
            // With orientation fixed at AUTO, this branch is the one that runs.
            Orientation.ONLY_LANDSCAPE, Orientation.AUTO, Orientation.AUTO_START_WITH_LANDSCAPE ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            Orientation.ONLY_PORTRAIT -> Unit
        }
        binding.youtubePlayerView.visibility = View.GONE
        binding.fullScreenViewContainer.visibility = View.VISIBLE
        binding.fullScreenViewContainer.addView(fullscreenView)
        binding.toolbar.visibility = View.GONE
    }

    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow calls the base back handling directly, so it bypasses the
                // fullscreen check and the custom transition in onBackPressed.
                super.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // In fullscreen, back only toggles fullscreen off and the screen stays open.
        if (isFullscreen) {
            youTubePlayer?.let {
                it.toggleFullscreen()
            }
            return
        }
        if (enterAnim != 0 && exitAnim != 0) {
            overridePendingTransition(enterAnim, exitAnim)
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 2 and 1 are Configuration's landscape and portrait values. Turning to landscape outside
        // fullscreen enters fullscreen, and turning to portrait inside fullscreen leaves it. This
        // keeps rotation and fullscreen in step.
        val isLandscape = newConfig.orientation == 2 && !isFullscreen
        val isPortrait = newConfig.orientation == 1 && isFullscreen
        if (isLandscape || isPortrait) {
            youTubePlayer?.let {
                it.toggleFullscreen()
            }
        }
    }

    override fun onDestroy() {
        // The player view is released before the activity finishes its own teardown.
        binding.youtubePlayerView.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        private const val VIDEO_URL = "videoUrl"
        private const val ANIM_ENTER = "animEnter"
        private const val ANIM_EXIT = "animExit"
    }
}
