package unnamed;

/**
 * The KeyedValue whose key is empty (KeyedValue.isSameKey: empty matches empty).
 */
public final class EmptyKeyedValue extends KeyedValue {
    public final EmptyJsonItem item;

    public EmptyKeyedValue(EmptyJsonItem item) {
        this.item = item;
    }
}
