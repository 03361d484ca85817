package com.yandex.pulse.histogram;

/**
 * Construction arguments of a histogram after inspection: corrected values, and whether the given
 * ones were usable as they were.
 */
class InspectionResult {
    final boolean valid;
    final int min;
    final int max;
    final int bucketCount;

    InspectionResult(boolean valid, int min, int max, int bucketCount) {
        this.valid = valid;
        this.min = min;
        this.max = max;
        this.bucketCount = bucketCount;
    }
}
