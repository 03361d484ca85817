package unnamed;

import android.content.Context;

/**
 * What VoiceInputController needs to set SpeechKit up before its first session: the context and
 * the key passed to SpeechKit. initialized is set once setup has been tried, whether or not it
 * succeeded.
 */
public final class VoiceSettings {
    public final Context context;
    public final String apiKey;
    public boolean initialized;

    public VoiceSettings(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
