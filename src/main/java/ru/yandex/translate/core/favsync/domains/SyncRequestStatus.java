package ru.yandex.translate.core.favsync.domains;

/**
 * IDLE uses -1, outside the 0..3 range of the real sync states.
 */
public enum SyncRequestStatus {

    IDLE(-1),
    UNCHANGED(0),
    ADDED(1),
    DELETED(2),
    UPDATED(3);

    private final int code;

    private SyncRequestStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
