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

    public String encode(Context context, String text) {
        return text;
    }
}
