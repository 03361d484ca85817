/*
 * Extracts total CPU ticks and thread count from a /proc/[pid]/stat line by field position,
 * returning EMPTY if a field is missing or isn't a number.
 */
package com.yandex.pulse.processcpu;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class StatParser {
    public static StatParser$Result parse(String input) {
        final StringTokenizer tokenizedValues = new StringTokenizer(input, " ");
        try {
            long processCpuTimeTicks = parseCpuTicks(tokenizedValues);
            int threadCount = parseThreadCount(tokenizedValues);

            return new StatParser$Result(processCpuTimeTicks, threadCount);
        } catch (NoSuchElementException | NumberFormatException e) {
            return StatParser$Result.EMPTY;
        }
    }

    private static long parseCpuTicks(StringTokenizer tokens)
            throws NoSuchElementException, NumberFormatException {
        // After 13 skipped fields, the sum covers user and system ticks of the process and of its
        // waited-for children.
        final int numberOfUnwantedValues = 13;
        for (int i = 0; i < numberOfUnwantedValues; i++) {
            tokens.nextToken();
        }

        return Long.parseLong(tokens.nextToken())
                + Long.parseLong(tokens.nextToken())
                + Long.parseLong(tokens.nextToken())
                + Long.parseLong(tokens.nextToken());
    }

    private static int parseThreadCount(StringTokenizer tokens)
            throws NoSuchElementException, NumberFormatException {
        // These two skips reach the thread count, the twentieth field.
        tokens.nextToken(); // priority;
        tokens.nextToken(); // nice;
        return Integer.parseInt(tokens.nextToken());
    }
}
