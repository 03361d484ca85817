package unnamed;

import com.airbnb.lottie.parser.IntegerParser;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The animation library's integer value parser under R8's name: b reads a number scaled and rounded.
 */
public final class IntParser {
    private IntParser() {
    }

    public static Object b(JsonReader2 reader, float scale) {
        try {
            return IntegerParser.INSTANCE.parse(reader.reader, scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
