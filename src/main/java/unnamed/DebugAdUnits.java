/*
 * A value holder for an ad-unit list. Equality and hash code are delegated to the list, so two
 * holders with equal lists compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class DebugAdUnits {
    public final ArrayList adUnits;

    public DebugAdUnits(ArrayList adUnits) {
        this.adUnits = adUnits;
    }

    public final boolean equals(Object object) {
        return this == object || ((object instanceof DebugAdUnits) && this.adUnits.equals(((DebugAdUnits) object).adUnits));
    }

    public final int hashCode() {
        return this.adUnits.hashCode();
    }

    /**
     * The printed label is DebugPanelAdUnitsData rather than the class name.
     */
    public final String toString() {
        return "DebugPanelAdUnitsData(adUnits=" + this.adUnits + ")";
    }
}
