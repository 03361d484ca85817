/*
 * Holds one CollectionEntity in a final field set by the constructor.
 */
package unnamed;

public final class EnvelopeHolder {
    public final CollectionEntity collection;

    public EnvelopeHolder(CollectionEntity collectionEntity) {
        this.collection = collectionEntity;
    }
}
