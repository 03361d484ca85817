package unnamed;

/**
 * A player that forwards to its engine.
 */
public final class PlayerWrapper {
    public final Engine2 engine;

    public PlayerWrapper(Engine2 engine) {
        this.engine = engine;
    }
}
