package unnamed;

/**
 * JSON string escapes: e holds, for each character below 128, the text that stands for it inside
 * a quoted JSON string, or null when the character is written as it is.
 */
public class m78 {
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }
}
