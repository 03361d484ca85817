/*
 * Value object that pairs a pre range (preStart, preEnd) with an original range (originalStart,
 * originalEnd); equality, hashing and text all use the same four ints.
 */
package unnamed;

public final class DiffChange {
    /**
     * All four bounds are mutable public fields, so an instance stored as a map key or set member
     * must not change while stored, or its hashCode will no longer match.
     */
    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;

    public DiffChange(int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiffChange)) return false;
        DiffChange that = (DiffChange) obj;
        if (preStart != that.preStart) return false;
        if (preEnd != that.preEnd) return false;
        if (originalStart != that.originalStart) return false;
        if (originalEnd != that.originalEnd) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from preStart times 31 and adding
        // originalEnd last. Because it uses the same four fields as equals, equal objects get
        // equal hashes.
        int result = Integer.hashCode(preStart) * 31;
        result = CommonHelpers.combineIntHash(preEnd, result, 31);
        result = CommonHelpers.combineIntHash(originalStart, result, 31);
        result += Integer.hashCode(originalEnd);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Change(preStart=");
        sb.append(preStart);
        sb.append(", preEnd=");
        sb.append(preEnd);
        sb.append(", originalStart=");
        sb.append(originalStart);
        sb.append(", originalEnd=");
        return ToStringUtils.appendAndClose(sb, originalEnd, ')');
    }
}
