/*
 * Storage root: a path plus a check whether it is usable now.
 */
package ru.yandex.translate.core.oldoffline;

interface IStoragePath {
    boolean isAvailable();
    String getPath();
}
