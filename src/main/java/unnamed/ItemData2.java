package unnamed;

/**
 * An item whose details are shown: its data (an ItemData).
 */
public final class ItemData2 {
    private final Object data;

    public ItemData2(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
