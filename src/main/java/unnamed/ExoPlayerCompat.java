package unnamed;

/**
 * The player implementation: its shuffle switch and the listeners told when it changes.
 */
public class ExoPlayerCompat {
    public final ListenerSet listeners = new ListenerSet();
    public boolean shuffleEnabled;
    /**
     * The metadata CallbackDispatcher2 kind 23 hands to the listeners; nothing builds that kind or
     * sets this.
     */
    public PlaybackMetadata metadata;
}
