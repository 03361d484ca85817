package ru.yandex.speechkit;

/**
 * What a Recognizer forwards its calls to: the platform or the JNI implementation. Each is
 * registered as a clean target of the recognizer's weak reference, so it is cleaned up once the
 * Recognizer is collected.
 */
abstract class RecognizerImplBase implements Cleanable {

    abstract void start();

    abstract void finishRecording();

    abstract void cancel();

    abstract void cancelSync();

    abstract String getLanguage();

    abstract String getModel();

    abstract void setVADEnabled(boolean isVADEnabled);

    abstract boolean getVADEnabled();

    abstract void mute();

    abstract void unmute();
}
