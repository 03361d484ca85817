package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy check of one flag of the settings store, chosen by kind; invoke() answers a Boolean. */
public final class PrefsFlagCheck implements Function0 {
    public final ActivityHolder flags;
    public final byte kind;

    public PrefsFlagCheck(ActivityHolder flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0: the Alice web chat.
            default:
                return Boolean.valueOf(flags.getBooleanFlag("alice_web_chat", false));
        }
    }
}
