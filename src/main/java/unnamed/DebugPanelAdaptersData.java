/*
 * Value holder around one ArrayList of adapters; equals, hashCode and toString all delegate to
 * that list, so two holders are equal when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class DebugPanelAdaptersData {
    public final ArrayList adapters;

    public DebugPanelAdaptersData(final ArrayList adapters) {
        this.adapters = adapters;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true at once; null or another type fails the instanceof check
        // and returns false.
        if (this != o) {
            if (o instanceof DebugPanelAdaptersData) {
                if (this.adapters.equals(((DebugPanelAdaptersData)o).adapters)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.adapters.hashCode();
    }

    @Override
    public final String toString() {
        return "DebugPanelAdaptersData(adapters=" + this.adapters + ")";
    }
}
