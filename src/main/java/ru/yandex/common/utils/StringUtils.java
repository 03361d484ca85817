package ru.yandex.common.utils;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import okio.Buffer;

/**
 * Contains useful helper methods for dealing with Strings.
 */
public final class StringUtils {
    private static final byte[] xorKey =
            new byte[]{
                    0
            };

    /**
     * Checks if a String is whitespace, empty ("") or null.
     *
     * @param charSequence the String to check, may be null
     * @return {@code True} if the String is null, empty or whitespace
     */
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isBlank(CharSequence charSequence) {
        // trim strips only chars up to U+0020, so a string of non-breaking spaces is not blank.
        return charSequence == null || String.valueOf(charSequence).trim().length() == 0;
    }

    /**
     * Checks if the last character of a string is a punctuation or whitespace character.
     *
     * @param string the {@link String} to check
     * @return {@code True} if {@code string} ends with a punctuation or whitespace character, {@code false} otherwise
     */
    public static boolean endsWithPunctuationOrSpace(final String string) {
        boolean endsWithPunctuationOrSpace = false;
        if (!isBlank(string)) {
            // Not being blank guarantees at least one char. A whitespace-only string counts as
            // blank and returns false.
            char lastChar = string.charAt(string.length() - 1);
            endsWithPunctuationOrSpace = isPunctuation(lastChar) || Character.isWhitespace(lastChar);
        }
        return endsWithPunctuationOrSpace;
    }

    /**
     * Truncate string to the nearest word.
     *
     * @param str        string we want to truncate
     * @param finalChars the number of characters to include in the truncated string.
     * @return truncated string, or {@code str} unchanged if it is blank, {@code finalChars} is negative
     * or the string is not longer than {@code finalChars}
     */
    public static String truncateToWord(String str, int finalChars) {
        String truncatedStr = str;
        if (!isBlank(str) && finalChars >= 0 && str.length() > finalChars) {
            truncatedStr = str.substring(0, finalChars);
            // If the cut lands just before a space, it is already on a word boundary. Otherwise it
            // backs off to the last space: "hello world" with 7 becomes "hello w", then "hello".
            // With no space at all, the mid-word cut is kept.
            if (str.charAt(finalChars) != ' ') {
                int lastSpace = truncatedStr.lastIndexOf(" ");
                if (lastSpace != -1) {
                    truncatedStr = truncatedStr.substring(0, lastSpace);
                }
            }
        }
        return truncatedStr;
    }

    /**
     * Checks if a character is a punctuation mark: , . ! ? : ;
     *
     * @return True if the given character is a punctuation mark
     */
    static boolean isPunctuation(char character) {
        return character == ',' || character == '.' ||
                character == '!' || character == '?' ||
                character == ':' || character == ';';
    }

    /*
     * Returns true if a1 is a2 with one extra trailing character,
     * or if a1 is longer than a2 by more than one character
     */
    public static boolean hasExtraTrailingChar(String a1, String a2) {
        boolean hasExtraTrailingChar = false;
        if (a1 != null && a2 != null) {
            int lengthDiff = a1.length() - a2.length();
            // A difference of exactly one needs a matching prefix: ("abc", "ab") is true and
            // ("abc", "xy") is false. A difference of two or more is true whatever the content, so
            // ("abcd", "xy") is true. Equal or shorter a1 is false.
            if (lengthDiff == 1) {
                String subString = a1.substring(0, a1.length() - 1);
                hasExtraTrailingChar = subString.equals(a2);
            } else {
                hasExtraTrailingChar = lengthDiff > 0;
            }
        }
        return hasExtraTrailingChar;
    }

