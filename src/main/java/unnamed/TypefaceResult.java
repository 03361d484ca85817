package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable font request: the typeface, or the failure code when there is
 * none (0 means success).
 */
public final class TypefaceResult {

    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public final boolean isSuccess() {
        return this.result == 0;
    }
}
