package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The items of an in-app message's "allowed_time_intervals". InAppMessageParser kind 7 reads them
 * with CODEC; the tree holds no parser for one interval, so each item is reported as a parse
 * error (recorded by JsonParsers.parseList and left out), naming this gap.
 */
public final class Intervals {
    public static final Function2 CODEC = (state, json) -> {
        throw new ExceptionWrapper("No parser known for an allowed_time_intervals item (Intervals.CODEC)", null);
    };

    private Intervals() {
    }
}
