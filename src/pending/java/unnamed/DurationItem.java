/*
 * Implements TimedItem with a fixed name and duration and no subtitle, and compares and hashes by
 * those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/// Item with a name and a duration.
public final class DurationItem implements TimedItem {
    public final String name;
    public final int duration;

    public DurationItem(String name, int duration) {
        this.name = name;
        this.duration = duration;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Matching on the exact class rather than with instanceof means another TimedItem type
        // with the same name and duration is never equal.
        if (other == null || DurationItem.class != other.getClass()) return false;
        DurationItem that = (DurationItem) other;
        return Intrinsics.areEqual(this.name, that.name) && this.duration == that.duration;
    }

    @Override
    public final int getDuration() {
        return this.duration;
    }

    @Override
    public final int hashCode() {
        // A null name hashes as 0 before it is combined; the duration is then added through
        // Analytics.hash.
        int result = HashCodes.combine((this.name == null ? 0 : this.name.hashCode()) * 961, 31, false);
        return Analytics.hash(this.duration) + result;
    }
}
