package unnamed;

/**
 * The player implementation: its shuffle switch and the listeners told when it changes.
 */
public class ExoPlayerCompat {
    public final ListenerSet listeners = new ListenerSet();
    public boolean shuffleEnabled;
}
