package unnamed;

/**
 * Gives the handler for a dictionary text block's part of speech, or null when it has none.
 */
public interface PartOfSpeechFactory {
    PartOfSpeechHandler createForBlock(TextBlock2 block);
}
