/*
 * Holds one int resource id constant named ayp_youtube_player.
 */
package youtube.resources;

public abstract class PlayerResourceIds {
    public static final int ayp_youtube_player = 2131951636;
}
