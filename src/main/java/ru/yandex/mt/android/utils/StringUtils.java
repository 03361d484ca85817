/*
 * Static text helpers: blank and empty checks, whitespace trimming and collapsing, and code-point
 * filtering of unprintable or non-ASCII characters. Others split, count or truncate words, or
 * ellipsize text to a line budget by measuring it with StaticLayout. The rest cover a major/minor
 * version test and a "lang,country" locale encoding. The only state is precompiled, immutable
 * regular expressions. Many helpers check isBlank or isNullOrEmpty first and hand null or blank
 * input back, while others such as countWords and removeTabs need a non-null string.
 */
package ru.yandex.mt.android.utils;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {
    /**
     * Matches a leading or a trailing run of ASCII whitespace, U+FEFF or U+00A0, the last two
     * being characters String.trim keeps.
     */
    private final static Pattern trimPattern =
            Pattern.compile("^[\\s\\uFEFF\\xA0]+|[\\s\\uFEFF\\xA0]+$");

    /**
     * [^\S\r\n] means neither non-whitespace nor a line break, so "a \t b" collapses to "a b"
     * while "\n\n" is left alone.
     */
    private final static Pattern nonNewlineSpacePattern = Pattern.compile("[^\\S\\r\\n]+");

    private final static Pattern whitespacePattern = Pattern.compile("\\s+");

    /**
     * Any char outside 0x20 to 0x7F matches, so tabs and newlines are replaced with '?' as well.
     */
    private final static Pattern nonAsciiPattern = Pattern.compile("[^\\x20-\\x7F]");

    /**
     * A '<', then any run without angle brackets, then '>'; "a<b>c</b>" has two matches, and a '<'
     * with no closing '>' stays.
     */
    private final static Pattern markupPattern = Pattern.compile("<[^<>]*>");

    /**
     * Only lone surrogates reach the second test, because filterCodePoints reads a well-formed
     * pair as one supplementary code point.
     */
    static boolean isPrintableCodePoint(int codePoint) {
        return Character.isValidCodePoint(codePoint) && Character.getType(codePoint) != Character.SURROGATE;
    }

    public static String[] splitWords(String text) {
        if (StringUtils.isBlank(text)) {
            return new String[0];

        } else {
            // Trimming first keeps split from producing an empty leading token; " a  b " gives [a,
            // b].
            return whitespacePattern.split(text.trim());
        }
    }

    public static String replaceNonPrintable(String str) {
        return filterCodePoints(str, true);
    }

    public static String filterCodePoints(String str, boolean withReplace) {
        StringBuilder newstr = new StringBuilder(str.length());
        // The offset moves by one or two chars per code point, so surrogate pairs are copied
        // whole. For example, "a", a lone U+D800, then "b" gives "a?b" with replacement and "ab"
        // without.
        for (int offset = 0; offset < str.length(); ) {
            int codePoint = str.codePointAt(offset);
            offset += Character.charCount(codePoint);
            if (StringUtils.isPrintableCodePoint(codePoint)) {
                newstr.append(Character.toChars(codePoint));
            } else {
                if (withReplace) {
                    newstr.append('?');
                }
            }
        }
        return newstr.toString();
    }

    public static String replaceNonAscii(String s) {
        return nonAsciiPattern.matcher(s).replaceAll("?");
    }

    public static boolean isBlank(CharSequence str) {
        // String.trim drops only chars up to U+0020, so text made only of U+00A0 is not blank
        // here.
        return str == null || String.valueOf(str).trim().length() == 0;
    }

    /*
     * checks whether a string ends with a character that is neither a letter
     * nor a digit, e.g. "Hello, world!" returns true.
     */
    public static boolean endsWithPunctuation(String str) {
        // Nothing is trimmed off the end before the test, so "Hi " also gives true.
        if (StringUtils.isBlank(str)) {
            return false;
        }
        final int codePoint = Character.codePointAt(str, str.length() - 1);
        return !Character.isLetterOrDigit(codePoint);
    }

    public static int safeLength(String s) {
        return s == null ? 0 : s.length();
    }

    public static String truncateToWordBoundary(String str, int maxStringLength) {
        if (StringUtils.isBlank(str)) {
            return str;
        }
        // A negative limit means no limit.
        if (maxStringLength < 0 || str.length() <= maxStringLength) {
            return str;
        }
        // With "hello world", a limit of 5 cuts right before the space and returns "hello". A
        // limit of 7 gives "hello w", cut mid-word, so it is shortened to the last space, again
        // "hello". A single word with no space is simply cut at the limit.
        String result = str.substring(0, maxStringLength);
        if (str.charAt(maxStringLength) == ' ') {
            return result;
        }
        int lastSpace = result.lastIndexOf(' ');
        if (lastSpace == -1) {
            return result;
        }
        return result.substring(0, lastSpace);
    }


    public static boolean isLongerThan(String left, String right) {

        if (left == null || right == null) {
            return false;
        }

        // A difference of 1 counts only when left is right plus one trailing char: ("cats", "cat")
        // is true, ("dogs", "cat") false. Differences of 2 or more are true and 0 or less false,
        // with no content check.
        int delta = left.length() - right.length();
        // Consider only the last symbol.
        if (delta == 1) {
            return left.substring(0, left.length()-1).equals(right);
        }

        return delta > 0;
    }

    public static boolean containsLetterOrDigit(String text) {
        if (StringUtils.isBlank(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsLetter(String text) {
        if (StringUtils.isBlank(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isLetter(ch)) {
                return true;
            }
        }
        return false;
    }

    public static String capitalize(String text) {
        // Only the first char is upper-cased, using the default locale.
        return StringUtils.isBlank(text) ? text
                : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    static int countTrailingWhitespace(String str) {
        if (str == null) {
            return 0;
        }
        int length = str.length();
        int counter = 0;
        // Counts back from the end and stops at the first non-whitespace char; "ab \t" gives 2.
        for (int i = length - 1; i >= 0; i--) {
            char c = str.charAt(i);
            if (Character.isWhitespace(c)) {
                counter++;
            } else {
                break;
            }
        }
        return counter;
    }

    public static String lastWords(String str, int maxWords, boolean keepTrailingWhitespace) {

        if (maxWords == 0) {
            return "";
        }

        // The trailing count must be taken before the trim below removes that whitespace; it is
        // later restored as the same number of plain spaces.
        int numberOfTrailingSpaces = keepTrailingWhitespace ? countTrailingWhitespace(str) : 0;
        str = str.trim();
        List<String> words = new ArrayList<>(maxWords);
        // Splitting on one space means two spaces in a row yield an empty string that counts as
        // one of the kept words.
        String[] strings = str.split(" ");
        for (int i = strings.length - 1; i >= 0; i--) {
            words.add(strings[i]);
            if (words.size() >= maxWords) {
                break;
            }
        }
        // Words were collected from the end backwards; reversing restores reading order. Example:
        // ("one two three \t", 2, true) keeps "three" then "two" and returns "two three" plus two
        // spaces.
        Collections.reverse(words);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            builder.append(words.get(i));
            if (i < words.size() - 1) {
                builder.append(" ");
            }
        }

        if (keepTrailingWhitespace) {
            for (int i = 0; i < numberOfTrailingSpaces; i++) {
                builder.append(" ");
            }
        }

        return builder.toString();
    }

    public static int countWords(String str) {
        str = str.trim();
        if (StringUtils.isBlank(str)) {
            return 0;
        }

        int result = 0;
        int length = str.length();
        int lastCharIndex = length - 1;
        boolean previousWordSymbol = false;

        // A word is counted when whitespace follows non-whitespace, or at the last char, which
        // after the trim is never whitespace. For "a  bc": the first space closes "a" (1), the
        // second finds no open word, and the final 'c' adds 1, giving 2.
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            boolean isWS = Character.isWhitespace(c);
            if (!isWS && i != lastCharIndex) {
                previousWordSymbol = true;

            } else if (isWS && previousWordSymbol) {
                result++;
                previousWordSymbol = false;

            } else if (!isWS) { // catches the case of lastCharIndex
                result++;
            }
        }
        return result;
    }

    public static String normalizeText(String text) {
        if (text == null) {
            return null;
        }
       // "\t a  b   " loses its tab, folds to " a b ", loses the leading space and keeps one
       // trailing char, giving "a b ". Unlike normalizeAndTrim, one trailing whitespace char
       // survives.
       return trimExcessTrailingWhitespace(trimLeading(removeDuplicateSpaces(removeTabs(text))));
    }

    public static String normalizeAndTrim(String text) {
        if (text == null) {
            return null;
        }
        // Both ends are trimmed before repeated spaces are folded, so no whitespace remains at
        // either end.
        return removeDuplicateSpaces(trimTrailing(trimLeading(removeTabs(text).trim())));
    }

    public static String removeTabs(String text) {
        return text.replace("\t", "");
    }

    public static String removeDuplicateSpaces(String text) {

        StringBuilder newText = new StringBuilder(text.length());
        int previousChar = -1;
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);

            int type = Character.getType(codePoint);

            // Drops a code point only if it is a space separator or control char equal to the one
            // just kept. "a  b" gives "a b" and "\n\n" gives "\n", since tab and newline are
            // CONTROL, but a space followed by U+00A0 is kept.
            boolean alreadyInserted = (type == Character.SPACE_SEPARATOR
                    || type == Character.CONTROL)
                    && previousChar == codePoint;

            if (alreadyInserted) {
                continue;
            }

            newText.append(Character.toChars(codePoint));

            previousChar = codePoint;
        }

        return newText.toString();
    }

    private static String trimExcessTrailingWhitespace(String text) {
        if (text == null) {
            return null;
        }
        int whitespacesCount = 0;
        int i = text.length() - 1;
        while (i >= 0) {
            if (Character.isWhitespace(text.charAt(i))) {
                whitespacesCount++;
            } else {
                break;
            }
            i--;
        }
        // A trailing run of more than one whitespace char is cut to its first char: "ab \n\t"
        // becomes "ab "; a single trailing char stays.
        if (whitespacesCount > 1) {
            whitespacesCount--;
            text = text.substring(0, text.length() - whitespacesCount);
        }
        return text;
    }

    static String trimLeading(String text) {
        return text.replaceAll("^\\s+", "");
    }

    static String trimTrailing(String text) {
        return text.replaceAll("\\s+$", "");
    }

    /**
     * Removes any leading or trailing whitespace, including invisible whitespace characters
     * such as ZERO WIDTH NON-BREAKING SPACE (U+FEFF) or NO-BREAK SPACE (U+00A0).
     * @return The trimmed string, or the given string itself if it is null or empty.
     */
    public static String trimWhitespace(String text) {
        if(isNullOrEmpty(text)) {
            return text;
        }

        final Matcher matcher = trimPattern.matcher(text);
        return matcher.replaceAll("");
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Trims any leading or trailing whitespace, then collapses all multiple
     * whitespace except line breaks (spaces, tabs, etc) to single spaces and returns
     * the result.
     */
    public static String normalizeWhitespace(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }

        text = trimWhitespace(text);
        final Matcher matcher = nonNewlineSpacePattern.matcher(text);
        return matcher.replaceAll(" ");
    }

    public static String formatFileSize(long value, boolean addSizeType) {

        // Values below 1,048,576 give "0" with no unit.
        if (value < 1048576L) {
            return "0";
        }

        String[] sizeTypes = {"B", "KB", "MB", "GB", "TB"};
        double d = value;
        // index is the largest power of 1024 not above value. For 5,242,880, log10 gives 6.72,
        // divided by 3.01 gives 2.23, so the index is 2 and the unit is "MB".
        int index = (int) (Math.log10(d) / Math.log10(1024.0));
        String sizeType = addSizeType ? " " + sizeTypes[index] : "";

        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        // The quotient is cast to int before formatting, so the fraction is lost, for example 1.5
        // times 1,048,576 prints "1 MB"; the pattern then only adds grouping separators.
        return decimalFormat.format((int) (d / Math.pow(1024.0, index))) + sizeType;
    }

    public static String longestWord(String text) {
        if (isBlank(text)) {
            return null;
        }

        // Default delimiters are space, tab, newline, carriage return and form feed; on a tie the
        // first longest word wins because the test below is strictly greater.
        StringTokenizer tokenizer = new StringTokenizer(text);

        String longest = "";

        while (tokenizer.hasMoreTokens()) {
            String word = tokenizer.nextToken();
            if (word.length() > longest.length()) {
                longest = word;
            }
        }
        return longest;
    }

    private static Layout createStaticLayout(String text, TextPaint paint, RectF rect,
                                             float lineSpacingExtra, float lineSpacingMultiplier) {
        // Measuring is done without extra font padding, and the width is truncated to whole
        // pixels.
        return new StaticLayout(text, paint, (int) rect.width(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
    }

    public static String ellipsizeText(String text, Paint paint, RectF rect, int maxLines,
                                       TextUtils.TruncateAt where, float lineSpacingExtra,
                                       float lineSpacingMultiplier) {

        TextPaint textPaint = new TextPaint(paint);
        // A single line is left to TextUtils.ellipsize, which inserts its own ellipsis character.
        if (maxLines == 1) {
            return TextUtils.ellipsize(text, textPaint, rect.width(), where).toString();
        }
        // The full text is wrapped at the rect width to learn where each line starts and ends.
        StaticLayout layout = new StaticLayout(text, textPaint, (int) rect.width(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);

        if (layout.getLineCount() > maxLines) {
            if (where == TextUtils.TruncateAt.END) {
                // Starts from the text of the first maxLines lines, then drops trailing words
                // until the text plus "..." fits in maxLines, stopping when no space is left.
                String newText = text.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                while (createStaticLayout(
                        newText + "...", textPaint, rect, lineSpacingExtra, lineSpacingMultiplier).getLineCount() > maxLines) {
                    int lastSpace = newText.lastIndexOf(' ');
                    if (lastSpace == -1) {
                        break;
                    }
                    newText = newText.substring(0, lastSpace);
                }
                return newText + "...";

            } else if (where == TextUtils.TruncateAt.START) {

                // Starts one line before the last maxLines lines, then drops leading words, or
                // single chars once no space remains, until "..." plus the text fits.
                String newText = text.substring(layout.getLineStart(layout.getLineCount() - maxLines - 1)).trim();
                while ((createStaticLayout("..." + newText, textPaint, rect, lineSpacingExtra, lineSpacingMultiplier)).getLineCount() > maxLines) {
                    int firstSpace = newText.indexOf(' ');
                    if (firstSpace == -1) {
                        newText = newText.substring(1);
                    } else {
                        newText = newText.substring(firstSpace + 1);
                    }
                }

                return "..." + newText;
            }
        }

        // Text that already fits, or a TruncateAt other than START or END, is returned unchanged.
        return text;
    }

    /**
     * Returns true if version is blank, if minVersion has a greater major number
     * than version, or if both have the same major number and minVersion's minor number is 0.
     */
    public static boolean isVersionAtLeast(String version, String minVersion) {
        if (isBlank(version)) {
            return true;
        }
        // A non-numeric leading part makes Integer.parseInt throw NumberFormatException.
        String[] tokens = version.split("\\.");
        if (tokens.length < 1) {
            return false;
        }
        int major = Integer.parseInt(tokens[0]);

        String[] minTokens = minVersion.split("\\.");
        if (minTokens.length < 1) {
            return false;
        }
        int minMajor = Integer.parseInt(minTokens[0]);

        if (major == minMajor && firstDigit(major) > 0 && minTokens.length > 1) {
            int minMinor = Integer.parseInt(minTokens[1]);
            if (minMinor == 0) {
                return true;
            }
        }
        return minMajor > major && firstDigit(minMajor) > 0;
    }

    /**
     * Divides by 10 until one digit remains, then drops the sign: 345 and -345 both give 3, and 0
     * gives 0, which fails the "> 0" checks in isVersionAtLeast.
     */
    static int firstDigit(int i) {
        while (i < -9 || i > 9) {
            i /= 10;
        }
        return Math.abs(i);
    }

    public static boolean isOneEditAway(String s1, String s2) {
        if (s1 == null || s2 == null)
            return false;
        int lenDiff = Math.abs(s1.length() - s2.length());
        if (lenDiff > 1) return true;
        String shorter = s1.length() <= s2.length() ? s1 : s2;
        String longer = s1.length() <= s2.length() ? s2 : s1;
        boolean diff = false;
        int i = 0;
        // i walks the shorter string and j the longer; on a mismatch with equal lengths both
        // advance, otherwise only j does, skipping the extra char.
        for (int j = 0; i < shorter.length() && j < longer.length(); j++) {
            if (shorter.charAt(i) != longer.charAt(j)) {
                if (diff)
                    return true;
                diff = true;
                if (lenDiff == 0) {
                    i++;
                }
            } else {
                i++;
            }
        }
        return false;
    }

    public static String toLowerCaseEnglish(String s) {
        // Locale.ENGLISH makes the result independent of the device's default locale.
        return isBlank(s) ? s : s.toLowerCase(Locale.ENGLISH);
    }


    public static String localeToString(Locale locale) {
        // Pairs with parseLocale: Locale("en", "US") gives "en,US", and a locale with no country
        // gives "en,".
        return locale.getLanguage() + "," + locale.getCountry();
    }

    public static Locale parseLocale(String str) {
        StringTokenizer t = new StringTokenizer(str, ",");
        String lang = null;
        String country = null;
        if (t.hasMoreTokens()) {
            lang = t.nextToken();
        }
        if (t.hasMoreTokens()) {
            country = t.nextToken();
        }
        // Null comes back only when both parts are missing or blank, as for "" or ",".
        if (isBlank(lang) && isBlank(country)) {
            return null;
        }
        // A locale without a country is stored as "lang," and yields no second token
        return new Locale(lang, country == null ? "" : country);
    }

    public static String defaultIfNull(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * The text as a String; null gives the empty string.
     */
    public static String asString(CharSequence str) {
        return str == null ? "" : str.toString();
    }

    public static int getLength(String s) {
        return safeLength(s);
    }

    /**
     * Trims the text and collapses runs of whitespace other than line breaks to single spaces.
     */
    public static String normalize(String text) {
        return normalizeWhitespace(text);
    }

    /**
     * Replaces the characters outside printable ASCII with '?', so the text can go into an HTTP
     * header.
     */
    public static String sanitize(String text) {
        return text == null ? null : replaceNonAscii(text);
    }

    /**
     * Removes markup tags such as "<b>" from the text; with replaceWithSpace each tag becomes one
     * space instead. Null gives the empty string.
     */
    public static String stripMarkup(String text, boolean replaceWithSpace) {
        if (text == null) {
            return "";
        }
        return markupPattern.matcher(text).replaceAll(replaceWithSpace ? " " : "");
    }

    /**
     * Text can be spoken when it holds at least one letter or digit.
     */
    public static boolean isSpeakable(String text) {
        return containsLetterOrDigit(text);
    }
}
