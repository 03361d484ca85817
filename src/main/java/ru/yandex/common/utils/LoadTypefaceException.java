/*
 * Checked exception carrying an optional detail message; it adds no state or behavior of its own.
 */
package ru.yandex.common.utils;

public class LoadTypefaceException extends Exception {

    public LoadTypefaceException() {
        super();
    }

    public LoadTypefaceException(String detailMessage) {
        super(detailMessage);
    }
}
