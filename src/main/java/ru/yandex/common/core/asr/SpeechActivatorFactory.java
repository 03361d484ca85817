/*
 * Builds a SpeechActivator; each call returns a new WordActivator for the listener.
 */
package ru.yandex.common.core.asr;

import android.content.Context;

public class SpeechActivatorFactory {
    public static SpeechActivator create(Context context, SpeechActivationListener listener) {
        return new WordActivator(context, listener);
    }
}
