package ru.yandex.translate.core.offline.jni;

/**
 * Receives the outcome of NativeLibraryPreloader.preload.
 */
public interface LoadListener {

    /**
     * Native library successfully loaded
     */
    void onLoaded();

    /**
     * Native library loading was failed
     *
     * @param cause cause of failure
     */
    void onFailed(Throwable cause);

}
