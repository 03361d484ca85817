package com.yandex.suggest.composite;

/**
 * Thrown when a suggest can't be added to or deleted from a source.
 */
public class IllegalSuggestException extends Exception {

    public IllegalSuggestException() {
        super();
    }

    public IllegalSuggestException(String message) {
        super(message);
    }
}
