package unnamed;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;

public interface SwitchChangeListener {

    /**
     * Receives the switch item and its new checked state.
     */
    void onSwitchChanged(MtUiMenuItemSwitch switcher, boolean checked);
}
