/*
 * Adjusts a counter on one of two owner types chosen by kind: kind 0 casts the owner to a Composer
 * and changes its field A, and any other kind casts it to ReaderState and changes count.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CounterRef {
    public final byte kind;
    public final Object owner;

    public CounterRef(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void decrement() {
        // The owner must match kind or the cast throws ClassCastException; no bounds are checked,
        // so a decrement can take a counter below zero.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) this.owner;
                composer.A--;
                break;
            default:
                ReaderState readerState = (ReaderState) this.owner;
                readerState.count--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) this.owner;
                composer.A++;
                break;
            default:
                ReaderState readerState = (ReaderState) this.owner;
                readerState.count++;
                break;
        }
    }
}
