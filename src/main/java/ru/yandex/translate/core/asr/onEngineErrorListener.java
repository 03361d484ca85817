package ru.yandex.translate.core.asr;

interface onEngineErrorListener {

    void onEngineError(int code, boolean isNative);
}
