package ru.yandex.translate.events;

import android.view.ActionMode;

/**
 * Posted when an action mode starts; carries that mode.
 */
public class ActionModeStartedEvent {
    public final ActionMode mode;

    public ActionModeStartedEvent(ActionMode mode) {
        this.mode = mode;
    }
}
