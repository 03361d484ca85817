/*
 * Returns the first VmSwap value in bytes, e.g. "VmSwap: 12 kB" gives 12288. A missing line or any
 * read or parse error yields 0, and the reader is closed in every case.
 */
package com.yandex.pulse.processcpu;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StatusParser {
    private static final Pattern swapPattern = Pattern.compile("^VmSwap:\\s+([0-9]+) kB$");

    static long parseSwapBytes(Reader fileReader) {
        try {
            try (final BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    final Matcher m = swapPattern.matcher(line);
                    if (m.find()) {
                        long swapKb = Long.parseLong(m.group(1));
                        return swapKb * 1024;
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return 0;
    }
}
