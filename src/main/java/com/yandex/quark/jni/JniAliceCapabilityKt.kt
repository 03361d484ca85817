/*
 * Holds one extension on SpeechInputOptions which, as written, throws NullPointerException
 * whenever called.
 */
package com.yandex.quark.jni

import unnamed.SpeechInputOptions
import unnamed.SpeechModeOptions

fun SpeechInputOptions.toSpeechModeOptions(): SpeechModeOptions {
    throw NullPointerException()
}
