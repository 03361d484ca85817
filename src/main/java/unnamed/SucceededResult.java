/*
 * Value object for a successful result, holding a file URI, a MIME type and a diagnostic string,
 * with field-by-field equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SucceededResult implements Titled {

    public final String fileUri;
    public final String mimeType;
    public final String diagnostic;

    public SucceededResult(String fileUri, String mimeType, String diagnostic) {
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.diagnostic = diagnostic;
    }

    /**
     * The title is the diagnostic field.
     */
    @Override
    public final String getTitle() {
        return diagnostic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SucceededResult)) {
            return false;
        }
        SucceededResult succeededResult = (SucceededResult) other;

        // Intrinsics.areEqual treats two nulls as equal, so two results whose three fields are all
        // null compare equal.
        if (!Intrinsics.areEqual(this.fileUri, succeededResult.fileUri)
                || !Intrinsics.areEqual(this.mimeType, succeededResult.mimeType)
                || !Intrinsics.areEqual(this.diagnostic, succeededResult.diagnostic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in the 31-multiplier fold. With fileUri "a" (hash 97) and the
        // others null, the result is 97 * 31 * 31 = 93217.
        int result = fileUri == null ? 0 : fileUri.hashCode();
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        result = 31 * result + (diagnostic == null ? 0 : diagnostic.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with Succeeded, not the class name.
        return "Succeeded(fileUri=" + this.fileUri + ", mimeType=" + this.mimeType + ", diagnostic=" + this.diagnostic + ")";
    }

}
