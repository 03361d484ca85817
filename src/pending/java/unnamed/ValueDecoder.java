package unnamed;

/**
 * Reads one value of an animation file from a JSON reader; scale converts sizes to pixels.
 */
public interface ValueDecoder {
    Object parse(JsonReader2 reader, float scale);
}
