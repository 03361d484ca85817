/*
 * Base state for a UI control, held as one ViewState value. Each predicate compares that single
 * value, so no more than one of them is true at a time. New instances start as ENABLED.
 */
package ru.yandex.translate.core;

import ru.yandex.translate.core.tts.models.ViewState;

/**
 *
 * Любая кнопка (контрол), как правило, может быть в состояниях: активна/неактивна, видима/невидима
 * {@link ru.yandex.translate.core.tts.models.ViewState}
 *
 */
public abstract class ControlBehaviorState {

    protected String label;
    protected ViewState state = ViewState.ENABLED;

    public ViewState getState() {
        return state;
    }

    public boolean isEnabled() {
        return state == ViewState.ENABLED;
    }

    public boolean isDisabled() {
        return state == ViewState.DISABLED;
    }

    public boolean isGone() {
        return state == ViewState.GONE;
    }

    public ControlBehaviorState() {
        state = ViewState.ENABLED;
    }

}
