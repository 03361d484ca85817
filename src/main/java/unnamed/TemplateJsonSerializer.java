/*
 * Turns a wrapped Expression into JSON by passing itself, with the default parse context, to the
 * static TemplateWriter.writeTemplate.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.tpljson.TemplateWriter;

public final class TemplateJsonSerializer implements JsonConvertible {
    public final Expression source;
    public Integer cachedId;

    public TemplateJsonSerializer(Expression component) {
        this.source = component;
    }

    @Override
    public final JSONObject toJson() {
        TemplateWriter value = (TemplateWriter) AppConfig.configHolder.stateFlow.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // The writer read from the config state flow is only null-checked here; getClass throws if
        // it is null.
        value.getClass();
        return TemplateWriter.writeTemplate(serviceHub, this);
    }
}
