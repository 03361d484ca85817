package ru.yandex.mt.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern numberPattern = Pattern.compile("([0-9]+)");
    private static final Pattern versionPattern = Pattern.compile("^[0-9]+(\\.[0-9]+)*$");
    private static final Pattern placeholderPattern = Pattern.compile("\\{([0-9]+)\\}");
    private static final Pattern whitespacePattern = Pattern.compile("\\s+");

    /**
     * Replaces each {n} with String.valueOf(args[n]); an index outside args is left as literal
     * text, e.g. format("{0}-{1}", "a") gives "a-{1}". A digit run too long for int throws
     * NumberFormatException.
     */
    public static String format(final String pattern, Object... args) {
        final int cnt = args.length;
        final StringBuffer sb = new StringBuffer();
        final Matcher matcher = placeholderPattern.matcher(pattern);

        while (matcher.find()) {
            final int i =  Integer.parseInt(matcher.group(1));
            if (i >= 0 && i < cnt) {
                // Quoting keeps '$' and '\' in argument values literal instead of being read as
                // group references.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(args[i])));
            }
        }
        matcher.appendTail(sb);

        return sb.toString();
    }

    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Trims leading and trailing whitespace; null stays null.
     */
    public static String trim(final String str) {
        return str == null ? null : str.trim();
    }

    /**
     * Trims the text and collapses every run of whitespace inside it to a single space; null stays
     * null.
     */
    public static String normalize(final String str) {
        if (str == null) {
            return null;
        }
        return whitespacePattern.matcher(str.trim()).replaceAll(" ");
    }

    /**
     * The words of text, split at whitespace; none for blank text.
     */
    public static String[] splitWords(String text) {
        return ru.yandex.mt.android.utils.StringUtils.splitWords(text);
    }
}
