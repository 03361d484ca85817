/*
 * Holds two shared lookup constants: a read-only map from vendor names to float weights, and a
 * regex for unsigned decimal numbers.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ScoreTables {
    public static final Map VENDOR_WEIGHTS;
    public static final Pattern NUMBER_PATTERN;

    static {
        ArrayMap source = new ArrayMap(5);

        source.put("google", Float.valueOf(6.4F));
        // Every entry after the first maps to this one shared boxed zero.
        Float zero = 0.0f;
        source.put("nuance", zero);
        source.put("samsung", zero);
        source.put("swiftkey", zero);
        source.put("touchpal", zero);

        VENDOR_WEIGHTS = Collections.unmodifiableMap(source);
        // Matches digits with an optional fraction, such as "12" or "3.50", but not "-1" or ".5".
        Pattern pattern = Pattern.compile("[0-9]+(?:\\.[0-9]+)?");
        NUMBER_PATTERN = pattern;
    }
    /**
     * Declared after the static block, so it is set after VENDOR_WEIGHTS and refers to that same
     * unmodifiable map.
     */
    public static final Map THRESHOLDS = VENDOR_WEIGHTS;
}
