/*
 * Reads a raw resource line by line into a list, decoding it as UTF-8 whatever the platform
 * charset is.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text resources.
 */
public final class ResourceUtils {

    /**
     * The lines of a raw text resource in UTF-8, without line ends.
     */
    public static List<String> readLines(Context context, int resId) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        // The try-with-resources closes the reader, and with it the resource stream, even when a
        // read throws; the IOException still reaches the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8))) {
            String line;
            // readLine drops each line end, whether \n, \r or \r\n; an empty resource gives an
            // empty list.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }
}
