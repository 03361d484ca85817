package unnamed;

/** Keeps translated texts for the text translator. */
public interface TextCache {
}
