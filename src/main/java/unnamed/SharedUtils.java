package unnamed;

import coil.decode.DecodeUtils;
import coil.size.Scale;

/**
 * Shared helpers of the image and layout code.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** The parameter map of one analytics event (Analytics.newParams, as the chat's reporter calls it). */
    public static androidx.collection.ArrayMap<String, Object> newEventParams(Object analytics, int capacity) {
        return (androidx.collection.ArrayMap<String, Object>) Analytics.newParams(analytics, capacity);
    }

    /**
     * The factor that scales a source of the given size to the target: the larger of the two
     * ratios when filling (scaleMode 0), the smaller when fitting.
     */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scaleMode) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.values()[scaleMode]);
    }

    /**
     * The key of a stored div variable: scope code, variable name and div tag id, so the same name
     * in another scope or view gets its own record (stand-in for DivKit's key format).
     */
    public static String storageKey(String scopeCode, String variableName, String tagId) {
        return scopeCode + '/' + variableName + '/' + tagId;
    }

    /** The hash of an int key (an enum unboxed to its ordinal hashes as the int). */
    public static int hashValue(int value) {
        return Integer.hashCode(value);
    }
}
