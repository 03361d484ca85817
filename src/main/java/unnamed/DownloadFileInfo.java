/*
 * Value holder for a file name and an optional MIME type, with equality, hashing and a readable
 * form based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileInfo {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String fileName;
    /**
     * May be null: equals compares it null-safely and hashCode counts a null as 0.
     */
    public final String mimeType;

    public DownloadFileInfo(String fileName, String mimeType) {
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadFileInfo) {
                DownloadFileInfo that = (DownloadFileInfo) obj;
                if (fileName.equals(that.fileName)) {
                    if (Intrinsics.areEqual(mimeType, that.mimeType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = fileName.hashCode() * 31;
        String string = mimeType;
        // Example: a fileName hash of 10 with a null mimeType gives 10*31 + 0 = 310.
        return result + (string == null ? 0 : string.hashCode());
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatFourStrings("DownloadFileInfo(fileName=", fileName, ", mimeType=", mimeType, ")");
    }
}
