package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Named only by SuspendActionLambda kind 18 (library code merged in), which nothing builds: the
 * members it uses, no body. d reads one object field of a JSON object with a parser, h a list
 * field with an item factory and a validator (b).
 */
public final class f68 {
    public static Object b;

    public static Object d(JSONObject json, String key, Object parser, ParseErrorLogger logger, ParseContext context) {
        throw new UnsupportedOperationException("f68.d (SuspendActionLambda kind 18): body not known");
    }

    public static List h(JSONObject json, String key, Object factory, Object validator, ParseErrorLogger logger, ParseContext context) {
        throw new UnsupportedOperationException("f68.h (SuspendActionLambda kind 18): body not known");
    }
}
