/*
 * Turns typed text into a complete URL in two steps. fixupScheme finds or guesses a scheme and
 * fills a ParsedUrl with component positions into the caller's text. fixupUrl then rebuilds a URL
 * string from those positions. For a scheme in knownSchemes, fixupUrl reassembles every component,
 * trims dots around the host and supplies a missing path as '/'. For any other scheme it only puts
 * the scheme in front when none was typed. fixupUrl must receive the ParsedUrl that was filled for
 * the same string it is given.
 */
package com.yandex.suggest.urlwhatyoutype;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.Analytics;

final class UrlFixupUtils {
    /**
     * Schemes for which fixupUrl rebuilds the URL from its parts; lookup is by exact string, so
     * case matters.
     */
    public static final HashSet knownSchemes;

    static {
        knownSchemes = new HashSet(Arrays.asList("http", "https", "ftp", "gopher", "ws", "wss", "http-so", "https-so"));
    }

    /**
     * Returns the typed scheme when canonicalizeScheme accepts one, and otherwise a guessed ftp or
     * http. In either case parsedUrl ends up holding positions into charArray itself.
     */
    public static String fixupScheme(char[] charArray, final UrlParseUtils.ParsedUrl parsedUrl) {
        boolean startsWithFtp = false;
        int i;
        // i ends at the first non-whitespace character, or at the array length when the input is
        // blank.
        for (i = 0; i < charArray.length && Character.isWhitespace(charArray[i]); i++) {}
        String scheme = UrlParseUtils.canonicalizeScheme(charArray, parsedUrl.scheme);
        // Without a usable scheme, the text counts as ftp when its first non-blank characters are
        // "ftp." in any case, and as http otherwise. For example, " FTP.example.org" gets ftp.
        if (scheme == null) {
            // canonicalizeScheme can leave this component filled even when it rejects the
            // candidate, as for localhost:8080, so it is cleared to mark the scheme as absent for
            // the check below.
            parsedUrl.scheme.reset();
            if (charArray.length - i >= 4) {
                final String ftpPrefix = "ftp.";
                startsWithFtp = true;
                for (int k = 0; k < 4; k++) {
                    if (Character.toLowerCase(ftpPrefix.charAt(k)) != Character.toLowerCase(charArray[k + i])) {
                        startsWithFtp = false;
                        break;
                    }
                }
            }
            scheme = startsWithFtp ? "ftp" : "http";
        }
        // A typed scheme stays in the text, so the input is parsed as it is and the positions need
        // no adjustment.
        if (parsedUrl.scheme.isSet()) {
            UrlParseUtils.parseComponents(charArray, parsedUrl);
            return scheme;
        }
        final StringBuilder sb = new StringBuilder(scheme);
        // A guessed scheme is put in front, followed by "://" unless the first non-blank character
        // is already a colon. Leading whitespace before i is not copied.
        if (i == charArray.length || charArray[i] != ':') {
            sb.append("://");
        }
        final int length = sb.length();
        sb.append(charArray, i, charArray.length - i);
        UrlParseUtils.parseComponents(sb.toString().toCharArray(), parsedUrl);
        // move the positions back onto the input without the added scheme
        parsedUrl.shiftAll(-(length - i));
        return scheme;
    }

