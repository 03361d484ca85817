/*
 * Represents an audio processing mode as a plain int, with two shared instances for 0 and 1.
 * Equality goes by that int alone, so any instance built with 0 equals DEFAULT.
 */
package unnamed;

public final class AudioProcessingMode {
    public static final AudioProcessingMode DEFAULT = new AudioProcessingMode(0);
    public static final AudioProcessingMode ALTERNATIVE = new AudioProcessingMode(1);
    public final int value;

    public AudioProcessingMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProcessingMode)) {
            return false;
        }
        int otherValue = ((AudioProcessingMode) other).value;
        return this.value == otherValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProcessingMode{value='");
        // The helper gets the value and the closing text, appending both to the builder opened
        // above.
        return CommonHelpers.appendIntAndString(this.value, "'}", sb);
    }
}
