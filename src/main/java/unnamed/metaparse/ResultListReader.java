package unnamed.metaparse;

import android.util.JsonReader;

import java.util.ArrayList;

/**
 * Named only by ResponseParser type 3 (the result list), which nothing builds: the reader of the
 * "result" value into the list; no body known.
 */
public final class ResultListReader {
    private ResultListReader() {
    }

    public static void readResults(JsonReader reader, ArrayList list) {
        throw new UnsupportedOperationException("ResponseParser type 3 is not built");
    }
}
