/*
 * Holds one List of track items, stored as the reference passed in.
 */
package unnamed;

public final class TrackerHolder {
    public final java.util.List trackItems;

    public TrackerHolder(java.util.List trackItems) {
        this.trackItems = trackItems;
    }
}
