/*
 * Classifies short strings as a web address, e-mail address, phone number or IPv4 address by
 * whole-string regular expressions. isUrl accepts a host only when its last label is in a fixed
 * domain list or the whole host is a dotted IPv4 address. isUri combines the web and e-mail tests,
 * and containsUri applies isUri to each whitespace-separated word. Null or blank input gives false
 * in every check.
 */
package ru.yandex.mt.android.utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriUtils {

    /**
     * Compared with the lower-cased last label of the host, so entries must be lower case.
     */
    private static final List<String> TOP_LEVEL_DOMAINS = Arrays.asList(
        "ae", "ar", "asia", "at", "au", "az", "be", "bg", "biz", "br", "by", "ca", "cc",
        "ch", "cl", "club", "cn", "co", "com", "cz", "de", "dk", "edu", "ee", "es", "eu",
        "fi", "fr", "gr", "gov", "hk", "hr", "hu", "id", "ie", "il", "id", "in", "info", "io",
        "ir", "it", "jp", "kr", "kz", "lt", "lv", "me", "mil", "mobi", "mx", "my", "net", "ng",
        "nl", "no", "nz", "name", "online", "org", "pe", "ph", "pk", "pl", "pro", "pt", "pw", "ro",
        "rs", "ru", "se", "sg", "si", "sk", "su", "th", "tk", "top", "tr", "tv", "tw", "ua", "uk",
        "us", "ve","vn", "ws", "xn--p1ai", "xyz", "za", "рф");

    //ip v.4
    private static final Pattern IPV4_PATTERN = Pattern.compile(
            "^(" + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "){3}" + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");

    private static final Pattern URL_PATTERN = Pattern.compile(
        "^(https?:\\/\\/)?" + //protocol
        "(([\\w\\-\\u00C0-\\uFFEF]+\\.)+([\\w\\-\\u00C0-\\uFFEF]+))" + // domain
        "(\\:\\d+)?" + // port
        "(\\/\\S*)?$", //path
        Pattern.CASE_INSENSITIVE);

    /**
     * The whole text must be an optional "+digits" part, an optional parenthesized part, then at
     * least three chars starting and ending with a digit, with dashes, spaces or dots between. "+7
     * (495) 123-45-67" matches; "12" does not.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile(
        "(\\+[0-9]+[\\- \\.]*)?"
        + "(\\([0-9]+\\)[\\- \\.]*)?"
        + "([0-9][0-9\\- \\.]+[0-9])");

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
        + "\\@"
        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
        + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    );

    public static boolean isEmail(CharSequence str) {
        return !StringUtils.isBlank(str) && EMAIL_PATTERN.matcher(str).matches();
    }

    public static boolean isPhone(CharSequence str) {
        return !StringUtils.isBlank(str) && PHONE_PATTERN.matcher(str).matches();
    }

    public static boolean isUrl(String text) {
        if (StringUtils.isBlank(text)) {
            return false;
        }
        text = text.trim();
        if (WHITESPACE_PATTERN.matcher(text).matches()) {
            return false;
        }
        final Matcher urlMatcher = URL_PATTERN.matcher(text);
        if (!urlMatcher.matches()) {
            return false;
        }
        // Only the last label is looked up, so "news.example.org/path" is judged by "org".
        final String topLevelDomain = urlMatcher.group(4).toLowerCase();
        if (TOP_LEVEL_DOMAINS.contains(topLevelDomain)) {
            return true;
        }

        final String domain = urlMatcher.group(2);
        return isIpv4(domain);
    }

    public static boolean isIpv4(String string){
        if (StringUtils.isBlank(string)) {
            return false;
        }
        string = string.trim();
        return IPV4_PATTERN.matcher(string).matches();
    }

    /**
     * Whether the whole text, trimmed, is a web address or an e-mail address.
     */
    public static boolean isUri(String text) {
        // isUrl trims on its own, but the e-mail pattern must match the entire string, so the text
        // is null-checked and trimmed here first.
        return isUrl(text) || (text != null && isEmail(text.trim()));
    }

    /**
     * Whether some whitespace-separated word of the text is a web or e-mail address.
     */
    public static boolean containsUri(String text) {
        if (StringUtils.isBlank(text)) {
            return false;
        }
        // splitWords separates on whitespace runs and yields no empty words. Punctuation stuck to
        // a word, as in "example.com,", stays part of the tested word.
        for (String word : StringUtils.splitWords(text)) {
            if (isUri(word)) {
                return true;
            }
        }
        return false;
    }
}
