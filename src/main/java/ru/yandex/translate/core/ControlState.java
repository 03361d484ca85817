package ru.yandex.translate.core;

import ru.yandex.translate.core.tts.models.ViewState;

/**
 * The state behind TrControlButtonsCustomView's status control (ENABLED, DISABLED or GONE),
 * handed back to TrControlListener.onStatusClick. Its home is not `unnamed`, where another
 * version's `ControlState` waits.
 */
public class ControlState extends ControlBehaviorState {

    public ViewState getStatus() {
        return getState();
    }
}
