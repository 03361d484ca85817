package unnamed;

/**
 * A reference to the player implementation, handed to its events and deferred updates.
 */
public final class Ref2 {
    public final ExoPlayerCompat playerImpl;

    public Ref2(ExoPlayerCompat playerImpl) {
        this.playerImpl = playerImpl;
    }
}
