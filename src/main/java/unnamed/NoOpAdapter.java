/*
 * Stateless Adapter2 implementation, shared through its static INSTANCE field.
 */
package unnamed;

import unnamed.noopadapter.Adapter2;

public final class NoOpAdapter implements Adapter2 {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
