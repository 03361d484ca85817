/*
 * Item that holds a JSON-serializable body as its delegate.
 */
package unnamed;

public final class ItemWrapper extends AbstractItem {
    public final JsonSerializableBody delegate;

    public ItemWrapper(JsonSerializableBody delegate) {
        this.delegate = delegate;
    }
}
