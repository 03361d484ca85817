/*
 * Converts resident and shared page counts from a statm line to bytes using the system page size,
 * or returns EMPTY on a missing or non-numeric field.
 */
package com.yandex.pulse.processcpu;

import com.yandex.pulse.metrics.SysUtils;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class StatmParser {
    static StatmParser$Result parse(String input) {
        final StringTokenizer tokenizedValues = new StringTokenizer(input, " ");
        try {
            tokenizedValues.nextToken(); // size;

            long residentPages = Long.parseLong(tokenizedValues.nextToken());
            long sharedPages = Long.parseLong(tokenizedValues.nextToken());
            long pageSize = SysUtils.getPageSize();

            // For example, 10000 resident pages of 4096 bytes give 40960000 bytes.
            return new StatmParser$Result(residentPages * pageSize, sharedPages * pageSize);
        } catch (NoSuchElementException | NumberFormatException e) {
            return StatmParser$Result.EMPTY;
        }
    }
}
