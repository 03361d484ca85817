/*
 * Value pairing a byte count with an optional uri string, with equality, hashing and a readable
 * toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoredFile {
    public final long bytesWritten;
    public final String uri;

    public StoredFile(
            long bytesWritten,
            String uri
    ) {
        this.bytesWritten = bytesWritten;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredFile)) {
            return false;
        }
        StoredFile storedFile = (StoredFile) other;
        if (bytesWritten != storedFile.bytesWritten) {
            return false;
        }
        if (!Intrinsics.areEqual(
                uri,
                storedFile.uri
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit count into an int, and a null uri adds 0. For example,
        // StoredFile(5, null) hashes to 5 × 31 = 155.
        int hashCode = Long.hashCode(bytesWritten) * 31;
        String str = this.uri;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "StoredFile(bytesWritten=" + bytesWritten + ", uri=" + uri + ")";
    }
}
