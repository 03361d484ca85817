/*
 * Marker State shared through the ACTIVE constant; its toString is "Active".
 */
package unnamed;

import unnamed.markstate.State;

public final class ActiveState implements State {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
