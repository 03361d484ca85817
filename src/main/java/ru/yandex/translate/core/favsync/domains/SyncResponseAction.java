/*
 * Actions a sync response can carry, each tied to a fixed integer code from 1 to 6.
 */
package ru.yandex.translate.core.favsync.domains;

public enum SyncResponseAction {
    ADD(1),
    DELETE(2),
    UPDATE(3),
    REGISTER(4),
    DROP(5),
    POSTPONE(6);

    private final int value;

    SyncResponseAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over the constants: for example, 3 maps to UPDATE, while 0 or 7 throws
     * IllegalArgumentException rather than returning null.
     */
    public static SyncResponseAction fromValue(int value) {
        for (SyncResponseAction action : SyncResponseAction.values()) {
            if (action.getValue() == value) {
                return action;
            }
        }
        throw new IllegalArgumentException("Action not found");
    }
}
