package unnamed.mth;

import unnamed.MediaChecks;

/** MediaChecks' argument check under the name MultiTypeHolder.initCaptionTracks calls it by. */
public final class EmojiFactory {
    private EmojiFactory() {
    }

    public static void check(String message, boolean valid) {
        MediaChecks.requireText(message, valid);
    }
}
