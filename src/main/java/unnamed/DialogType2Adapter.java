package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Wire adapter of DialogType2: maps the encoded number back to its constant, or null for an
 * unknown number.
 */
public final class DialogType2Adapter extends EnumAdapter {

    public DialogType2Adapter(KClass type, Syntax syntax, DialogType2 identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int value) {
        switch (value) {
            case 0:
                return DialogType2.Undefined;
            case 1:
                return DialogType2.Dialog;
            case 2:
                return DialogType2.NonDialog;
            default:
                return null;
        }
    }
}
