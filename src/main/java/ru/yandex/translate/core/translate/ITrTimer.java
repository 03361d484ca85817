/*
 * Measures the whole seconds elapsed between a start call and a stop call.
 */
package ru.yandex.translate.core.translate;

public interface ITrTimer {

    void start();

    void stop();

    long getElapsedSeconds();

}
