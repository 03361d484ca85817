// Stand-in for the layout renderer library's reader of expression lists from JSON (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

public final class ExpressionReaders {
    private ExpressionReaders() {
    }

    public static ExpressionList readExpressionList(ParseContext context, JSONObject json, String key, TypeHelper type, Validator validator) {
        throw new UnsupportedOperationException("layout renderer library not built: no expression list reader");
    }
}
