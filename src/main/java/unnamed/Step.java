package unnamed;

/**
 * Event value that ActionInvoker hands to its callback in modes 24 to 28 and the default, before
 * the shared singleton that may follow it; index tells the steps apart.
 */
public final class Step {
    public final int index;

    public Step(int index) {
        this.index = index;
    }
}
