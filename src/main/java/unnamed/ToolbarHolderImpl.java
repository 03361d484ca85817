package unnamed;

import ru.yandex.translate.R;

/**
 * Type 1 is the redesigned look, type 0 the old one.
 */
public final class ToolbarHolderImpl implements ToolbarHolder {

    public final byte type;

    public ToolbarHolderImpl(byte type) {
        this.type = type;
    }

    @Override
    public int getIcon() {
        return this.type == 1 ? R.drawable.ic_translate_logo_redesign : R.drawable.ic_translate_logo;
    }
}
