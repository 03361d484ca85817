package com.yandex.suggest.history;

/**
 * Thrown when the history changes can't be sent to the server; the local history keeps them for a
 * later round.
 */
public class MigrationException extends Exception {

    public MigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
