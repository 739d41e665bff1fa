package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Stand-in for androidyoutubeplayer's custom-ui DefaultPlayerUiController (the custom-ui artifact
 * is not on Maven Central; the core artifact is). Only what the app calls: the constructor and
 * getRootView(). The root view is a transparent layer over the player; a tap on it pauses a playing
 * video and plays a paused one.
 */
public class DefaultPlayerUiController {

    private final FrameLayout rootView;
    private boolean playing;

    public DefaultPlayerUiController(@NonNull View youTubePlayerView, @NonNull final YouTubePlayer youTubePlayer) {
        rootView = new FrameLayout(youTubePlayerView.getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING;
            }
        });
        rootView.setOnClickListener(v -> {
            if (playing) {
                youTubePlayer.pause();
            } else {
                youTubePlayer.play();
            }
        });
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }
}
