/*
 * Immutable holder that wraps one EmojiConfig reference in a final field.
 */
package unnamed;

public final class EmojiConfigHolder {
    public final EmojiConfig value;

    public EmojiConfigHolder(EmojiConfig emojiConfig) {
        this.value = emojiConfig;
    }
}
