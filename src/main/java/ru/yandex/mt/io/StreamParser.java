/*
 * Turns an input stream into a value of type T, possibly throwing.
 */
package ru.yandex.mt.io;

import java.io.InputStream;

public interface StreamParser<T> {

    T parse(InputStream is) throws Exception;
}
