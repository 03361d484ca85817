/*
 * Callback that receives an integer error code together with an isNative flag.
 */
package ru.yandex.translate.core.asr;

interface onEngineErrorListener {

    void reportError(int code, boolean isNative);
}
