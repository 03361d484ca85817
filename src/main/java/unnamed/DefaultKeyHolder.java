/*
 * Final KeyHolderBase subclass that passes its MutableLongHolder straight to the base constructor.
 */
package unnamed;

public final class DefaultKeyHolder extends KeyHolderBase {
    static {
        new DefaultKeyHolder(new MutableLongHolder((byte) 4));
    }

    public DefaultKeyHolder(MutableLongHolder mutableLongHolder) {
        super(mutableLongHolder);
    }
}
