package unnamed;

/**
 * Recognition ended with an error; code is the OCR error code (1 LOAD, 2 FORMAT, 4 RECOGNIZE,
 * 5 TRANSLATE, 6 to 8 offline package problems, 9 empty result).
 */
public final class OcrErrorState implements RecognitionResult {
    public final int code;

    public OcrErrorState(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OcrErrorState && ((OcrErrorState) other).code == this.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ")";
    }
}
