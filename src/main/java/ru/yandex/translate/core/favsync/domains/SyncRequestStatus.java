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

    /**
     * The same number as getCode, as stored in the history table's fav_sync_status column.
     */
    public int getValue() {
        return code;
    }

    /**
     * The status stored as value; a value that names no status gives null, which the history
     * writers store as IDLE.
     */
    public static SyncRequestStatus fromValue(int value) {
        for (SyncRequestStatus status : values()) {
            if (status.code == value) {
                return status;
            }
        }
        return null;
    }

}