    /**
     * Returns true if <code>s</code> contains a character that isLetterOrDigit.
     */
    public static boolean containsLetterOrDigit(final String s) {
        if (isBlank(s)) {
            return false;
        }

        for (int i = 0; i < s.length(); i++) {
            if (Character.isLetterOrDigit(s.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if string contains letter
     *
     * @param string string to test
     * @return {@code True} if string contains at least one letter character
     */
    public static boolean containsLetter(final String string) {
        if (isBlank(string)) {
            return false;
        }

        for (int i = 0; i < string.length(); i++) {
            if (Character.isLetter(string.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    private static final int MIN_PRINTABLE_ASCII = 31;
    private static final int MAX_PRINTABLE_ASCII = 127;

    /**
     * Replaces every code point outside the printable ASCII range with '?'.
     */
    public static String replaceNonPrintable(final String s) {
        String result = s;
        final int length = result.length();
        for (int offset = 0; offset < length; ) {
            final int c = result.codePointAt(offset);
            // Only code points 32 to 126 pass; 31 and 127 are replaced too. Until the first
            // failing code point is found, nothing is copied, so fully printable input is returned
            // as the same instance.
            if (c <= MIN_PRINTABLE_ASCII || c >= MAX_PRINTABLE_ASCII) {
                final Buffer buffer = new Buffer();
                // The prefix before the first failing code point was already checked, so it is
                // copied unchanged. The inner loop then rewrites the rest.
                buffer.writeUtf8(result, 0, offset);
                for (int entry = offset; entry < length; ) {
                    final int entryCodePoint = result.codePointAt(entry);
                    buffer.writeUtf8CodePoint(
                            (entryCodePoint > MIN_PRINTABLE_ASCII
                                            && entryCodePoint < MAX_PRINTABLE_ASCII)
                                    ? entryCodePoint
                                    : '?');
                    // A supplementary code point takes two chars but yields a single '?', so the
                    // result can be shorter than the input.
                    entry += Character.charCount(entryCodePoint);
                }

                result = buffer.readUtf8();
                // The inner loop has already handled the rest of the string, so scanning must stop
                // here.
                break;
            }
            offset += Character.charCount(c);
        }

        return result;
    }

    /**
     * Capitalizes the first letter of word
     *
     * @param word word to capitalize
     * @return {@code word} unchanged if it is blank, else a capitalized String
     */
    public static String capitalize(String word){
        // toUpperCase() uses the default locale. A leading space is "capitalized" as itself, so "
        // a" stays " a".
        return !isBlank(word) ? word.substring(0, 1).toUpperCase() + word.substring(1) : word;
    }

    /**
     * Counts trailing whitespace in a string.
     *
     * @param str a possibly null String
     * @return the number of trailing whitespace characters it contains
     */
    static int countTrailingWhitespace(String str) {
        int count = 0;
        if (str != null) {
            int length = str.length();
            char ch;
            // The loop stops at the first non-whitespace char from the end, so an all-whitespace
            // string counts its full length.
            for (int i = length - 1; i >= 0; i--) {
                ch = str.charAt(i);
                if (Character.isWhitespace(ch)) {
                    count++;
                } else {
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Takes a string and returns last {@code wordsCount} words, separated by single spaces.
     *
     * @param str               string to extract words from
     * @param wordsCount        number of words to get from a string
     * @param keepTrailingSpace if set to {@code true} trailing whitespace is kept as spaces
     * @return String with {@code wordsCount} last words
     */
    public static String takeLastWords(String str, int wordsCount, boolean keepTrailingSpace) {
        // Only exactly 0 short-circuits. A negative count makes the ArrayList constructor throw.
        if (wordsCount == 0) {
            return "";
        }
        int trailingSpace = 0;
        if (keepTrailingSpace) {
            // Trailing whitespace is counted before trim removes it. Any kind, such as a tab or
            // newline, is added back as plain spaces.
            trailingSpace = countTrailingWhitespace(str);
        }
        str = str.trim();
        List<String> words = new ArrayList<>(wordsCount);
        // The split is on single spaces only. Runs of spaces give empty tokens that count as words
        // ("a  b" gives "a", "", "b"), and tabs do not separate words.
        String[] splittedWords = str.split(" ");
        for (int i = splittedWords.length - 1; i >= 0; i--) {
            words.add(splittedWords[i]);
            if (words.size() >= wordsCount) break;
        }

        Collections.reverse(words);

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            result.append(words.get(i));
            if (i < words.size() - 1) {
                result.append(" ");
            }
        }

        if (keepTrailingSpace) {
            for (int i = 0; i < trailingSpace; i++) {
                result.append(" ");
            }
        }
        return result.toString();
    }

    /**
     * Counts words in a string. It includes treatment of tabs.
     *
     * @param str String from which we need to count words
     * @return integer that represent number of words
     */
    public static int countWords(String str) {
        str = str.trim();
        if (isBlank(str)) {
            return 0;
        }

        int wordsCount = 0;
        boolean isInWord = false;
        boolean isWhiteSpace;
        int lastPosition = str.length() - 1;

        // After trim the last char is never whitespace, so the final word is counted by the third
        // branch. A whitespace char counts the word it ends. For example, "a b" gives 2 and "a"
        // gives 1.
        for (int i = 0; i < str.length(); i++) {
            isWhiteSpace = Character.isWhitespace(str.charAt(i));
            if (!isWhiteSpace && i != lastPosition) {
                isInWord = true;
            } else if (isWhiteSpace && isInWord) {
                wordsCount++;
                isInWord = false;
            } else if (!isWhiteSpace) {
                wordsCount++;
            }
        }

        return wordsCount;
    }

    public static String normalizeSpaces(String str) {
        if (str == null) {
            return null;
        }

        // Tabs are deleted, not turned into spaces, so "a\tb" becomes "ab". Only runs of spaces
        // collapse; newlines inside the text stay.
        str = str.replace("\t", "");
        str = str.replaceAll(" +", " ");

        str = trimLeading(str);
        // This keeps exactly one trailing whitespace char, whereas normalizeSpacesTrimmed removes
        // it.
        return collapseTrailingWhitespace(str);
    }

    public static String normalizeSpacesTrimmed(String str) {
        if (str == null) {
            return null;
        }
        str = str.replace("\t", "");
        str = str.replaceAll(" +", " ");
        str = trimLeading(str);
        return trimTrailing(str);
    }

    /**
     * Ensures that there will be only one trailing whitespace character.
     *
     * @param str a possibly null String
     * @return {@code str} with trailing whitespace reduced to a single character
     */
    static String collapseTrailingWhitespace(String str) {
        if (str == null) {
            return null;
        }

        int count = 0;
        final int length = str.length();
        char ch;
        for (int i = length - 1; i >= 0; i--) {
            ch = str.charAt(i);
            if (Character.isWhitespace(ch)) {
                count++;
            } else {
                break;
            }
        }

        if (count > 1) {
            // The first char of the trailing run is kept: "ab \n" has a count of 2 and becomes "ab
            // ".
            str = str.substring(0, str.length() - (count - 1));
        }

        return str;
    }

    /**
     * Removes leading whitespace from a string.
     *
     * @param str a String of any length (including 0)
     * @return {@code str} with leading whitespace removed
     */
    static String trimLeading(String str) {
        // Without flags, \s matches only ASCII whitespace, so a non-breaking space is not removed.
        return str.replaceAll("^\\s+", "");
    }

    /**
     * Removes trailing whitespace from a string.
     *
     * @param str a String of any length (including 0)
     * @return {@code str} with trailing whitespace removed
     */

    static String trimTrailing(String str) {
        return str.replaceAll("\\s+$", "");
    }

    /**
     * Decrypts string encrypted with XOR key
     *
     * @param data an array of {@code byte}s which has encrypted string
     * @return Decrypted string
     */
    public static String decryptToString(byte[] data) {
        String decryptedString = null;
        try {
            byte[] decryptedByrs = xorBytes(data, xorKey);
            // UTF-8 is a charset every Java platform must support. If the exception is caught
            // anyway, null is returned.
            decryptedString = new String(decryptedByrs, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.d(e.getMessage());
        }
        return decryptedString;
    }

    /**
     * Decrypts string with XOR encryption to array of {@code byte}s
     *
     * @param data {@code byte}s to be decrypted
     * @param key  encryption key
     * @return byte array
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        byte[] output = new byte[data.length];
        int counter = 0;

        for (int i = 0; i < data.length; ++i) {
            output[i] = (byte) ((int) data[i] ^ (int) key[counter]);
            // The key repeats over the data by cycling the index modulo its length. Empty data
            // gives an empty array.
            counter = ++counter % key.length;
        }

        return output;
    }

    /**
     * Parse Editable to html, then extract plain text
     *
     * @param editable Editable
     * @return String
     */
    public static String editableToPlainText(Editable editable) {
        Spannable spannable = new SpannableString(editable);
        return spannableToPlainText(spannable);
    }

    /**
     * Parse String from html, then extract plain text
     *
     * @param html CharSequence
     * @return String
     */
    public static String toPlainText(CharSequence html) {
        Spannable spannable = new SpannableString(html);
        return spannableToPlainText(spannable);
    }

    private static String spannableToPlainText(Spannable spannable) {
        if (isBlank(spannable)) return "";
        // Character and paragraph styles are removed before conversion, so the HTML carries no
        // style tags and the round trip leaves plain text.
        removeStyleSpans(spannable);

        String spannabledHtml = toHtmlString(spannable);
        Spanned spanned = parseHtml(spannabledHtml);

        // A failed parse gives null, and "" is returned instead.
        return spanned == null ? "" : spanned.toString();
    }

    private static void removeStyleSpans(Spannable spannable) {
        Object[] objects = spannable.getSpans(0, spannable.length(), Object.class);
        for (Object object : objects) {
            if (object instanceof CharacterStyle || object instanceof ParagraphStyle) {
                spannable.removeSpan(object);
            }
        }
    }

    private static String toHtmlString(Spanned spanned) {
        String result = "";
        try {
            // The flag overload exists only from API 24. With that flag, each line separated by
            // '\n' gets its own paragraph. On failure the result is "", which parses to empty
            // text.
            result = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.toHtml(spanned) : Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        } catch (Exception e) {
            Log.logError(e);
        }
        return result;
    }

    private static Spanned parseHtml(String html) {
        Spanned result = null;
        try {
            result = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.fromHtml(html) : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } catch (Exception e) {
            Log.logError(e);
        }
        return result;
    }

    public static String formatBytes(long bytes, boolean addSIUnit) {
        String format;
        // Anything under 1 MiB is returned as a bare "0", with no unit even when addSIUnit is
        // true.
        if (bytes < 1024 * 1024) {
            format = "0";
        } else {
            String unitSuffix[] = {"B", "KB", "MB", "GB", "TB"};
            // digitGroups is the floor of log base 1024. For example, 5,242,880 bytes gives 6.72 /
            // 3.01 = 2.23, which becomes 2, so the unit is "MB". The (int) cast drops the fraction
            // before formatting, so 1,572,864 bytes prints "1 MB".
            int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
            format = new DecimalFormat("#,##0.#").format((int) (bytes /
                    Math.pow(1024, digitGroups))) + (addSIUnit ? (" " + unitSuffix[digitGroups]) : "");
        }
        return format;
    }


    /**
     * This always appends the unit suffix.
     */
    public static String formatBytes(long bytes) {
        return formatBytes(bytes, true);
    }

    /**
     * Returns the longest whitespace-separated token of a paragraph.
     */
    static String longestToken(String paragraph) {
        if (isBlank(paragraph)) {
            return null;
        }

        StringTokenizer tokenizer = new StringTokenizer(paragraph);
        String longestString = "";
        String currentString;
        while (tokenizer.hasMoreTokens()) {
            currentString = tokenizer.nextToken();
            // The strict comparison keeps the first of equally long tokens. The tokenizer splits
            // on space, tab, newline, carriage return and form feed.
            if (currentString.length() > longestString.length()) {
                longestString = currentString;
            }
        }
        return longestString;
    }

    /**
     * Constructs a text layout for the width of the given bounds.
     */
    private static Layout buildLayout(String text,
                                      TextPaint textPaint,
                                      RectF rectF,
                                      float lineAdditional,
                                      float lineMultiplier) {
        // The trial layouts pass includePad false, while the first layout in ellipsizeToLines
        // passes true.
        return new StaticLayout(text, textPaint, (int) rectF.width(),
                Layout.Alignment.ALIGN_NORMAL,
                lineMultiplier, lineAdditional, false);
    }

    public static String ellipsizeToLines(final String rawText,
                                          final Paint paint,
                                          final RectF rect,
                                          final int numberOfLines,
                                          final TextUtils.TruncateAt truncateAt,
                                          float lineSpacingAdditional,
                                          float lineSpacingMultiplier) {
        TextPaint textPaint = new TextPaint(paint);
        String text = rawText;
        if (numberOfLines == 1) {
            text = TextUtils.ellipsize(rawText, textPaint, rect.width(), truncateAt).toString();
        } else {
            final Layout layout = new StaticLayout(rawText, textPaint, (int) rect.width(),
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingAdditional,
                    true);
            Log.e("LINE COUNT: " + layout.getLineCount());
            Log.e("MAXLINE COUNT: " + numberOfLines);
            // Only END and START are rewritten; any other TruncateAt value returns rawText
            // unchanged. Text that already fits is also returned unchanged.
            if (layout.getLineCount() > numberOfLines) {
                if (truncateAt == TextUtils.TruncateAt.END) {
                    // Truncate the text at an estimated line break.
                    text = rawText.substring(0, layout.getLineEnd(numberOfLines - 1)).trim();

                    // Work backwards until we find a fit.
                    Layout truncLayout = buildLayout(text + "...", textPaint, rect, lineSpacingAdditional, lineSpacingMultiplier);
                    int spaceIndex;
                    while (truncLayout.getLineCount() > numberOfLines) {
                        spaceIndex = text.lastIndexOf(' ');

                        if (spaceIndex == -1) {
                            break;
                        }

                        text = text.substring(0, spaceIndex);
                        truncLayout = buildLayout(text + "...", textPaint, rect, lineSpacingAdditional, lineSpacingMultiplier);
                    }
                    text = text + "...";
                } else if (truncateAt == TextUtils.TruncateAt.START) {
                    text = rawText.substring(layout.getLineStart(layout.getLineCount() - numberOfLines - 1)).trim();
                    Layout truncLayout = buildLayout("..." + text, textPaint, rect, lineSpacingAdditional, lineSpacingMultiplier);
                    int nextSpaceIndex;
                    while (truncLayout.getLineCount() > numberOfLines) {
                        nextSpaceIndex = text.indexOf(' ');
                        // With no space left, one char is dropped per pass, so the loop still
                        // shrinks the text each time.
                        if (nextSpaceIndex == -1) {
                            //cant truncate any more
                            text = text.substring(1);
                        } else {
                            text = text.substring(nextSpaceIndex + 1);
                        }
                        truncLayout = buildLayout("..." + text, textPaint, rect, lineSpacingAdditional, lineSpacingMultiplier);
                    }
                    text = "..." + text;
                }
            }
        }
        return text;
    }

    /**
     * True when version is lower than otherVersion, comparing their dot-separated numeric parts in
     * order ("2.9" is older than "3.01", "3.1" is not). A blank version counts as older; a part
     * that is not a number counts as 0.
     */
    public static boolean isOlderVersion(String version, String otherVersion) {
        if (isBlank(version)) {
            return true;
        }
        if (isBlank(otherVersion)) {
            return false;
        }
        String[] parts = version.split("\\.");
        String[] otherParts = otherVersion.split("\\.");
        int count = Math.max(parts.length, otherParts.length);
        for (int i = 0; i < count; i++) {
            int part = i < parts.length ? parseVersionPart(parts[i]) : 0;
            int otherPart = i < otherParts.length ? parseVersionPart(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart;
            }
        }
        return false;
    }

    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Compares the current version with the server version by their dot-separated
     * leading parts and tells whether an update is available.
     *
     * @param currentVersionString current version of application
     * @param serverVersionString  version from server
     * @return true if the update is available, false otherwise
     */
    public static boolean isUpdateAvailable(final String currentVersionString,
                                            final String serverVersionString) {
        if (isBlank(currentVersionString)) {
            return true;
        }

        // A string of only dots, such as "..", splits to an empty array, which the length check
        // catches. Non-numeric parts make parseInt throw NumberFormatException.
        final String[] currentVersionDigits = currentVersionString.split("\\.");
        if (currentVersionDigits.length < 1) {
            return false;
        }

        final int currentVersionA = Integer.parseInt(currentVersionDigits[0]);
        final String[] serverVersionDigits = serverVersionString.split("\\.");
        if (serverVersionDigits.length < 1) {
            return false;
        }

        final int serverVersionA = Integer.parseInt(serverVersionDigits[0]);
        // Only the leading parts are compared. With equal majors, an update is reported only when
        // the server's second part is exactly 0. For example, current "5.3" and server "5.0" gives
        // true, while server "5.1" gives false. A major of 0 never counts.
        if (currentVersionA == serverVersionA
                && toSingleDigit(currentVersionA) > 0
                && serverVersionDigits.length > 1
                && Integer.parseInt(serverVersionDigits[1]) == 0) {
            return true;
        }

        // A higher server major is an update only when its leading digit is non-zero.
        return serverVersionA > currentVersionA && toSingleDigit(serverVersionA) > 0;
    }

    /**
     * Compresses the minor part of a version string down to its leading digit,
     * e.g. 5.34 becomes 5.30 and 5.02 becomes 5.20. A minor part of 0 results in x.00.
     *
     * @param versionString the version string to format
     * @return The formatted version string, or null if it is blank or has no minor part
     */
    public static String formatVersion(String versionString) {
        String formattedVersionString = null;
        if (!isBlank(versionString)) {
            final String[] versionDigits = versionString.split("\\.");
            if (versionDigits.length >= 2) {
                int major = Integer.parseInt(versionDigits[0]);
                // parseInt drops leading zeros, which is why "02" becomes 2 and the result is
                // 5.20.
                int minor = toSingleDigit(Integer.parseInt(versionDigits[1]));
                if (minor == 0) {
                    formattedVersionString = String.format(Locale.US, "%d.00", major);
                } else {
                    formattedVersionString = String.format(Locale.US, "%d.%d0", major, minor);
                }
            }
        }
        return formattedVersionString;
    }

    /**
     * Return the leading digit of a number, without sign
     */
    static int toSingleDigit(int number) {
        // Division truncates toward zero, so negatives work: -345 becomes -34, then -3, and abs
        // gives 3.
        while (number < -9 || 9 < number) {
            number = number / 10;
        }
        return Math.abs(number);
    }

    /**
     * Checks whether two strings differ by more than one edit.
     *
     * @param s1
     * @param s2
     * @return false if either string is null or they differ by at most one edit, true otherwise
     */
    public static boolean isOneEditAway(String s1, String s2) {
        if (s1 == null || s2 == null) {
            return false;
        }
        // If length difference is greater then 1, they have to be many edits away
        int diffLength = Math.abs(s1.length() - s2.length());
        if (diffLength > 1) {
            return true;
        }

        // Measure the number of different characters. If more than 1, result is true.
        boolean flagDifferenceInedit = false;
        // Each character of the shorter string is compared. For equal lengths, a second
        // mismatch returns true. When lengths differ by one, the first mismatch is taken as the
        // extra character of the longer string and comparison continues past it, so "abc"
        // against "xabc" gives false and "abc" against "abxd" gives true.
        String longer = s1.length() >= s2.length() ? s1 : s2;
        String shorter = longer == s1 ? s2 : s1;
        int offset = 0;
        for (int i = 0; i < shorter.length(); i++) {
            // If the characters don't match and a difference was already found,
            // there are two or more edits between s1 and s2
            if (shorter.charAt(i) != longer.charAt(i + offset)) {
                if (flagDifferenceInedit) {
                    return true;
                } else {
                    flagDifferenceInedit = true;
                }
                if (diffLength > 0) {
                    offset = 1;
                    i--;
                }
            }
        }
        return false;
    }

    public static String localeToString(Locale locale) {
        // The result looks like "en,US", or "en," when the country is empty, which parseLocale
        // reads back.
        return locale.getLanguage() + "," + locale.getCountry();
    }

    public static Locale parseLocale(String str) {
        // StringTokenizer skips empty fields, so ",US" yields language "US" and no country. Both
        // "" and "," return null.
        StringTokenizer strTokn = new StringTokenizer(str, ",");
        String language = (strTokn.hasMoreTokens()) ? strTokn.nextToken() : null;
        String country = (strTokn.hasMoreTokens()) ? strTokn.nextToken() : null;
        if (isBlank(language) && isBlank(country)) {
            return null;
        }

        return new Locale(language, country == null ? "" : country);
    }

    /**
     * True when the list holds an element equal to the string, letter case included. A null list
     * holds nothing.
     */
    public static boolean containsCaseSensitive(String str, List<String> list) {
        if (list == null) {
            return false;
        }
        for (String item : list) {
            if (item == null ? str == null : item.equals(str)) {
                return true;
            }
        }
        return false;
    }
}
