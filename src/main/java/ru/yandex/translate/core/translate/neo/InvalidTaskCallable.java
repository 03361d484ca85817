/*
 * Callable whose call does no work and returns null.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.concurrent.Callable;

public class InvalidTaskCallable implements Callable<Object> {
    @Override // java.util.concurrent.Callable
    public Object call() {
        return null;
    }
}
