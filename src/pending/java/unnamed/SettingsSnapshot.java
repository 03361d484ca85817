/*
 * Immutable settings value that copies a time span and three flags from a builder and compares by
 * those five fields. Equality checks instanceof SettingsSnapshot, so instances of two different
 * subclasses with the same fields compare equal.
 */
package unnamed;

public abstract class SettingsSnapshot implements Config {
    public final long endTime;
    public final boolean hiddenFlag;
    public final boolean enabledFlag;
    public final boolean mutedFlag;
    public final long startTime;

    public SettingsSnapshot(SettingsBuilder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.enabledFlag = builder.enabledFlag;
        this.mutedFlag = builder.mutedFlag;
        this.hiddenFlag = builder.hiddenFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot that = (SettingsSnapshot) other;
        return this.startTime == that.startTime && this.endTime == that.endTime && this.enabledFlag == that.enabledFlag && this.mutedFlag == that.mutedFlag && this.hiddenFlag == that.hiddenFlag;
    }

    @Override
    public final int hashCode() {
        long start = this.startTime;
        long end = this.endTime;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does,
        // and then the fields are chained with multiplier 31 in the order equals uses.
        int i = (((((((((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + (this.enabledFlag ? 1 : 0)) * 31) + (this.mutedFlag ? 1 : 0)) * 31);
        return (this.hiddenFlag ? 1 : 0) + i;
    }

    static {
        // Reading the field makes sure SnapshotRegistry is initialized before the adapter.
        Object registry = SnapshotRegistry.INSTANCE;
    }

    public static final SnapshotAdapter ADAPTER = new SnapshotAdapter((byte) 18);
}
