/*
 * Download and installation states, each paired with a stored integer code from 0 to 6.
 */
package ru.yandex.common.models;

public enum DownloadStatusEnum {
    WAIT_TO_DOWNLOAD(0),
    DOWNLOADING(1),
    PAUSE(2),
    TEMP_PAUSE(3),
    DOWNLOADED(4),
    INSTALLING(5),
    INSTALLED(6);

    private final int code;

    DownloadStatusEnum(final int code) {
        this.code = code;
    }
}
