/*
 * An attribute table for the player view, with index constants into it.
 */
package youtube.resources;

public abstract class PlayerViewStyleable {
    public static final int YouTubePlayerView_autoPlay = 0;
    public static final int YouTubePlayerView_enableAutomaticInitialization = 1;
    public static final int YouTubePlayerView_handleNetworkEvents = 2;
    public static final int YouTubePlayerView_videoId = 3;
    /**
     * Element order must match the index constants: autoPlay reads element 0 and videoId reads
     * element 3.
     */
    public static final int[] YouTubePlayerView = {2130968645, 2130969049, 2130969175, 2130969994};
}
