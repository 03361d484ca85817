/*
 * Defines a value key made of a non-null string and an optional ActionParams directory, with
 * equality and hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathKey extends AppUtils3 {
    public final String key;
    public final ActionParams directory;

    public PathKey(String key, ActionParams directory) {
        this.key = key;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PathKey)) {
                return false;
            }

            PathKey otherPathKey = (PathKey) other;
            // key uses equals and must not be null, while directory may be null on either side.
            if (!this.key.equals(otherPathKey.key)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.directory, otherPathKey.directory)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hashing to h with a null directory gives 31*h.
        int result = this.key.hashCode() * 31;
        ActionParams directory = this.directory;
        int directoryHash;
        if (directory != null) {
            directoryHash = directory.hashCode();
        } else {
            directoryHash = 0;
        }

        return result + directoryHash;
    }
}
