/*
 * Converts a copy-to-clipboard action to and from JSON. parse reads the content field with the
 * registry's content parser, and writeAction writes it back along with the type tag
 * copy_to_clipboard.
 */
package unnamed;

import org.json.JSONObject;

public final class CopyToClipboardActionConverter implements JsonParser, JsonSerializer {
  public final ServiceRegistry context;

  public CopyToClipboardActionConverter(ServiceRegistry context) {
    this.context = context;
  }

  public final Labeled2 parse(ParseContext context, JSONObject json) {
    // The parse context's allowsOverride result is passed to parseField for the content field; the
    // field named context is the registry, reached as this.context.
    boolean isLenient = context.allowsOverride();
    ParseScope fieldParser = ParseScope.asOrWrap(context);
    return new ClipboardAction(EmptyProvider2.parseField(fieldParser, json, "content", isLenient, null, this.context.contentParser));
  }

  public final JSONObject serialize(ParseContext parseContext, Object value) {
    return writeAction(parseContext, (ClipboardAction) value);
  }

  public final JSONObject writeAction(ParseContext parseContext, ClipboardAction action) {
    JSONObject json = new JSONObject();
    EmptyProvider2.writeField(parseContext, json, "content", action.content, this.context.contentParser);
    JsonWriter2.writeString(parseContext, json, "type", "copy_to_clipboard");
    return json;
  }
}
