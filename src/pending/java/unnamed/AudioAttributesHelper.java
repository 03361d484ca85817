/*
 * Static entry point that forwards applying the given flags to an AudioAttributes.Builder to
 * AudioAttributesBuilderApi.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applyFlags(AudioAttributes.Builder builder, int flags) {
        AudioAttributesBuilderApi.apply(builder, flags);
    }
}
