package tv.danmaku.ijk.media.exo2;

/**
 * Stand-in for GSYVideoPlayer's Exo2PlayerManager (short name b): the library is not served; only
 * the members the app calls. The app only hands this class to the player factory; the stand-in
 * player decodes nothing, so there is no engine behind it.
 */
public class b {
}
