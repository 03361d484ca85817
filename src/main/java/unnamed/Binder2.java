package unnamed;

/**
 * Binds a player to the component that controls it.
 */
public final class Binder2 {
    public final PlayerWrapper player;

    public Binder2(PlayerWrapper player) {
        this.player = player;
    }
}
