/*
 * Immutable key made of a nullable string and two booleans. equals and hashCode both use all three
 * values, so equal keys always hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class StringFlagsKey {
    public final String text;
    public final boolean primary;
    public final boolean secondary;

    public StringFlagsKey(String text, boolean primary, boolean secondary) {
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != StringFlagsKey.class) {
            return false;
        }
        StringFlagsKey stringFlagsKey = (StringFlagsKey) obj;
        // TextUtils.equals counts two null texts as equal.
        if (TextUtils.equals(this.text, stringFlagsKey.text) && this.primary == stringFlagsKey.primary && this.secondary == stringFlagsKey.secondary) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The text and
        // primary term is multiplied by 31 before the secondary term is added.
        return (UtilKt.combineHash(this.text, 31) + (this.primary ? 1231 : 1237)) * 31 + (this.secondary ? 1231 : 1237);
    }
}
