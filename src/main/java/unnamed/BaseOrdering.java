package unnamed;

/**
 * Guava's ordering under the app's name; kind tells the orderings apart.
 */
public abstract class BaseOrdering<T> extends com.google.common.collect.Ordering<T> {
    public final int kind;

    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
