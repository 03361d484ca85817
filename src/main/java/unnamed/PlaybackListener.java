package unnamed;

/**
 * Listens to the playback of a player.
 */
public interface PlaybackListener {
}
