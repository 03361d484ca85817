/*
 * Holds one ActionListener, fixed at construction, as an AbstractListenerBase.
 */
package unnamed;

public final class ListenerHolder extends AbstractListenerBase {
    public final ActionListener listener;

    public ListenerHolder(ActionListener listener) {
        this.listener = listener;
    }
}
