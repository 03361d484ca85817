package ru.yandex.searchlib;

/**
 * Binding to another application's clid service was refused.
 */
public class BindServiceFailedException extends Exception {

    public BindServiceFailedException() {
        super("Failed to bind to service");
    }
}
