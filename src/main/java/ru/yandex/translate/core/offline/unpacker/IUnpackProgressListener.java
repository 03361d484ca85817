/*
 * Callback through which the unpackers report progress after each extracted file.
 */
package ru.yandex.translate.core.offline.unpacker;

public interface IUnpackProgressListener {
    void onProgress(long progress);
}
