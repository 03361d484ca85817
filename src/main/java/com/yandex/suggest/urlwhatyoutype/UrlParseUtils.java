/*
 * Splits a URL held in a char array into scheme, user name, password, host, port, path, query and
 * fragment. Each part is recorded as a begin position and a length into that array rather than
 * copied out. parseComponents drives the split: it takes the scheme from parseScheme, skips
 * slashes, cuts the authority at the first terminator, splits it into userinfo and host and port,
 * and then divides the rest at the first '?' and '#'. A length of -1 marks a part as unset, while
 * 0 means present but empty. canonicalizeScheme checks a candidate scheme and rejects ones that
 * are really host and port.
 */
package com.yandex.suggest.urlwhatyoutype;

final class UrlParseUtils {
    /**
     * Takes everything from the first non-trimmable character up to the first ':' before n,
     * without checking its characters, so "ya.ru:80" yields "ya.ru" here. Returns false, leaving
     * the component untouched, when there is no colon or only trimmable characters.
     */
    public static boolean parseScheme(final char[] array, final int n, final UrlComponent urlComponent) {
        int i;
        for (i = 0; i < n && UrlCanonUtils.isTrimmable(array[i]); ++i) {}
        if (i == n) {
            return false;
        }
        int j = i;
        while (j < n) {
            if (array[j] == ':') {
                urlComponent.setRange(i, j);
                return true;
            }
            ++j;
        }
        return false;
    }