    /**
     * Returns "" for blank input. The positions in parsedUrl must index s exactly as given, and
     * the result is built from s with surrounding whitespace trimmed.
     */
    public static String fixupUrl(final String s, UrlParseUtils.ParsedUrl parsedUrl, final String scheme) {
        final String trimmed = s.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        final char[] charArray = trimmed.toCharArray();
        // With leading whitespace, the positions are moved back by its length so that they index
        // the trimmed text. A copy is shifted, so the caller's ParsedUrl stays unchanged.
        if (Character.isWhitespace(s.charAt(0))) {
            int i;
            for (i = 1; i < s.length() && Character.isWhitespace(s.charAt(i)); i++) {}
            // the components refer to the untrimmed input
            final UrlParseUtils.ParsedUrl shifted = new UrlParseUtils.ParsedUrl();
            shifted.scheme.copyFrom(parsedUrl.scheme);
            shifted.username.copyFrom(parsedUrl.username);
            shifted.password.copyFrom(parsedUrl.password);
            shifted.host.copyFrom(parsedUrl.host);
            shifted.port.copyFrom(parsedUrl.port);
            shifted.path.copyFrom(parsedUrl.path);
            shifted.query.copyFrom(parsedUrl.query);
            shifted.fragment.copyFrom(parsedUrl.fragment);
            shifted.shiftAll(-i);
            parsedUrl = shifted;
        }
        final char[] schemeChars = scheme.toCharArray();
        UrlParseUtils.UrlComponent schemeComponent = new UrlParseUtils.UrlComponent(0, scheme.length());
        // The scheme is looked up as one whole string. A known scheme leads to a full rebuild; any
        // other keeps the trimmed text.
        if (UrlFixupUtils.knownSchemes.contains(new String(schemeChars, schemeComponent.begin, schemeComponent.length))) {
            final StringBuilder sb = new StringBuilder(scheme);
            sb.append("://");
            // Userinfo is written as user, then ":password" when a password is set, then '@'. It
            // is written only when the username position is set, even if that username is empty.
            if (parsedUrl.username.isSet()) {
                final UrlParseUtils.UrlComponent username = parsedUrl.username;
                if (username.isSet()) {
                    sb.append(charArray, username.begin, username.length);
                }
                final UrlParseUtils.UrlComponent password = parsedUrl.password;
                if (password.isSet()) {
                    sb.append(":");
                    sb.append(charArray, password.begin, password.length);
                }
                sb.append('@');
            }
            final UrlParseUtils.UrlComponent host = parsedUrl.host;
            // For the host "..ya.ru...", firstNonDot is the 'y' and lastNonDot is the last 'u'.
            // trimmedEnd keeps one dot, so the host becomes "ya.ru.". A host with no trailing dots
            // keeps its end, and a host made only of dots is copied unchanged.
            if (host.isSet()) {
                int start = host.begin;
                int end = host.length + start;
                int firstNonDot = -1;
                for (int i = start; i < end; ++i) {
                    if (charArray[i] != '.') {
                        firstNonDot = i;
                        break;
                    }
                }
                if (firstNonDot != -1) {
                    int lastNonDot = -1;
                    for (int i = host.length + host.begin - 1; i >= host.begin; --i) {
                        if (charArray[i] != '.') {
                            lastNonDot = i;
                            break;
                        }
                    }
                    // drop leading dots and keep at most one trailing dot
                    final int trimmedEnd = lastNonDot + 2;
                    start = firstNonDot;
                    if (trimmedEnd < end) {
                        end = trimmedEnd;
                    }
                }
                sb.append(charArray, start, end - start);
            }
            final UrlParseUtils.UrlComponent port = parsedUrl.port;
            if (port.isSet()) {
                sb.append(":");
                sb.append(charArray, port.begin, port.length);
            }
            final UrlParseUtils.UrlComponent path = parsedUrl.path;
            if (path.isSet() && path.length != 0) {
                sb.append(charArray, path.begin, path.length);
            }
            else {
                sb.append('/');
            }
            final UrlParseUtils.UrlComponent query = parsedUrl.query;
            if (query.isSet()) {
                sb.append('?');
                sb.append(charArray, query.begin, query.length);
            }
            final UrlParseUtils.UrlComponent fragment = parsedUrl.fragment;
            if (fragment.isSet()) {
                sb.append('#');
                sb.append(charArray, fragment.begin, fragment.length);
            }
            return sb.toString();
        }
        // For an unknown scheme, the result joins the scheme, "://" and the trimmed text only when
        // no scheme was typed. Otherwise the trimmed text is returned as it is.
        if (!parsedUrl.scheme.isSet()) {
            return Analytics.concat(scheme, "://", trimmed);
        }
        return trimmed;
    }
}
