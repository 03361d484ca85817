package com.yandex.suggest.history;

/**
 * Thrown when the history storage can't read or write its files.
 */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
