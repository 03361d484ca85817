package unnamed.imagebatch;

import java.util.HashMap;

/**
 * Image loads waiting to be delivered together: slots maps each request key to its Slot, and
 * pending is the posted delivery (TaggedRunnable's default branch). The delivery hands each
 * finished slot's drawable to its targets, then clears slots and pending, so the next finished
 * load posts a new delivery.
 */
public final class Registry {
    public final HashMap slots = new HashMap();
    public Runnable pending;
}
