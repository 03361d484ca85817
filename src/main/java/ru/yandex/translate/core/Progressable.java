/*
 * Receives a running count of processed units from long-running work.
 */
package ru.yandex.translate.core;

public interface Progressable {

    void reportProgress(long count);

}
