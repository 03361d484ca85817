package unnamed;

/**
 * A reference to the player implementation, handed to its events and deferred updates.
 */
public final class Ref2 {
    public final ExoPlayerCompat playerImpl;
    /** The same player as playerImpl, under the name the player's event code reads it by. */
    public final ExoPlayerCompat bitmap;
    /** The same player again, under the name the noisy-audio receiver reads it by. */
    public final ExoPlayerCompat owner;

    public Ref2(ExoPlayerCompat playerImpl) {
        this.playerImpl = playerImpl;
        this.bitmap = playerImpl;
        this.owner = playerImpl;
    }
}
