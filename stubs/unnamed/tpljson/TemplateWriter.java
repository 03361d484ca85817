// Stands in for the layout renderer library's serializer of its template models: every call refuses with UnsupportedOperationException (the renderer library copy is not rebuilt).
package unnamed.tpljson;

import org.json.JSONObject;

import unnamed.ParseContext;

/**
 * The template writer TemplateJsonSerializer looks up (not the unnamed.TemplateWriter its template
 * classes implement). Refuses like the parser component's slots: the library's serializers are not here.
 */
public final class TemplateWriter {
    private TemplateWriter() {
    }

    public static JSONObject writeTemplate(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
