// Stand-in for the ads SDK's merged helper (R8 gave several SDK classes this one name): built and dropped by the SDK's code in most places; as the
// title formatter's encoder it hands the text back unchanged (GUESS: the SDK's own encoding is not rebuilt).
package unnamed;

import android.content.Context;

public final class AudioCapabilities {
    public AudioCapabilities() {
    }

    public AudioCapabilities(int unused) {
    }

    public AudioCapabilities(boolean unused) {
    }

    public AudioCapabilities(Object unused) {
    }

    /** The payload extension of an ad's extras (a Pair of extension entries and the payload text), or null. */
    public static String extractPayload(Object extras) {
        if (extras instanceof kotlin.Pair && ((kotlin.Pair<?, ?>) extras).getSecond() instanceof String) {
            return (String) ((kotlin.Pair<?, ?>) extras).getSecond();
        }
        return null;
    }

    public String encode(Context context, String text) {
        return text;
    }
}
