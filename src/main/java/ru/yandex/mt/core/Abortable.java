/*
 * Declares a single abort call for work that can be stopped.
 */
package ru.yandex.mt.core;

public interface Abortable {
    public void abort();
}
