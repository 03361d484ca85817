/*
 * Maps BiometryType wire numbers to their constants for Wire's enum decoding.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

/**
 * Wire adapter of BiometryType. Wire values 0 to 3 map to the constants; any other value gives
 * null.
 */
public final class BiometryTypeAdapter extends EnumAdapter {

    public BiometryTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }

    @Override
    public final WireEnum fromValue(int value) {
        // Numbers 0 to 3 each give one constant. For 5, say, the default branch returns null,
        // which Wire's EnumAdapter treats as an unknown value.
        switch (value) {
            case 0:
                return BiometryType.Unknown;
            case 1:
                return BiometryType.RemoteControl;
            case 2:
                return BiometryType.VoiceBiometry;
            case 3:
                return BiometryType.VideoBiometry;
            default:
                return null;
        }
    }
}
