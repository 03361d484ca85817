/*
 * Declares a hook that receives a thread and a throwable from it and returns a boolean.
 */
package ru.yandex.mt.exceptions;

public interface CustomExceptionHandler {
    public boolean handle(Thread thread, Throwable throwable);
}
