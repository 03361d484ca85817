/*
 * Declares a single destroy method for objects that can be torn down.
 */
package ru.yandex.mt.core;

public interface Destroyable {

    void destroy();
}
