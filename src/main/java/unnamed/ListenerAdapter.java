package unnamed;

import androidx.core.util.Consumer;

/**
 * Hands what a value source delivers to a listener (DelegatingProvider's default kind attaches one,
 * kind 1, over its worker factory listener).
 */
public final class ListenerAdapter implements Consumer {
    public final Consumer listener;
    public final byte kind;

    public ListenerAdapter(Consumer listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.listener.accept(value);
    }
}
