/*
 * Bus event reporting that a favorites sync completed, with its integer state.
 */
package ru.yandex.translate.events;

public class FavSyncStateCompleteEvent {

    private final int state;

    public FavSyncStateCompleteEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
