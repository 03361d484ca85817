package unnamed.tplwrite;

import org.json.JSONObject;
import unnamed.ParseContext;

/**
 * Writes a parsed template back to JSON, under the name writeTemplate.
 */
public interface TemplateSerializer {
    JSONObject writeTemplate(ParseContext context, Object value);
}
