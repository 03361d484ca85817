/*
 * A string-valued ValueNode. Nodes are ordered first by rank, then by string length, then
 * lexicographically. Equality requires the exact same class and an equal string.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue2 extends ValueNode {
    public final String value;

    public StringValue2(String value) {
        this.value = value;
    }

    @Override // unnamed.ValueNode
    public final int rank() {
        return ValueNode.rankOf((byte) 96);
    }

    @Override // unnamed.ValueNode
    public final int compareTo(Object obj) {
        ValueNode other = (ValueNode) obj;
        int otherRank = other.rank();
        int ownRank = ValueNode.rankOf((byte) 96);
        if (ownRank != otherRank) {
            return ownRank - other.rank();
        }
        String otherValue = ((StringValue2) other).value;
        int length = otherValue.length();
        String ownValue = this.value;
        if (ownValue.length() != length) {
            return ownValue.length() - otherValue.length();
        }
        return ownValue.compareTo(otherValue);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringValue2.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((StringValue2) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The rank is constant for this class, so equal strings always give equal hashes, keeping
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(ValueNode.rankOf((byte) 96)), this.value});
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders the value between double quotes, so abc prints as "abc".
        return Analytics.appendStringWithSuffix(new StringBuilder("\""), this.value, "\"");
    }
}
