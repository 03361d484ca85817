package unnamed;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a list of texts (words and their synonyms) from a JSON reader.
 */
public interface SynonymParser {
    ArrayList parse(JsonReader reader, String key) throws IOException;
}
