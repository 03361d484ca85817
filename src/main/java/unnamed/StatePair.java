/*
 * Holds one PrimaryStore and one SecondaryStore, both newly created for each StatePair.
 */
package unnamed;

public final class StatePair {
    public final PrimaryStore firstStore;
    public final SecondaryStore secondStore;

    public StatePair() {
        this.firstStore = new PrimaryStore();
        this.secondStore = new SecondaryStore();
    }
}
