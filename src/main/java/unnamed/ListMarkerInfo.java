/*
 * Immutable value describing a list marker by its length, type character and indent; equality,
 * hashing and text all use the three fields.
 */
package unnamed;

public final class ListMarkerInfo {
    public final int markerLength;
    public final char markerType;
    public final int markerIndent;

    /**
     * The argument order differs from the field order: the type character comes first.
     */
    public ListMarkerInfo(char markerType, int markerLength, int markerIndent) {
        this.markerLength = markerLength;
        this.markerType = markerType;
        this.markerIndent = markerIndent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListMarkerInfo)) {
            return false;
        } else {
            ListMarkerInfo that = (ListMarkerInfo)other;
            if (this.markerLength != that.markerLength) {
                return false;
            } else if (this.markerType != that.markerType) {
                return false;
            } else {
                return this.markerIndent == that.markerIndent;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.markerLength);
        byte multiplier = 31;
        // Computes (markerLength*31 + markerType)*31 + markerIndent; for example, length 1, '-'
        // (45) and indent 2 give (31+45)*31+2 = 2358.
        result = (result * multiplier + Character.hashCode(this.markerType)) * multiplier;
        return result + Integer.hashCode(this.markerIndent);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ListMarkerInfo(markerLength=");
        builder.append(this.markerLength);
        builder.append(", markerType=");
        builder.append(this.markerType);
        builder.append(", markerIndent=");
        // The indent and the closing ')' are passed to ToStringUtils.appendAndClose to finish the
        // text.
        return ToStringUtils.appendAndClose(builder, this.markerIndent, ')');
    }
}
