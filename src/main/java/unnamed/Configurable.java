package unnamed;

/**
 * An identified item that carries a payload and can tell whether another item stands for the
 * same thing.
 */
public interface Configurable extends Identifiable {
    ItemPayload getPayload();

    boolean isSameItem(Identifiable item);

    /** A copy of this item with the given payload. */
    Configurable withConfig(ItemPayload payload);
}