    /**
     * Returns the scheme text, or null in these cases: parseScheme finds nothing, the candidate is
     * empty, a character is invalid, it contains a dot, or only digits follow the colon. The
     * component in stays filled from parseScheme even when null is returned.
     */
    public static String canonicalizeScheme(final char[] array, final UrlComponent in) {
        if (!parseScheme(array, array.length, in)) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        final UrlComponent canonical = new UrlComponent();
        boolean valid;
        if (in.length <= 0) {
            valid = false;
            canonical.begin = sb.length();
            canonical.length = 0;
            sb.append(':');
        }
        else {
            canonical.begin = sb.length();
            int pos = in.begin;
            final int end = in.length + pos;
            valid = true;
            int count = 0;
            while (pos < end) {
                final char c = array[pos];
                char canonicalChar;
                // The first character must be an ASCII letter. Every ASCII character is mapped
                // through schemeCanonicalChars, where a mapped '\0' means invalid. Characters at
                // or above 0x80 are always invalid.
                if (c < '\u0080') {
                    if (pos != in.begin) {
                        canonicalChar = UrlCanonUtils.schemeCanonicalChars[c];
                    }
                    else if (c >= 'a' && c <= 'z' || (c >= 'A' && c <= 'Z')) {
                        canonicalChar = UrlCanonUtils.schemeCanonicalChars[c];
                    }
                    else {
                        canonicalChar = '\0';
                    }
                }
                else {
                    canonicalChar = '\0';
                }
                char output;
                if ((output = canonicalChar) == '\0') {
                    valid = false;
                    // The original character is still appended, but the scheme is rejected at the
                    // valid check below.
                    output = c;
                }
                sb.append(output);
                ++count;
                ++pos;
            }
            canonical.length = count;
            sb.append(':');
        }
        if (!valid) {
            return null;
        }
        final String substring = sb.substring(canonical.begin, canonical.begin + canonical.length);
        // A candidate with a dot, such as "ya.ru" in "ya.ru:80", is not taken as a scheme.
        if (substring.indexOf(46) != -1) {
            return null;
        }
        // a "scheme" followed only by digits is really a host with a port
        final int afterColon = in.begin + in.length + 1;
        int i;
        for (i = afterColon; i < array.length && !UrlCanonUtils.isAuthorityTerminator(array[i]); ++i) {}
        // For "localhost:8080/x", the run after the colon is "8080", all digits, so null is
        // returned. For "mailto:x" the run is not all digits and the scheme is kept. An empty run,
        // as in "http:", also keeps it.
        if (i != afterColon) {
            boolean allDigits = true;
            for (int k = afterColon; k < i; ++k) {
                if (!Character.isDigit(array[k])) {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                return null;
            }
        }
        return substring;
    }

    /**
     * Splits at the last colon in the range, but only when that colon lies after an IPv6 closing
     * bracket. Otherwise the whole range is the host and the port is unset. An empty range unsets
     * both.
     */
    public static void splitHostPort(final char[] array, final UrlComponent hostAndPort, final UrlComponent host, final UrlComponent port) {
        final int length = hostAndPort.length;
        if (length == 0) {
            host.reset();
            port.reset();
            return;
        }
        final int begin = hostAndPort.begin;
        // a colon inside an IPv6 literal does not start the port
        int bracketEnd;
        if (array[begin] == '[') {
            // A range that opens with '[' but has no ']' keeps bracketEnd at its end, so no colon
            // can start a port.
            bracketEnd = begin + length;
        }
        else {
            bracketEnd = -1;
        }
        int i = begin;
        int colonIndex = -1;
        while (i < hostAndPort.begin + hostAndPort.length) {
            final char c = array[i];
            if (c == ':') {
                colonIndex = i;
            }
            else if (c == ']') {
                bracketEnd = i;
            }
            ++i;
        }
        // Example: "[::1]:8080" has its last colon at 5, after the bracket at 4, giving host
        // "[::1]" and port "8080". ":80" gives an unset host and port "80", and "ya.ru:" gives a
        // set port of length 0.
        if (colonIndex > bracketEnd) {
            host.setRange(hostAndPort.begin, colonIndex);
            if (host.length == 0) {
                host.reset();
            }
            port.setRange(colonIndex + 1, hostAndPort.begin + hostAndPort.length);
            return;
        }
        host.copyFrom(hostAndPort);
        port.reset();
    }

    /**
     * Overwrites every component of parsedUrl. Positions index array directly, counting any
     * leading trimmable characters.
     */
    public static void parseComponents(final char[] array, final ParsedUrl parsedUrl) {
        final int[] bounds = new int[2];
        final int length = array.length;
        int start;
        for (start = 0; start < length && UrlCanonUtils.isTrimmable(array[start]); ++start) {}
        int end;
        for (end = length; end > start && UrlCanonUtils.isTrimmable(array[end - 1]); --end) {}
        bounds[0] = start;
        bounds[1] = end;
        int afterScheme;
        if (UrlParseUtils.parseScheme(array, bounds[1], parsedUrl.scheme)) {
            afterScheme = parsedUrl.scheme.begin + parsedUrl.scheme.length + 1;
        }
        else {
            parsedUrl.scheme.reset();
            afterScheme = bounds[0];
        }
        final int specEnd = bounds[1];
        int slashCount = 0;
        int authorityBegin;
        while (true) {
            authorityBegin = afterScheme + slashCount;
            if (authorityBegin >= specEnd) {
                break;
            }
            final char c = array[authorityBegin];
            if (c != '/' && c != '\\') {
                break;
            }
            ++slashCount;
        }
        int authorityEnd;
        for (authorityEnd = authorityBegin; authorityEnd < specEnd && !UrlCanonUtils.isAuthorityTerminator(array[authorityEnd]); ++authorityEnd) {}
        final UrlComponent authority = new UrlComponent();
        final UrlComponent afterAuthority = new UrlComponent();
        authority.begin = authorityBegin;
        authority.length = authorityEnd - authorityBegin;
        // afterAuthority stays unset, with length -1, when the authority reaches the trimmed end.
        // That unsets path, query and fragment below.
        if (authorityEnd != specEnd) {
            afterAuthority.begin = authorityEnd;
            afterAuthority.length = specEnd - authorityEnd;
        }
        final UrlComponent username = parsedUrl.username;
        final UrlComponent password = parsedUrl.password;
        final UrlComponent host = parsedUrl.host;
        final UrlComponent port = parsedUrl.port;
        final int authorityLength = authority.length;
        if (authorityLength != 0) {
            int atIndex;
            // Searches back from the end of the authority for the last '@', stopping at its first
            // character. An '@' inside the password therefore stays in the userinfo, and an
            // authority starting with '@' gives an empty user name.
            for (atIndex = authority.begin + authorityLength - 1; atIndex > authority.begin && array[atIndex] != '@'; --atIndex) {}
            if (array[atIndex] == '@') {
                final UrlComponent userInfo = new UrlComponent(authority.begin, atIndex - authority.begin);
                int colonIndex;
                // The first ':' in the userinfo splits user name from password. "u:p:q" gives user
                // name "u" and password "p:q"; with no colon, the password is unset.
                for (colonIndex = 0; colonIndex < userInfo.length && array[userInfo.begin + colonIndex] != ':'; ++colonIndex) {}
                if (colonIndex < userInfo.length) {
                    username.begin = userInfo.begin;
                    username.length = colonIndex;
                    password.setRange(userInfo.begin + colonIndex + 1, userInfo.begin + userInfo.length);
                }
                else {
                    username.copyFrom(userInfo);
                    password.reset();
                }
                splitHostPort(array, new UrlComponent(atIndex + 1, authority.begin + authority.length - (atIndex + 1)), host, port);
            }
            else {
                username.reset();
                password.reset();
                splitHostPort(array, authority, host, port);
            }
        }
        else {
            username.reset();
            password.reset();
            host.reset();
            port.reset();
        }
        final UrlComponent path = parsedUrl.path;
        final UrlComponent query = parsedUrl.query;
        final UrlComponent fragment = parsedUrl.fragment;
        if (afterAuthority.length != -1) {
            // positions of the first '?' and the first '#'
            final int[] markers = { -1, -1 };
            final int begin = afterAuthority.begin;
            // The scan stops at the first '#', so a '?' after it belongs to the fragment. For
            // "/a?b#c?d" the path is "/a", the query "b" and the fragment "c?d".
            for (int restEnd = begin + afterAuthority.length, pos = begin; pos < restEnd; ++pos) {
                final char c2 = array[pos];
                if (c2 != '#') {
                    if (c2 != '?' || markers[0] >= 0) {
                        continue;
                    }
                    markers[0] = pos;
                }
                else {
                    if (markers[1] >= 0) {
                        continue;
                    }
                    markers[1] = pos;
                    break;
                }
            }
            final int queryMark = markers[0];
            final int fragmentMark = markers[1];
            int hashCodeOffset;
            // hashCodeOffset is where the query, or the path when there is no query, ends: at the
            // '#' if there is one, otherwise at the end of the text.
            if (fragmentMark >= 0) {
                hashCodeOffset = fragmentMark;
                fragment.setRange(fragmentMark + 1, afterAuthority.begin + afterAuthority.length);
            }
            else {
                hashCodeOffset = afterAuthority.begin + afterAuthority.length;
                fragment.reset();
            }
            int pathEnd;
            if (queryMark >= 0) {
                pathEnd = queryMark;
                query.setRange(queryMark + 1, hashCodeOffset);
            }
            else {
                pathEnd = hashCodeOffset;
                query.reset();
            }
            final int pathBegin = afterAuthority.begin;
            // A zero-length path, as when the rest begins straight with '?' or '#', is unset
            // rather than empty.
            if (pathEnd != pathBegin) {
                path.setRange(afterAuthority.begin, pathEnd);
            }
            else {
                path.reset();
            }
            return;
        }
        path.reset();
        query.reset();
        fragment.reset();
    }

    /**
     * A range into a char array. Unset is length -1 with begin 0, and every no-argument instance
     * starts unset.
     */
    public static class UrlComponent
    {
        public int begin;
        public int length;

        public UrlComponent() {
            this.reset();
        }


        public UrlComponent(int begin, int length) {
            this.begin = begin;
            this.length = length;
        }

        public final void copyFrom(final UrlComponent urlComponent) {
            this.begin = urlComponent.begin;
            this.length = urlComponent.length;
        }

        /**
         * isEmpty is true both for unset and for zero-length components, so !isEmpty means at
         * least one character.
         */
        public final boolean isEmpty() {
            return this.length <= 0;
        }

        public final boolean isSet() {
            return this.length != -1;
        }

        public final void reset() {
            this.begin = 0;
            this.length = -1;
        }

        /**
         * Takes an end position, not a length: setRange(3, 7) gives begin 3 and length 4.
         */
        public final void setRange(final int begin, final int n) {
            this.begin = begin;
            this.length = n - begin;
        }

        /**
         * Unset components stay unset, and a component moved before position 0 becomes unset. This
         * is how fixupScheme drops a scheme it put in front itself.
         */
        public final void shift(final int n) {
            if (this.isSet()) {
                this.begin += n;
                if (this.begin < 0) {
                    this.reset();
                }
            }
        }
    }


    public static class ParsedUrl
    {
        public UrlComponent fragment;
        public UrlComponent host;
        public UrlComponent password;
        public UrlComponent path;
        public UrlComponent port;
        public UrlComponent query;
        public UrlComponent scheme;
        public UrlComponent username;

        public ParsedUrl() {
            this.scheme = new UrlComponent();
            this.username = new UrlComponent();
            this.password = new UrlComponent();
            this.host = new UrlComponent();
            this.port = new UrlComponent();
            this.path = new UrlComponent();
            this.query = new UrlComponent();
            this.fragment = new UrlComponent();
        }

        /**
         * Moves all set components by the same amount, so they keep their places relative to one
         * another.
         */
        public final void shiftAll(final int n) {
            this.scheme.shift(n);
            this.username.shift(n);
            this.password.shift(n);
            this.host.shift(n);
            this.port.shift(n);
            this.path.shift(n);
            this.query.shift(n);
            this.fragment.shift(n);
        }
    }
}
