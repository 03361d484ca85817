/*
 * Three-part key made of two strings and a TranslationResult. It is compared field by field, and
 * its hash is built from all three parts so that equal keys hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey2 implements KeyMarker {
    public final String first;
    public final String second;
    public final TranslationResult third;

    public CompositeKey2(String first, String second, TranslationResult third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompositeKey2) {
                CompositeKey2 that = (CompositeKey2) obj;
                if (Intrinsics.areEqual(first, that.first)
                    && second.equals(that.second)
                    && Intrinsics.areEqual(third, that.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first string's hash is multiplied by 31 before the helper folds in the second
        // string, and the third part's hash is then added. first and third are dereferenced
        // directly here, and equals calls second.equals, so those fields must be non-null when
        // these methods run.
        int result = CommonHelpers.combineStringHash(this.first.hashCode() * 31, this.second, 31);
        return result + this.third.hashCode();
    }
}
