package unnamed.omid;

/**
 * Named only by WebViewAdapter.trackLoaded, which nothing calls: the ad's position in the player,
 * written as the loaded event's "position"; no value known. (PlayerPosition means another class
 * in package unnamed.)
 */
public interface PlayerPosition {
}
