package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file that holds a payload with a JSON object of tags: the length of the tags' UTF-8 text as
 * an int, that text, then the payload bytes to the end of the file.
 */
public final class TaggedFileIO {
    private TaggedFileIO() {
    }

    public static void write(File file, byte[] payload, Map tags) throws IOException {
        byte[] header = new JSONObject(tags).toString().getBytes(StandardCharsets.UTF_8);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(header.length);
            out.write(header);
            out.write(payload);
        }
    }

    /**
     * Returns the payload bytes first and the tags map second.
     */
    public static Pair2 read(File file) throws IOException, JSONException {
        long length = file.length();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int headerLength = in.readInt();
            if (headerLength < 0 || headerLength > length - 4) {
                throw new IOException("bad header length " + headerLength);
            }
            byte[] header = new byte[headerLength];
            in.readFully(header);
            byte[] payload = new byte[(int) (length - 4 - headerLength)];
            in.readFully(payload);
            JSONObject json = new JSONObject(new String(header, StandardCharsets.UTF_8));
            Map<String, Object> tags = new LinkedHashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                tags.put(key, json.get(key));
            }
            return new Pair2(payload, tags);
        }
    }
}
