package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the capability state's TtsState field (tag 4): whether text-to-speech is playing.
 * Named apart from TtsState, the speaker control's state.
 */
public enum InterruptionMode implements WireEnum {
    UnknownTtsState(0),
    NoActiveTts(1),
    ActiveTts(2);

    public static final TtsStateAdapter ADAPTER;
    public final byte value;

    static {
        KClass classReference = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InterruptionMode.class);
        ADAPTER = new TtsStateAdapter(classReference, Syntax.PROTO_3, InterruptionMode.UnknownTtsState);
    }

    InterruptionMode(int value) {
        this.value = (byte) value;
    }

    @Override  // com.squareup.wire.WireEnum
    public final int getValue() {
        return value;
    }
}
