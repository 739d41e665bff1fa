/*
 * Shows a YouTube thumbnail for a video URL, with a play button laid over it, and starts playback
 * through YoutubeLauncher when tapped. The video id is taken from the URL with a lookbehind regex
 * and put into a thumbnail image URL. AsyncImage loads that URL and reports load failures to the
 * caller through onImageRequestError.
 */
package com.jalderex.videoplayer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.util.regex.Pattern
import videoplayer.R
import app.video.YoutubeLauncher

/**
 * IconSize sets the play glyph's size, and BottomBarHeight sets the diameter of the circle drawn
 * behind it.
 */
val IconSize = 32.dp
val ContentPadding = 8.dp
val BottomBarHeight = 64.dp

@Composable
fun VideoThumbnailView(
    videoUrl: String,
    onImageRequestError: () -> Unit = {},
    aspectRatio: Float = 16f / 9f
) {
    val context = LocalContext.current
    val youtubeId: String
    // Extracts the YouTube video id that follows one of these URL fragments
    val videoId = "watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/" +
            "|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%" +
            "\u200C\u200B2F|youtu.be%2F|%2Fv%2F"
    val pattern =
        "(?<=$videoId)[^#\\&\\?\\n]*"
    val compiledPattern = Pattern.compile(pattern)
    val matcher = compiledPattern.matcher(videoUrl)
    // find() takes the first match anywhere in the URL; when nothing matches, the id is empty and
    // the image URL is still built.
    youtubeId = if (matcher.find()) {
        matcher.group()
    } else {
        ""
    }
    val image = "https://img.youtube.com/vi/$youtubeId/0.jpg"
    val thumbnailDescription = stringResource(R.string.video_player_thumbnail_description)
    Box(
        Modifier
            .fillMaxSize()
            .clickable {
                // The outer Box's click also covers the padded margin around the image.
                YoutubeLauncher.play(
                    context = context,
                    videoUrl = videoUrl
                )
            }
            .padding(ContentPadding)
    ) {
        // ContentScale.Crop fills the aspect-ratio box and cuts off any overflow; Coil load
        // failures only reach the caller's callback.
        AsyncImage(
            modifier = Modifier
                .clickable { YoutubeLauncher.play(context, videoUrl) }
                .fillMaxSize()
                .aspectRatio(aspectRatio),
            model = image,
            contentDescription = thumbnailDescription,
            onError = { onImageRequestError() },
            contentScale = ContentScale.Crop
        )
        // This circle is drawn after the image so it sits on top, and its 60% black fill keeps the
        // white icon visible over any thumbnail.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(BottomBarHeight)
                .clip(CircleShape)
                .background(
                    Color.Black.copy(alpha = 0.6f)
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(IconSize),
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = stringResource(R.string.video_icon_content_description),
                tint = Color.White,
            )
        }
    }
}
