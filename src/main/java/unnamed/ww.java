package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** A new random UUID on each call: the id factory of a popup host. */
public final class ww implements Function0 {
    public static final ww i = new ww();

    private ww() {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
