/*
 * Classifies strings as email, URL, phone number or IPv4 address with precompiled regular
 * expressions, rejecting input that StringUtils.isEmpty reports as empty. isUrl is the only
 * chained check: once the URL regex matches, the host's last label must be a known zone, or else
 * the whole host must pass isIp.
 */
package ru.yandex.translate.utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.common.utils.StringUtils;

public final class UriUtils {

    /**
     * Entries are lowercase, so callers must lowercase a zone before the contains lookup.
     */
    private static final List<String> domainZones = Arrays.asList("ae", "ar", "asia", "at", "au", "az", "be", "bg",
            "biz", "br", "by", "ca", "cc", "ch", "cl", "club", "cn", "co", "com", "cz", "de", "dk", "edu", "ee", "es",
            "eu", "fi", "fr", "gr", "gov", "hk", "hr", "hu", "id", "ie", "il", "id", "in", "info", "io", "ir", "it",
            "jp", "kr", "kz", "lt", "lv", "me", "mil", "mobi", "mx", "my", "net", "ng", "nl", "no", "nz", "name",
            "online", "org", "pe", "ph", "pk", "pl", "pro", "pt", "pw", "ro", "rs", "ru", "se", "sg", "si", "sk", "su",
            "th", "tk", "top", "tr", "tv", "tw", "ua", "uk", "us", "ve", "vn", "ws", "xn--p1ai", "xyz", "za", "рф");

    private static final Pattern ipPattern = Pattern
            .compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                    + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                    + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                    + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
    private static final Pattern whitespacePattern = Pattern.compile("\\s");
    /**
     * Group 2 captures the whole host and group 4 its last label; the http or https scheme, port
     * and path are optional.
     */
    private static final Pattern urlPattern = Pattern.compile(
            "^(https?:\\/\\/)?(([\\w\\-\\xC0-\\uFFEF]+\\.)+([\\w\\-\\xC0-\\uFFEF]+))(:\\d+)?(\\/\\S*)?$",
            Pattern.CASE_INSENSITIVE);
    /**
     * Used with matches(), so the whole string must fit: optional +code, optional (area), then a
     * run of digits and separators that starts and ends with a digit.
     */
    private static final Pattern phonePattern = Pattern
            .compile("(\\+[0-9]+[\\- \\.]*)?" + "(\\([0-9]+\\)[\\- \\.]*)?"
                    + "([0-9][0-9\\- \\.]+[0-9])");
    private static final Pattern emailPattern = Pattern
            .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    public static boolean isEmail(final CharSequence email) {
        return !StringUtils.isEmpty(email) && emailPattern.matcher(email).matches();
    }

    public static boolean isUrl(final String url) {
        if (StringUtils.isEmpty((CharSequence) url)) {
            return false;
        }
        String trimmedUrl = url.trim();
        if (whitespacePattern.matcher(trimmedUrl).matches()) {
            return false;
        }
        Matcher matcher = urlPattern.matcher(trimmedUrl);
        if (!matcher.matches()) {
            return false;
        }
        String topLevelDomainZone = matcher.group(4).toLowerCase();
        if (domainZones.contains(topLevelDomainZone)) {
            return true;
        }
        // An unknown zone is still accepted when the whole host is an IPv4 address
        String possibleIp = matcher.group(2);
        return isIp(possibleIp);
    }

    public static boolean isPhone(final CharSequence phone) {
        return !StringUtils.isEmpty(phone) && phonePattern.matcher(phone).matches();
    }

    static boolean isIp(final String ip) {
        if (StringUtils.isEmpty((CharSequence) ip)) {
            return false;
        }
        String trimmedIp = ip.trim();
        return ipPattern.matcher(trimmedIp).matches();
    }
}
