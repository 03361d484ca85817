/*
 * Immutable pair of lists produced by a data load, the restored data and the errors, with
 * value-based equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LoadDataResult {
    public final List restoredData;
    public final List errors;

    public LoadDataResult(List restoredData, List errors) {
        this.restoredData = restoredData;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z2 = obj instanceof LoadDataResult;
        if (!z2) {
            return false;
        }
        LoadDataResult loadDataResult = (LoadDataResult) obj;
        // restoredData is compared with its own equals(), while errors goes through the
        // null-tolerant Intrinsics.areEqual. Two results are equal only when both lists match.
        if (!this.restoredData.equals(loadDataResult.restoredData) || !Intrinsics.areEqual(this.errors, loadDataResult.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × restoredData.hashCode() + errors.hashCode(). For example, hashes 2 and 5
        // give 67. This uses the same two fields as equals.
        return this.errors.hashCode() + (this.restoredData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadDataResult(restoredData=");
        sb.append(this.restoredData);
        sb.append(", errors=");
        // Produces "LoadDataResult(restoredData=…, errors=…" and passes ')' to
        // ToStringUtils.appendAndClose with the errors list.
        return ToStringUtils.appendAndClose(sb, this.errors, ')');
    }
}
