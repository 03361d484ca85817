/*
 * Holds four ByteFlagBase entries and serializes itself by passing itself to
 * ExpressionJsonParser.serialize with the default parse context, using the parser held by
 * AppConfig.registry.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileSnapshot implements JsonConvertible, LabeledValue {
    public final ByteFlagBase first;
    public final ByteFlagBase second;
    public final ByteFlagBase third;
    public final ByteFlagBase fourth;

    public ProfileSnapshot(ByteFlagBase entry0, ByteFlagBase entry1, ByteFlagBase entry2, ByteFlagBase entry3) {
        this.first = entry0;
        this.second = entry1;
        this.third = entry2;
        this.fourth = entry3;
    }

    @Override
    public final JSONObject toJson() {
        ExpressionJsonParser parser = (ExpressionJsonParser) AppConfig.registry.parser.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        parser.getClass();
        return ExpressionJsonParser.serialize(context, this);
    }
}
