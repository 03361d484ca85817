/*
 * Converts completion results between the enum and the integers exchanged with native code. Both
 * functions use the same three private constants, so the three values round-trip: FAILURE is 0,
 * SUCCESS 1, CANCELED 2.
 */
package com.yandex.quark.jni.directive

import unnamed.DirectiveCompletionResult
import unnamed.ErrorReporter

internal fun DirectiveCompletionResult.toNativeValue(): Int = when (this) {
    DirectiveCompletionResult.FAILURE -> NATIVE_RESULT_FAILURE
    DirectiveCompletionResult.SUCCESS -> NATIVE_RESULT_SUCCESS
    DirectiveCompletionResult.CANCELED -> NATIVE_RESULT_CANCELED
    else -> {
        // An enum value outside the three mapped ones is reported and sent as failure rather than
        // thrown.
        ErrorReporter.unreachable()
        NATIVE_RESULT_FAILURE
    }
}

/**
 * Unknown integers such as 3 or -1 give null, and the caller decides what to do.
 */
internal fun Int.toDirectiveCompletionResult(): DirectiveCompletionResult? = when (this) {
    NATIVE_RESULT_FAILURE -> DirectiveCompletionResult.FAILURE
    NATIVE_RESULT_SUCCESS -> DirectiveCompletionResult.SUCCESS
    NATIVE_RESULT_CANCELED -> DirectiveCompletionResult.CANCELED
    else -> null
}

private const val NATIVE_RESULT_FAILURE = 0
private const val NATIVE_RESULT_SUCCESS = 1
private const val NATIVE_RESULT_CANCELED = 2
