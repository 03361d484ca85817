/*
 * Immutable triple of strings with value equality and a matching hash.
 */
package unnamed;

public final class StringTriple {

    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The runtime class must match exactly, and each field is compared null-safely, so two
        // triples whose second values are both null still match.
        if (obj != null && StringTriple.class == obj.getClass()) {
            StringTriple stringTriple = (StringTriple) obj;
            return androidx.media3.common.util.Util.areEqual(this.first, stringTriple.first) && androidx.media3.common.util.Util.areEqual(this.second, stringTriple.second) && androidx.media3.common.util.Util.areEqual(this.third, stringTriple.third);
        }
        return false;
    }

    public int hashCode() {
        // first is dereferenced directly, so hashing needs a non-null first; a null second or
        // third adds 0, e.g. ("a", null, null) gives 97*31=3007, then 3007*31=93217.
        int hashCode = this.first.hashCode() * 31;
        String str = this.second;
        int iHashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.third;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
