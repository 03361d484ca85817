// Stand-in for SpeechKit's library initialization error (the SDK 3 class is not in the tree): the native library could not be set up.
package ru.yandex.speechkit;

public class LibraryInitializationException extends Exception {
    public LibraryInitializationException(Throwable cause) {
        super(cause);
    }
}
