package ru.yandex.translate.core.offline.jni;

/**
 * Loads the native library either in the background with a callback or blocking.
 */
public interface NativeLibraryPreloader {

    /**
     * Load library asynchronously
     */
    void preload(LoadListener listener);

    /**
     * Load library synchronously
     */
    boolean loadLibrary();

}
