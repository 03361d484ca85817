/*
 * Static text helpers for XML entity escaping and unescaping, placeholder filling, edit distance,
 * whitespace trimming and splitting, JSON output of a map, and span appending. The compiled
 * patterns and the ENTITIES map are built once in the static initializer and then only read, so
 * the helpers share no mutable state. escapeXml reads ENTITIES, while unescapeXml decodes through
 * its own switch of the same five names plus numeric references. splitWords depends on
 * trimWhitespace and isNullOrEmpty. The two filling methods differ: formatPlaceholders substitutes
 * plain strings, while format follows MessageFormat rules.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class Encoder {
    /**
     * Character keys map to entity names without '&' and ';'. unescapeXmlEntity does not read this
     * map, so a change here must also be made in its switch.
     */
    public static final ArrayMap ENTITIES;

    public static final Pattern TRIM_PATTERN;
    public static final Pattern PLACEHOLDER_PATTERN;
    public static final Pattern WHITESPACE_PATTERN;
    public static final Pattern INLINE_WHITESPACE_PATTERN;

    static {
        ArrayMap entities = new ArrayMap(5);
        entities.put('<', "lt");
        entities.put('>', "gt");
        entities.put('&', "amp");
        entities.put('\'', "apos");
        entities.put('"', "quot");
        ENTITIES = entities;
        // The class also strips U+FEFF and U+00A0, which Java's \s does not match by default, so a
        // name wrapped in no-break spaces still trims to the bare name.
        TRIM_PATTERN = Pattern.compile("^[\\s\\uFEFF\\xA0]+|[\\s\\uFEFF\\xA0]+$");
        Pattern.compile("([0-9]+)");
        Pattern.compile("^[0-9]+(\\.[0-9]+)*$");
        // Only digits inside braces count, so "{0}" matches, while "{a}" and "{ 0 }" stay as
        // literal text.
        PLACEHOLDER_PATTERN = Pattern.compile("\\{([0-9]+)\\}");
        WHITESPACE_PATTERN = Pattern.compile("\\s+");
        // Matches runs of whitespace other than '\r' and '\n', so line breaks are not part of a
        // match.
        INLINE_WHITESPACE_PATTERN = Pattern.compile("[^\\S\\r\\n]+");
    }

    /**
     * Each non-null span covers exactly the text just appended. EXCLUSIVE_EXCLUSIVE keeps the span
     * from growing over text appended later at either edge.
     */
    static public void appendWithSpans(SpannableStringBuilder sb, String text, Object... spans) {
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        for (Object span : spans) {
            if (span != null) {
                sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Collects text from '&' up to ';'. A second '&' first flushes the buffer verbatim, so "a & b
     * &lt;" gives "a & b <". An unterminated tail is kept as is.
     */
    static public String unescapeXml(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }

        StringBuilder result = new StringBuilder();
        StringBuilder entityBuffer = new StringBuilder();

        // A ';' with no open '&' reaches the last branch and is copied as plain text.
        for (char c : text.toCharArray()) {
            if (c == '&') {
                if (entityBuffer.length() > 0) {
                    result.append(entityBuffer);
                    entityBuffer.setLength(0);
                }
                entityBuffer.append(c);
            } else if (c == ';' && entityBuffer.length() > 0) {
                entityBuffer.append(c);
                String entity = entityBuffer.toString();
                String decodedEntity = unescapeXmlEntity(entity);
                result.append(decodedEntity);
                entityBuffer.setLength(0);
            } else if (entityBuffer.length() > 0) {
                entityBuffer.append(c);
            } else {
                result.append(c);
            }
        }

        if (entityBuffer.length() > 0) {
            result.append(entityBuffer);
        }

        return result.toString();
    }

    private static String unescapeXmlEntity(String entity) {
        // Named entities match exactly and with case, so "&LT;" is not one of them and falls to
        // default.
        switch (entity) {
            case "&lt;":
                return "<";
            case "&gt;":
                return ">";
            case "&amp;":
                return "&";
            case "&apos;":
                return "'";
            case "&quot;":
                return "\"";
            default:
                // Handles numeric references: "&#65;" and "&#x41;" both give "A". Unparsable
                // numbers and unknown names are returned unchanged.
                if (entity.length() > 2) {
                    // Drops the leading '&' and trailing ';', so "&#x41;" gives "#x41". A length
                    // above 2 means at least one character lies between them.
                    String value = entity.substring(1, entity.length() - 1);
                    try {
                        // Only a lowercase "#x" is read as hex. "&#X41;" takes the decimal branch,
                        // fails to parse "X41", and is returned unchanged.
                        if (value.startsWith("#x")) {
                            return FieldAppender.fromCodePoint(Integer.parseInt(value.substring(2), 16));
                        } else if (value.startsWith("#")) {
                            return FieldAppender.fromCodePoint(Integer.parseInt(value.substring(1)));
                        }
                    } catch (Exception ignored) {
                    }
                }

                return entity;
        }
    }

    /**
     * Null or empty input is returned as given.
     */
    static public String escapeXml(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }

        StringBuilder result = new StringBuilder();

        for (char c : text.toCharArray()) {
            if (ENTITIES.containsKey(c)) {
                // Only the five mapped characters change, so "a<b" gives "a&lt;b".
                result.append("&").append((String) ENTITIES.get(c)).append(";");
            } else {
                result.append(c);
            }
        }

        return result.toString();
    }

    /**
     * Fills {n} with String.valueOf(values[n]), so a null value becomes "null".
     */
    static public String formatPlaceholders(String template, Object... values) {
        int valuesLength = values.length;
        StringBuffer result = new StringBuffer();
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(template);

        while (matcher.find()) {
            // A digit run too long for an int makes parseInt throw NumberFormatException, which
            // leaves the method.
            int index = Integer.parseInt(matcher.group(1));
            // An out-of-range index skips appendReplacement, so the placeholder is copied
            // literally by the next append. With one value "x", "{0}-{3}" gives "x-{3}".
            if (index >= 0 && index < valuesLength) {
                // quoteReplacement makes '$' and '\' in a value literal instead of group
                // references.
                matcher.appendReplacement(result, Matcher.quoteReplacement(String.valueOf(values[index])));
            }
        }

        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * Counts the fewest single-character insertions, deletions and substitutions between the two
     * sequences. For example, "kitten" and "sitting" give 3.
     */
    static public int levenshteinDistance(CharSequence str1, CharSequence str2) {
        int m = str1.length();
        int n = str2.length();

        if (m == 0) return n;
        if (n == 0) return m;

        // Create a temporary swap of str1 and str2 if str1 is longer
        if (m > n) {
            int temp = m;
            m = n;
            n = temp;

            CharSequence tempStr = str1;
            str1 = str2;
            str2 = tempStr;
        }

        // A single row sized by the shorter sequence is kept and overwritten in place, so memory
        // grows with min(m, n).
        int[] previousRow = new int[m + 1];

        // Initialize the first row
        for (int i = 0; i <= m; i++) {
            previousRow[i] = i;
        }

        // Iterate through the second string
        for (int j = 1; j <= n; j++) {
            // Holds the previous row's value at i-1, which the in-place update below would
            // otherwise lose.
            int diagonalValue = previousRow[0];
            char currentChar = str2.charAt(j - 1);
            previousRow[0] = j;

            // Iterate through the first string
            for (int i = 1; i <= m; i++) {
                int nextDiagonalValue = previousRow[i];
                int cost = str1.charAt(i - 1) == currentChar ? 0 : 1;

                // The three candidates are the cell to the left plus 1, the cell above plus 1, and
                // the diagonal plus the substitution cost.
                previousRow[i] = Math.min(
                        Math.min(previousRow[i - 1] + 1, previousRow[i] + 1),
                        diagonalValue + cost
                );

                diagonalValue = nextDiagonalValue;
            }
        }

        // For "ab" against "b", the row starts as [0,1] and becomes [1,1] after 'a', then [2,1]
        // after 'b', so the result is 1.
        return previousRow[m];
    }

    static public boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Builds the output with org.json's JSONObject. An empty result falls back to "{}".
     */
    static public String mapToJson(Map map) {
        String json = new JSONObject(map).toString();
        return !isNullOrEmpty(json) ? json : "{}";
    }

    static public String[] splitWords(String text) {
        // Trimming first keeps the split from yielding a leading empty word, so " a  b " gives
        // ["a","b"].
        String trimmedText = trimWhitespace(text);
        if (isNullOrEmpty(trimmedText)) {
            // Without this check, splitting an empty string would give one empty word instead of
            // none.
            return new String[0];
        }

        return WHITESPACE_PATTERN.split(trimmedText);
    }

    static public String trimWhitespace(String text) {
        // Null or empty text is returned as given, and other text passes through TRIM_PATTERN.
        return isNullOrEmpty(text) ? text : TRIM_PATTERN.matcher(text).replaceAll("");
    }

    /** The template with its {0}, {1}, ... places filled (the feedback form's "form-{0}" keys). */
    public static String format(String template, Object[] args) {
        // Follows MessageFormat rules: a single quote starts quoted text, so "it's {0}" leaves {0}
        // unfilled. Numbers are formatted for the default locale.
        return java.text.MessageFormat.format(template, args);
    }
}
