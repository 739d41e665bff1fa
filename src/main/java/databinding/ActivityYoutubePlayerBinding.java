/*
 * A view binding for the YouTube player screen, holding direct references to its views so callers
 * need no view lookups. The constructor only stores the four views it receives, and getRoot hands
 * back the ConstraintLayout stored as the layout's root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds the views of activity_youtube_player (the YouTube player screen): the container the
 * fullscreen player view moves into, the toolbar and the player view.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fullScreenViewContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    public ActivityYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fullScreenViewContainer, @NonNull Toolbar toolbar,
            @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Returns the same root instance on every call, satisfying ViewBinding's contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
