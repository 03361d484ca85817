package unnamed;

public final class ObjectWrapper extends BaseViewState {
    /**
     * Passes both arguments unchanged to BaseViewState.
     */
    public ObjectWrapper(Object remoteRef, byte b) {
        super(remoteRef, b);
    }
}
