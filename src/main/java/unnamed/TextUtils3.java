/*
 * Static string helpers: whitespace and control-character cleanup using precompiled patterns and
 * code-point walks, byte-size labels, null and blank checks, capitalization, last-five-words
 * truncation and parsing "language,country" into a Locale. cleanText chains
 * removeRepeatedControls, and normalizeWhitespace builds on trimWhitespace.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextUtils3 {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * Also strips U+FEFF and U+00A0, which Java's \s does not match by default.
     */
    public static final Pattern TRIM_PATTERN = Pattern.compile("^[\\s\\uFEFF\\xA0]+|[\\s\\uFEFF\\xA0]+$");
    /**
     * Horizontal whitespace only: CR and LF are excluded so line breaks survive.
     */
    public static final Pattern CONDENSE_WHITESPACE_PATTERN = Pattern.compile("[^\\S\\r\\n]+");
    public static final Pattern READABLE_ASCII_ONLY = Pattern.compile("[^\\x20-\\x7F]");

    public static String cleanText(String str) {
        if (str == null) {
            return null;
        }
        // Tabs go first, then repeated controls collapse, then leading whitespace is cut, so "\n\n
        // hi" becomes "hi".
        String cleaned = removeRepeatedControls(str.replace("\t", "")).replaceAll("^\\s+", "");
        if (cleaned == null) {
            return null;
        }
        // E.g. "hi \n\n" reaches here as "hi \n", counts 2 and leaves "hi ".
        int trailing = 0;
        for (int i = cleaned.length() - 1; i >= 0 && Character.isWhitespace(cleaned.charAt(i)); i--) {
            trailing++;
        }
        // keep at most one trailing whitespace character
        if (trailing > 1) {
            trailing--;
            cleaned = cleaned.substring(0, cleaned.length() - trailing);
        }
        return cleaned;
    }

    public static String stripInvalidCodePoints(String str, boolean z) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            i += Character.charCount(codePointAt);
            if (Character.isValidCodePoint(codePointAt) && Character.getType(codePointAt) != 19) {
                sb.append(Character.toChars(codePointAt));
            } else if (z) {
                sb.append('?');
            }
        }
        return sb.toString();
    }

    /**
     * Collapses adjacent repeats of one CONTROL (15) or SPACE_SEPARATOR (12) code point, so "a
     * b\n\n" gives "a b\n" while "\r\n" stays.
     */
    public static String removeRepeatedControls(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        int i2 = -1;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            i += Character.charCount(codePointAt);
            int type = Character.getType(codePointAt);
            if (type != 15 && type != 12) {
                sb.append(Character.toChars(codePointAt));
            } else if (i2 != codePointAt) {
                sb.append(Character.toChars(codePointAt));
            }
            i2 = codePointAt;
        }
        return sb.toString();
    }

    public static String formatFileSize(long size, boolean showLabel) {
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int exp = (int) (Math.log10(size) / Math.log10(1024.0));
        String label = showLabel ? " " + units[exp] : "";
        DecimalFormat fmt = new DecimalFormat("#,##0.#");
        double val = size / Math.pow(1024.0, exp);
        // 1536 gives exp 1 and 1.5, which the int cast turns into "1 KB"; 1023 stays in bytes as
        // "1,023 B" using the default locale's grouping.
        return fmt.format((int) val) + label;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String orEmpty(String str) {
        return str == null ? "" : str;
    }

    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        // trim only removes chars up to U+0020, so text made only of U+00A0 is not blank.
        return String.valueOf(value).trim().length() == 0;
    }

    public static String trimWhitespace(String input) {
        if (isNullOrEmpty(input)) {
            return input;
        }
        Matcher m = TRIM_PATTERN.matcher(input);
        return m.replaceAll("");
    }

    public static String normalizeWhitespace(String input) {
        if (isNullOrEmpty(input)) {
            return input;
        }
        Matcher m;
        String trimmed = trimWhitespace(input);
        m = CONDENSE_WHITESPACE_PATTERN.matcher(trimmed);
        return m.replaceAll(" ");
    }

    public static String capitalize(String str) {
        return !isBlank(str) ? str.substring(0, 1).toUpperCase() + str.substring(1) : str;
    }

    public static String truncateToLastWords(String input, boolean preserveEdgeWhitespace)
    {
        String trailingSpaces = "";
        // One space per trailing whitespace char, appended back after truncation.
        if (preserveEdgeWhitespace && input != null)
        {
            int i=input.length() - 1;
            while (i >= 0 && Character.isWhitespace(input.charAt(i)))
            {
                trailingSpaces += " ";
                i--;
            }
        }

        // input must be non-null, as trim runs even when the flag is false.
        input = input.trim();
        ArrayList<String> result = new ArrayList(5);

        // Each extra space yields an empty word that counts toward five: "a b c  d e f" keeps "c
        // d e f".
        String[] words = input.split(" ");

        for (int i=words.length - 1; i >= 0; i--)
        {
            String word = words[i];
            result.add(word);

            if (result.size() >= 5)
                break;
        }

        Collections.reverse(result);
        StringBuilder resultB = new StringBuilder();

        for (int i=0; i < result.size(); i++)
        {
            resultB.append(result.get(i));

            if (i < result.size() - 1)
                resultB.append(" ");
        }


        return resultB.toString() + trailingSpaces;
    }

    public static Locale parseLocale(String str) {
        // Empty tokens are skipped, so ",US" makes "US" the language; tokens past the second are
        // ignored.
        StringTokenizer stringTokenizer = new StringTokenizer(str, ",");
        String nextToken = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
        String nextToken2 = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
        // Null only when both parts are missing or blank, as for "" or " , ".
        if (isBlank(nextToken) && isBlank(nextToken2)) {
            return null;
        }
        return new Locale(nextToken, nextToken2 != null ? nextToken2 : "");
    }

    /** formatFileSize under the name the settings screen's feedback form calls it by. */
    public static String formatSize(long size, boolean showLabel) {
        return formatFileSize(size, showLabel);
    }
}
