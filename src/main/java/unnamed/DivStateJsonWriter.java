/*
 * Holds a div expression and a state id and turns itself into JSON by handing itself, with the
 * default parse context, to the JsonWriterHost from the parser component.
 */
package unnamed;

import org.json.JSONObject;

public final class DivStateJsonWriter implements JsonConvertible, Labeled2 {
    public final Expression div;
    public final Expression stateId;

    public DivStateJsonWriter(Expression div, Expression stateId) {
        this.div = div;
        this.stateId = stateId;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        JsonWriterHost jsonWriterHost = (JsonWriterHost) AppConfig.parserComponent.jsonWriterHost.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        // Fails with a NullPointerException if the host from the parser component is null.
        jsonWriterHost.getClass();
        return JsonWriterHost.serialize(context, this);
    }
}
