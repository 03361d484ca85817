package unnamed.emojicompat;

import android.content.Context;

import unnamed.EmojiProcessor;

/**
 * Named only by SharedHelpers.getEmojiCompatHolder, which nothing calls: what makes the shared
 * holder's processor; no body known. (Not unnamed.hashbase.EmojiFactory.)
 */
public final class EmojiFactory {
    private EmojiFactory() {
    }

    public static EmojiProcessor create(Context context) {
        throw new UnsupportedOperationException("SharedHelpers.getEmojiCompatHolder's processor is not built");
    }
}
