/*
 * Reads a JSON document from a stream source and returns the entries of its top-level "context"
 * array, each parsed as one object. The stream is opened only when read() runs. The reader is
 * closed in a finally block whether parsing succeeds or throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ContextReader {
    public final SharedStateHolder4 holder;
    public final StreamSource streamSource;

    public ContextReader(
            SharedStateHolder4 holder,
            StreamSource streamSource) {
        this.holder = holder;
        this.streamSource = streamSource;
    }

    public final List read() throws IOException {
        InputStream stream = (InputStream) this.streamSource.call();
        // A source that yields no stream gives an empty list rather than an error.
        if (stream == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Charset charset = kotlin.text.Charsets.UTF_8;
        JsonReader reader = new JsonReader(new InputStreamReader(stream, charset));
        try {
        reader.beginObject();
        List entries = new ArrayList();
        while (reader.hasNext()) {
            // Any other top-level key is skipped whole. If "context" appears more than once, the
            // entries from every occurrence are appended in document order.
            if (Intrinsics.areEqual(reader.nextName(), "context")) {
                List list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read as one object through readJsonObject with a
                    // ContextEntryReader.
                    list.add(TextUtils2.readJsonObject(reader, new ContextEntryReader()));
                }
                reader.endArray();
                entries.addAll(list);
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        return entries;
        } finally {
            reader.close();
        }
    }
}
