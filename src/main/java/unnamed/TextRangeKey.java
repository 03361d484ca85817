/*
 * A value key made of nine fields fixed at construction, with equality and hashing over all of
 * them. equals and hashCode use the same nine fields, so equal keys always share a hash and the
 * type can serve as a map or set key.
 */
package unnamed;

import java.util.Arrays;

public final class TextRangeKey implements Config {
    public final Object key;
    public final int type;
    public final MediaSourceFactory2 source;
    public final Object target;
    public final int index;
    public final long primaryTime;
    public final long secondaryTime;
    public final int why;
    public final int level;

    public TextRangeKey(Object obj, int i, MediaSourceFactory2 mediaSourceFactory2, Object obj2, int i2, long j, long j2, int i3, int i4) {
        this.key = obj;
        this.type = i;
        this.source = mediaSourceFactory2;
        this.target = obj2;
        this.index = i2;
        this.primaryTime = j;
        this.secondaryTime = j2;
        this.why = i3;
        this.level = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        TextRangeKey textRangeKey;
        if (this == obj) {
            return true;
        }
        // The six primitive fields are compared first, so a mismatch in any of them returns false
        // without touching the object fields. The getClass test rejects every other class.
        if (obj == null || TextRangeKey.class != obj.getClass() || this.type != (textRangeKey = (TextRangeKey) obj).type || this.index != textRangeKey.index || this.primaryTime != textRangeKey.primaryTime || this.secondaryTime != textRangeKey.secondaryTime || this.why != textRangeKey.why || this.level != textRangeKey.level) {
            return false;
        }
        // The three object fields are compared through SafeEquals.equal, in the order key, target,
        // source.
        return SafeEquals.equal(this.key, textRangeKey.key) && SafeEquals.equal(this.target, textRangeKey.target) && SafeEquals.equal(this.source, textRangeKey.source);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[9];
        Integer typeValue = this.type;
        Integer indexValue = this.index;
        Long primary = this.primaryTime;
        Long secondary = this.secondaryTime;
        Integer whyValue = this.why;
        Integer levelValue = this.level;
        objArr[0] = this.key;
        objArr[1] = typeValue;
        objArr[2] = this.source;
        objArr[3] = this.target;
        objArr[4] = indexValue;
        objArr[5] = primary;
        objArr[6] = secondary;
        objArr[7] = whyValue;
        objArr[8] = levelValue;
        // Arrays.hashCode counts a null element as 0 and combines the elements with factor 31 in
        // array order, so swapping the values of two fields changes the hash.
        return Arrays.hashCode(objArr);
    }
}
