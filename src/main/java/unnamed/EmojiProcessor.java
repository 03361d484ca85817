package unnamed;

/**
 * Named only by SharedHolder, which only SharedHelpers.getEmojiCompatHolder builds and nothing calls:
 * the type of its settings slot; no members are used.
 */
public interface EmojiProcessor {
}
