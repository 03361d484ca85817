package unnamed.headerbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of the translation header's TTS icon (LanguageSelectorUi builds kind 4 only). GUESS: which
 * properties it sets is not in the tree; it sets none (the icon keeps its content description).
 */
public final class v1f implements Function1 {
    public final byte kind;

    public v1f(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
