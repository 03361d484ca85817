package ru.yandex.searchlib.util;

public final class RangeUtils {

    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Maps value linearly from [fromMin, fromMax] onto [toMin, toMax], in integer arithmetic. For
     * example, 5 on 0..20 gives 25 on 0..100. An empty source range gives toMin.
     */
    public static int convertRange(int value, int fromMin, int fromMax, int toMin, int toMax) {
        if (fromMax == fromMin) {
            return toMin;
        }
        return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
    }
}
