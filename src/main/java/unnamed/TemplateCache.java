package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * The templates a parser reads from, held by name. Templates parsed later are added with
 * putAll/putTemplates; a name added again replaces the earlier template.
 */
public final class TemplateCache implements TemplateProvider {
    public final Map templates;

    public TemplateCache(Map templates) {
        this.templates = templates;
    }

    @Override
    public <T> T get(String type) {
        return (T) this.templates.get(type);
    }

    @Override
    public <T> T find(String type, JSONObject json) {
        return get(type);
    }

    public void putAll(Map parsed) {
        this.templates.putAll(parsed);
    }

    public void putTemplates(Map parsed) {
        putAll(parsed);
    }
}
