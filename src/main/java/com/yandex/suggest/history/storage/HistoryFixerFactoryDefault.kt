/*
 * Holds constant values: a 24-hour maximum age and a lower bound that is smaller than the upper
 * bound.
 */
package com.yandex.suggest.history.storage

internal class HistoryFixerFactoryDefault {

    val maxAgeHours: Long = 24L

    val upperBound = BUG_1889_UPPER_BOUND
    val lowerBound = BUG_1889_LOWER_BOUND

    companion object {
        private const val BUG_1889_LOWER_BOUND = 0x60000000L
        private const val BUG_1889_UPPER_BOUND = 0x63000000L
    }
}
