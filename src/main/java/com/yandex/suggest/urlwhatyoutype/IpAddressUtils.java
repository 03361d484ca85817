/*
 * Tells whether a string is a dotted-decimal IPv4 address: exactly four decimal octets, each from
 * 0 to 255. Trailing dots are accepted, and leading zero octets are allowed only in 0.0.0.0.
 */
package com.yandex.suggest.urlwhatyoutype;

import unnamed.HashCodes;

final class IpAddressUtils {
    public static boolean isIpAddress(String s) {
        if (s.length() == 0) {
            return false;
        }
        // a trailing dot lets every octet end with a dot
        final String terminated = HashCodes.concat(s, ".");
        int octetCount = 0;
        int leadingZeroCount = 0;
        boolean onlyZerosSoFar = true;
        int i = 0;
        while (i < terminated.length()) {
            int index = terminated.indexOf(46, i);
            // An empty octet, from a leading dot or two dots in a row, stops the scan. The outcome
            // then depends only on whether four octets were already read. For example, 1.2.3.4. is
            // padded to end in two dots and still counts four.
            if (index <= i) {
                break;
            }
            if (octetCount == 4) {
                return false;
            }
            try {
                int octet = Integer.parseInt(terminated.substring(i, index));
                if (octet < 0 || octet > 255) {
                    return false;
                }
                if (octet == 0) {
                    if (onlyZerosSoFar) {
                        leadingZeroCount++;
                    }
                }
                else {
                    onlyZerosSoFar = false;
                }
                ++octetCount;
                i = index + 1;
            }
            catch (NumberFormatException ex) {
                return false;
            }
        }
        // leading zero octets are only accepted for the all-zero address
        return octetCount == 4 && (leadingZeroCount == 0 || leadingZeroCount == 4);
    }
}
