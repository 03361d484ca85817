package unnamed.cmdreg;

import kotlin.jvm.functions.Function1;

/** Named only by ActionRouter kind 1, which nothing builds: a subscription's key, whose action runs with the key when it completes or is cancelled. */
public final class Key {
    public final Function1 action;

    public Key(Function1 action) {
        this.action = action;
    }
}
