/*
 * Immutable cell description with a non-empty name, two format infos and row and column spans,
 * compared by value over all five fields. The constructor rejects an empty name or a null format
 * info, and at least one span must be zero.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;

public final class CellSpec {
    public final int columnSpan;
    public final FormatInfo left;
    public final String name;
    public final int rowSpan;
    public final FormatInfo right;

    public CellSpec(String str, FormatInfo formatInfo, FormatInfo formatInfo2, int i, int i2) {
        // A pair with both spans nonzero fails here, while 0 and 3 or 2 and 0 pass.
        Assertions.checkArgument(i == 0 || i2 == 0);
        if (!TextUtils.isEmpty(str)) {
            this.name = str;
            // Calling getClass on null throws NullPointerException, so a null format info is
            // rejected before it is stored.
            formatInfo.getClass();
            this.left = formatInfo;
            formatInfo2.getClass();
            this.right = formatInfo2;
            this.rowSpan = i;
            this.columnSpan = i2;
            return;
        }
        // A null or empty name goes to the error reporter instead of building the object.
        ErrorReporter.reportInvalidArgument();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CellSpec.class != obj.getClass()) {
            return false;
        }
        CellSpec cellSpec = (CellSpec) obj;
        // The cheap int comparisons run before the string and format comparisons.
        if (this.rowSpan != cellSpec.rowSpan) {
            return false;
        }
        if (this.columnSpan != cellSpec.columnSpan) {
            return false;
        }
        if (!this.name.equals(cellSpec.name)) {
            return false;
        }
        if (!this.left.equals(cellSpec.left)) {
            return false;
        }
        if (!this.right.equals(cellSpec.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 times 31) and folds in each field with multiplier 31: rowSpan 0 and
        // columnSpan 2 give (527 times 31 plus 2) times 31 = 506509 before the name is mixed in.
        int i = (((this.rowSpan + 527) * 31) + this.columnSpan) * 31;
        int nameHash = CommonHelpers.combineStringHash(i, this.name, 31);
        return (((this.left.hashCode() + nameHash) * 31) + this.right.hashCode());
    }
}
