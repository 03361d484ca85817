// Stand-in for the ads SDK's merged helper (R8 gave several SDK classes this one name): a mediation load queue (networks, the next index, the
// adapter loader), and the byte buffer pool of its network stack (the stand-in pools nothing: each buffer is new, returned ones are dropped).
package unnamed;

import java.util.ArrayList;

public final class AdPresenter {
    public final byte kind;
    // Mediation queue: the networks to try, in order, and the index of the next one.
    public Object networks = new ArrayList();
    public int index;
    public Object loader;

    public AdPresenter(byte kind) {
        this.kind = kind;
    }

    /** A buffer of at least len bytes. */
    public byte[] acquire(int len) {
        return new byte[len];
    }

    /** Gives a buffer back to the pool. */
    public void release(byte[] buffer) {
    }
}
