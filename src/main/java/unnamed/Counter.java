package unnamed;

/** Mutable {@code int} box. */
public final class Counter {
    /**
     * Public and mutable so several holders can share one count. It starts at zero.
     */
    public int count = 0;
}
