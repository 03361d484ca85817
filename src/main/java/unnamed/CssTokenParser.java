/*
 * Tokenizes CSS text held in a CssStream byte buffer. readToken skips whitespace and block
 * comments, then returns a run of identifier characters, a single other character, or null at the
 * end. The helpers advance the stream position as they consume bytes and reuse a caller's
 * StringBuilder.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenParser {
    public final StringBuilder buffer = new StringBuilder();
    /**
     * Matches a number with an optional fraction and a px, em or % unit; for "1.5em", group 1 is
     * "1.5" and group 2 is "em".
     */
    public final static Pattern SIZE_PATTERN =
            Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Captures the quoted name inside a [voice="..."] selector.
     */
    public final static Pattern VOICE_PATTERN =
            Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final CssStream scanner = new CssStream();


    /**
     * Clears sb, then collects letters, digits, '#', '-', '.' and '_' until another byte or the
     * limit. For "a-b.c{" it returns "a-b.c" and leaves position on '{'.
     */
    public static String readIdentifier(CssStream stream, StringBuilder sb) {
        sb.setLength(0);
        int end = stream.position;
        int limit = stream.limit;
        boolean done = false;
        char c;
        while (end < limit&&!done){
            c = (char) stream.data[end];
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9')
                    && c != '#' && c != '-' && c != '.' && c != '_') {
                done = true;
                continue;
            }
            end++;
            sb.append(c);
        }
        stream.skip(end - stream.position);
        return sb.toString();
    }

    public static String readToken(CssStream cssStream, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(cssStream);
        if (cssStream.remaining() == 0) {
            return null;
        }
        String identifier = readIdentifier(cssStream, stringBuilder);
        // An empty identifier means the next byte is some other character, so exactly one byte is
        // consumed and returned as a one-character string.
        return "".equals(identifier) ? String.valueOf((char) cssStream.readByte()) :
                identifier;
    }

    public static void skipWhitespaceAndComments(CssStream stream) {
        boolean changed = true;
        // Repeats while a pass consumed whitespace or a comment, and stops at the first byte that
        // is neither.
        while (stream.remaining() > 0 && changed) {
            int i = stream.position;
            byte[] data = stream.data;
            byte first = data[i];
            char c = (char) first;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                stream.skip(1);
                changed = true;
            } else {
                int next = i + 2;
                int limit = stream.limit;
                changed = false;
                if (next <= limit && first == 47 && data[i + 1] == 42) {
                    // Look for the closing "*/"; an unterminated comment runs to the limit.
                    while (next + 1 < limit) {
                        if ((char) data[next] == '*' && (char) data[next + 1] == '/') {
                            next += 2;
                            limit = next;
                        } else {
                            next++;
                        }
                    }
                    stream.skip(limit - stream.position);
                    changed = true;
                }
            }
        }
    }

}
