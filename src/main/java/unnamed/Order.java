package unnamed;

/**
 * Named only by InAppMessageParser kind 21, which nothing builds: it compares two of these by
 * rank; no body known.
 */
public final class Order {
    public final int rank;

    public Order(int rank) {
        this.rank = rank;
    }
}
