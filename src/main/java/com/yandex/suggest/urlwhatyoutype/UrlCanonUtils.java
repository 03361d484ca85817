package com.yandex.suggest.urlwhatyoutype;

/**
 * Character classes of URL canonicalization.
 */
final class UrlCanonUtils {

    /**
     * For each ASCII character, its form in a canonical scheme, or '\0' when a scheme may not hold
     * it: letters become lower case; digits, '+', '-' and '.' stay as they are.
     */
    static final char[] schemeCanonicalChars = new char[0x80];

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            schemeCanonicalChars[c] = c;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            schemeCanonicalChars[c] = (char) (c - 'A' + 'a');
        }
        for (char c = '0'; c <= '9'; c++) {
            schemeCanonicalChars[c] = c;
        }
        schemeCanonicalChars['+'] = '+';
        schemeCanonicalChars['-'] = '-';
        schemeCanonicalChars['.'] = '.';
    }

    private UrlCanonUtils() {
    }

    /** Spaces and control characters, which are trimmed from both ends of a URL. */
    static boolean isTrimmable(char c) {
        return c <= ' ';
    }

    /** Characters that end the authority part: a slash, a backslash, '?' or '#'. */
    static boolean isAuthorityTerminator(char c) {
        return c == '/' || c == '\\' || c == '?' || c == '#';
    }
}
