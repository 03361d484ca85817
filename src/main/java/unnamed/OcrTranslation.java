/*
 * Singleton ResourceIdProvider whose resource id is the constant 6. Any OcrTranslation equals any
 * other, the hash is a fixed constant and toString returns the class name.
 */
package unnamed;

public final class OcrTranslation implements ResourceIdProvider {
    public static final OcrTranslation INSTANCE = new OcrTranslation();
    private static final int resId = 6;

    @Override // unnamed.ResourceIdProvider
    public final int getResId() {
        return resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcrTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -349013105;
    }

    @Override
    public final String toString() {
        return "OcrTranslation";
    }
}
