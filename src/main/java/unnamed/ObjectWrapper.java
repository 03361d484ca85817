/*
 * Wraps a remote reference and a kind byte, passing both unchanged to ViewStateBase.
 */
package unnamed;

public final class ObjectWrapper extends ViewStateBase {
    public ObjectWrapper(Object remoteRef, byte b) {
        super(remoteRef, b);
    }
}
