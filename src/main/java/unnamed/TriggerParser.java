package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The items of an in-app message's "triggers". InAppMessageParser kind 7 reads them with PARSER;
 * the tree holds no parser for one trigger, so each item is reported as a parse error (recorded
 * by JsonParsers.parseListOf and left out), naming this gap.
 */
public final class TriggerParser {
    public static final Function2 PARSER = (state, json) -> {
        throw new ExceptionWrapper("No parser known for a triggers item (TriggerParser.PARSER)", null);
    };

    private TriggerParser() {
    }
}
