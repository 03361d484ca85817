/*
 * A modifier node that hands each draw event to its callback; the callback must be set before the
 * first event arrives.
 */
package unnamed;

public final class DrawCallbackNode extends ModifierNodeBase implements DrawEventListener {
    public UnaryAction callback;

    @Override
    public final void onEvent(DrawEvent event) {
        this.callback.invoke(event);
    }
}
