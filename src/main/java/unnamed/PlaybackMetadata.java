package unnamed;

/**
 * Named only by CallbackDispatcher2 kinds 21 and 23 and the player state they read, which nothing
 * builds: the metadata handed to PlayerListener.onMetadataChanged; no members are used.
 */
public class PlaybackMetadata {
}
