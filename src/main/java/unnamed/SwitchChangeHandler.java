package unnamed;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;

/**
 * The switch of a Boolean flag (kind 0): saves the new state as the text "true" or "false" under
 * the flag's type and key.
 */
public final class SwitchChangeHandler implements SwitchChangeListener {
    public final DebugListener listener;
    public final FlagItem flagItem;
    public final byte kind;

    public SwitchChangeHandler(DebugListener listener, FlagItem flagItem, byte kind) {
        this.listener = listener;
        this.flagItem = flagItem;
        this.kind = kind;
    }

    @Override
    public final void onSwitchChanged(MtUiMenuItemSwitch switcher, boolean checked) {
        this.listener.saveFlagValue(this.flagItem.type, String.valueOf(checked), this.flagItem.key);
    }
}
