package ru.yandex.common.core;

/**
 * Each status carries a fixed int value, so reordering the constants does not change what
 * getValue() returns.
 */
public enum DownloadStatusEnum {
    WAIT_TO_DOWNLOAD(0),
    DOWNLOADING(1),
    PAUSE(2),
    TEMP_PAUSE(3), //Скачивание приостановлено . Например нет соединения с интернетом, но загрузчик ждет пока он появится
    DOWNLOADED(4),

    INSTALLING(5),
    INSTALLED(6),
    ;


    private final int value;

    private DownloadStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
