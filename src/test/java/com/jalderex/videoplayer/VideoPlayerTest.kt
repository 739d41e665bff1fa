/*
 * Opens a listing page through the started app's link handling, copies its listing with one extra
 * active VIDEO media, and opens the gallery on the Video tab with that copy. Tapping the
 * thumbnail, found by its content description, only records the started intent. The test therefore
 * checks the intent's target and "videoUrl" extra, then builds the player activity from that
 * intent itself.
 */
package com.jalderex.videoplayer

import android.os.Looper
import app.gallery.model.toLdpListing
import app.video.R as VideoR
import videoplayer.R as PlayerR
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.openGalleryTabListOnTab
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.ldp.entity.listing.LDPMedia
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The video player, from the gallery of a listing with a video (the data set has none, so the
 * loaded listing gets one): the gallery's Video tab shows the video's thumbnail, whose tap opens
 * the YouTube player screen on that video.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoPlayerTest {
    /**
     * The rule starts the app before the test body runs, so the link can be handled.
     */
    @get:Rule val app = StartedAppRule()

    @Test
    fun theVideoTabsThumbnailOpensThePlayerOnTheVideo() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")
        val video = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        // copy leaves the view model's listing as it was; only the gallery is given the listing
        // with the video.
        val withVideo = ldp.viewModel.listing!!.toLdpListing().let { it.copy(medias = it.medias + LDPMedia("ACTIVE", "VIDEO", video)) }

        // The tab title is read from resources, so it matches the label the gallery draws.
        val videoTab = ldp.getString(GalleryItemTab.VIDEO.titleRes)
        val gallery = openGalleryTabListOnTab(ldp, withVideo, videoTab)
        clickText(gallery.window.decorView, gallery.getString(PlayerR.string.video_player_thumbnail_description))

        // The player is not launched by Robolectric, so its intent is taken from the gallery's
        // shadow.
        val playerIntent = shadowOf(gallery).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, playerIntent.component?.className)
        assertEquals(video, playerIntent.getStringExtra("videoUrl"))
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, playerIntent).setup().get()
        // Idling lets the player's posted setup run before the check that it did not finish
        // itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isFinishing)
        assertNotNull(player.findViewById<YouTubePlayerView>(VideoR.id.youtube_player_view))
    }
}
