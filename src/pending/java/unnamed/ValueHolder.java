package unnamed;

/**
 * Holder whose Owner is fixed when it is constructed.
 */
public final class ValueHolder extends Holder {

    public final Owner owner;

    public ValueHolder(Owner owner) {
        this.owner = owner;
    }
}
