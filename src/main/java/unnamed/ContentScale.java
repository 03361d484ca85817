/*
 * Protobuf-lite enum of content scaling modes keyed by wire number. getNumber returns each
 * constant's value, except for UNRECOGNIZED (-1), where it reports an error and returns 0.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ContentScale implements Internal.EnumLite {
    UNSPECIFIED_CONTENT_SCALE(0),
    FIT(1),
    CROP(2),
    FILL_BOUNDS(3),
    UNRECOGNIZED(-1);
    
    public final int value;

    ContentScale(int i) {
        this.value = i;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        ErrorReporter.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
