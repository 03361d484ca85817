/*
 * Reads a UTF-8 JSON object from a stream into a TestConfig made of the "testid" string and the
 * "flags" string array, skipping any other keys. The reader is closed on both success and failure,
 * and closing it closes the wrapped stream as well.
 */
package unnamed;

import ru.yandex.mt.io.StreamParser;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public abstract class TestConfigReader {
    /** The experiment answer is UTF-8 JSON. */
    private static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    public static TestConfig parse(InputStream stream) throws IOException {
        // Stays null if the object has no "testid" key.
        String testId = null;
        ArrayList<String> flags = new ArrayList<>();

        final JsonReader reader = new JsonReader(new InputStreamReader(stream, CHARSET));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                if (Intrinsics.areEqual(name, "testid")) {
                    testId = reader.nextString();
                } else if (Intrinsics.areEqual(name, "flags")) {
                    // Cleared so that when "flags" appears more than once, only the last array is
                    // kept.
                    flags.clear();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        flags.add(reader.nextString());
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Throwable e) {
            // Any failure closes the reader, with close errors attached as suppressed, and is then
            // rethrown unchanged.
            Closer.closeSuppressed(reader, e);
            throw e;
        }
        reader.close();

        return new TestConfig(testId, flags);
    }
}
