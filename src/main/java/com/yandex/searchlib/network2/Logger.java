package com.yandex.searchlib.network2;

/**
 * Log sink of the request executor: a - debug message, b - error with its cause, c - info
 * message, d - whether logging is on.
 */
public interface Logger {

    void a(String message);

    void b(String message, Throwable x);

    void c(String message);

    boolean d();
}
