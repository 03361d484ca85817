package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Reads one value of an animation file from a JSON reader (the animation library's reader; the
 * callers' JsonReader2 is that reader); scale converts sizes to pixels.
 */
public interface ValueDecoder {
    Object parse(JsonReader reader, float scale);
}
