/*
 * Reports failed assertions by logging an error under one tag rather than throwing; check logs
 * only when its condition is false.
 */
package com.yandex.suggest.utils

object Assert {
    private const val TAG = "[SSDK:Assert]"

    @JvmField
    var performer: AssertPerformer = object : AssertPerformer {}

    fun check(condition: Boolean, message: String?, throwable: Throwable?) {
        if (!condition) {
            Log.e(TAG, message ?: "Assertion Error", throwable)
        }
    }

    fun fail(message: String) {
        Log.e(TAG, message, AssertionError())
    }

    interface AssertPerformer
}
