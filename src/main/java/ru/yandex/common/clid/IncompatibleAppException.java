package ru.yandex.common.clid;

/**
 * Thrown when the installed applications can't be queried for clid data.
 */
public class IncompatibleAppException extends Exception {

    public IncompatibleAppException(Throwable cause) {
        super(cause);
    }
}
