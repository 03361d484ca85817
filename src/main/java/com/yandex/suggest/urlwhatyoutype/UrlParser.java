package com.yandex.suggest.urlwhatyoutype;

import unnamed.HashCodes;

class UrlParser
{
    /**
     * Schemes besides http and https that fixup completes without the http retry; they are
     * compared ignoring case.
     */
    public static final String[] relaxedSchemes;

    static {
        relaxedSchemes = new String[] { "ftp" };
    }

    public final String fixup(final String str) {
        final UrlParseUtils.ParsedUrl parsedUrl = new UrlParseUtils.ParsedUrl();

        // Positions in parsedUrl index str itself, because fixupScheme maps them back after adding
        // a guessed scheme. isValidHostAndPort and fixupUrl both depend on that.
        final String scheme = UrlFixupUtils.fixupScheme(str.toCharArray(), parsedUrl);
        if (scheme.equalsIgnoreCase("file")) {
            return null;
        }
        // Only the space character is tested, anywhere in the raw input including its ends.
        if (str.contains(" ")) {
            return null;
        }
        if (isValidHostAndPort(str, parsedUrl)) {
            if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                final String[] relaxedSchemes = UrlParser.relaxedSchemes;
                final int length = relaxedSchemes.length;
                int i = 0;
                boolean relaxed = false;
                while (i < length) {
                    if (relaxedSchemes[i].equalsIgnoreCase(scheme)) {
                        relaxed = true;
                        break;
                    }
                    ++i;
                }
                if (relaxed) {
                    return UrlFixupUtils.fixupUrl(str, parsedUrl, scheme);
                }

                final UrlParseUtils.ParsedUrl httpParsedUrl = new UrlParseUtils.ParsedUrl();
                final String withHttp = HashCodes.concat("http://", str);
                final String httpScheme = UrlFixupUtils.fixupScheme(withHttp.toCharArray(), httpParsedUrl);
                if (!httpParsedUrl.username.isEmpty() && !httpParsedUrl.password.isEmpty() && isValidHostAndPort(withHttp, httpParsedUrl)) {
                    return UrlFixupUtils.fixupUrl(withHttp, httpParsedUrl, httpScheme);
                }
            }
            else {
                return UrlFixupUtils.fixupUrl(str, parsedUrl, scheme);
            }
        }
        // Everything not accepted above, including a bad host or port, yields null.
        return null;
    }

    /**
     * Accepts a host that is localhost, a bracketed IPv6 literal, a dotted IPv4 address, or a name
     * whose characters are letters, digits, dots, '-' or '_' and whose part after the last dot is
     * two or more letters or digits. It then checks the port, if present, against 0 to 65535.
     * Positions are read from s, so parsedUrl must have been filled from the same string.
     */
    public final boolean isValidHostAndPort(final String s, final UrlParseUtils.ParsedUrl parsedUrl) {
        if (parsedUrl.host.isEmpty()) {
            return false;
        }
        final UrlParseUtils.UrlComponent host = parsedUrl.host;
        final String hostName = s.substring(host.begin, host.length + host.begin);
        boolean validHost;
        if (hostName.isEmpty()) {
            validHost = false;
        }
        else if (hostName.equals("localhost")) {
            validHost = true;
        }
        else {
            // 1: IPv4 address, 2: IPv6 address, 0: malformed IPv6 address, -1: no address
            int addressType;
            // Groups are split at colons after one is appended, so "::1" becomes "::1:" and yields
            // three parts. A single empty-group gap is allowed: "[::1]" is valid, but "[1::2::3]"
            // meets a second empty group in the middle and is malformed.
            if (hostName.length() > 2 && hostName.charAt(0) == '[' && hostName.charAt(hostName.length() - 1) == ']') {
                final String inner = hostName.substring(1, hostName.length() - 1);
                boolean validIpv6 = false;
                if (inner.length() != 0) {
                    final String groups = HashCodes.concat(inner, ":");
                    int pos = 0;
                    int groupCount = 0;
                    boolean seenEmptyGroup = false;
                    boolean malformed = false;
                    while (pos < groups.length()) {
                        final int colon = groups.indexOf(58, pos);
                        if (colon < pos) {
                            break;
                        }
                        if (groupCount == 8) {
                            malformed = true;
                            break;
                        }
                        if (pos != colon) {
                            final String group = groups.substring(pos, colon);
                            if (colon == groups.length() - 1 && group.indexOf(46) > 0) {
                                // an embedded IPv4 address takes the place of two groups
                                if (!IpAddressUtils.isIpAddress(group)) {
                                    malformed = true;
                                    break;
                                }
                                groupCount++;
                            }
                            else {
                                try {
                                    // Each group must parse as hexadecimal within 0 to ffff;
                                    // "10000" is 65536 and fails the range check.
                                    final int value = Integer.parseInt(group, 16);
                                    if (value < 0 || value > 65535) {
                                        malformed = true;
                                        break;
                                    }
                                }
                                catch (NumberFormatException e) {
                                    malformed = true;
                                    break;
                                }
                            }
                        }
                        else {
                            if (colon != 1 && colon != groups.length() - 1 && seenEmptyGroup) {
                                malformed = true;
                                break;
                            }
                            seenEmptyGroup = true;
                        }
                        pos = colon + 1;
                        groupCount++;
                    }
                    // Either eight groups or a '::' gap are needed, and an embedded IPv4 address
                    // counts as two groups.
                    validIpv6 = !malformed && (groupCount == 8 || seenEmptyGroup);
                }
                addressType = validIpv6 ? 2 : 0;
            }
            else {
                boolean digitsAndDots = true;
                for (int i = 0; i < hostName.length(); i++) {
                    final char c = hostName.charAt(i);
                    if (c != '.' && !Character.isDigit(c)) {
                        digitsAndDots = false;
                        break;
                    }
                }
                addressType = digitsAndDots && IpAddressUtils.isIpAddress(hostName) ? 1 : -1;
            }
            if (addressType == -1) {
                // a host name needs a top-level domain of at least two characters
                validHost = false;
                final int lastDot = hostName.lastIndexOf(46);
                if (lastDot != -1 && hostName.length() - lastDot >= 3) {
                    validHost = true;
                    for (int i = 0; i < lastDot; i++) {
                        final char c = hostName.charAt(i);
                        if (c != '.' && c != '-' && c != '_' && !Character.isLetterOrDigit(c)) {
                            validHost = false;
                            break;
                        }
                    }
                    if (validHost) {
                        for (int i = lastDot + 1; i < hostName.length(); i++) {
                            if (!Character.isLetterOrDigit(hostName.charAt(i))) {
                                validHost = false;
                                break;
                            }
                        }
                    }
                }
            }
            else {
                // A bracketed host that failed the IPv6 parse, type 0, is rejected; IPv4 and IPv6
                // addresses pass.
                validHost = addressType != 0;
            }
        }
        if (!validHost) {
            return false;
        }
        // The port is checked only when it has at least one character, so "ya.ru:" with its empty
        // port passes.
        if (!parsedUrl.port.isEmpty()) {
            final char[] charArray = s.toCharArray();
            final UrlParseUtils.UrlComponent port = parsedUrl.port;
            int portNumber;
            if (port.isEmpty()) {
                portNumber = -1;
            }
            else {
                // the port without its leading zeros
                final UrlParseUtils.UrlComponent urlComponent = new UrlParseUtils.UrlComponent(port.begin + port.length, 0);
                int j;
                for (j = 0; j < port.length && charArray[port.begin + j] == '0'; ++j) {}
                urlComponent.setRange(port.begin + j, port.begin + port.length);
                // Worked values: "0080" gives 80 and "000" gives 0. "123456" has more than five
                // digits and "70000" exceeds 65535, so both become -2 and are rejected, as is any
                // non-digit.
                if (urlComponent.length == 0) {
                    portNumber = 0;
                }
                else if (urlComponent.length > 5) {
                    portNumber = -2;
                }
                else {
                    portNumber = 0;
                    for (int k = 0; k < urlComponent.length; k++) {
                        final char digit = charArray[urlComponent.begin + k];
                        if (digit < '0' || digit > '9') {
                            portNumber = -2;
                            break;
                        }
                        portNumber = portNumber * 10 + (digit - '0');
                    }
                    if (portNumber > 65535) {
                        portNumber = -2;
                    }
                }
            }
            if (portNumber == -2) {
                return false;
            }
        }
        return true;
    }

    public UrlParser() {}
}
