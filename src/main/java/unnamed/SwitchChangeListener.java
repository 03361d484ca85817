package unnamed;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;

public interface SwitchChangeListener {

    /**
     * A listener that does nothing: a switch holds it while it takes its first state, so that
     * state reaches no one.
     */
    SwitchChangeListener NONE = (switcher, checked) -> {
    };

    /**
     * Receives the switch item and its new checked state.
     */
    void onSwitchChanged(MtUiMenuItemSwitch switcher, boolean checked);
}
