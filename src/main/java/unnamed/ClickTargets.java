package unnamed;

/**
 * The two actions a ClickDispatcher can run: first for type 0, second for any other type.
 */
public final class ClickTargets {
    // GUESS: both are Action1 values, held untyped; ClickDispatcher casts the one it runs.
    public final Object first;
    public final Object second;

    public ClickTargets(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
