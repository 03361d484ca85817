/*
 * Converts an he5 to and from JSON with the keys height, image_url and width, using wh2 helpers.
 * height and width go through the parent registry's F3 in both directions. image_url uses
 * ValueConverter.TO_URI on read and URI_TO_STRING on write.
 */
package unnamed;

import kotlin.Lazy;

import org.json.JSONObject;

public final class ImageTemplateParser implements JsonSerializer, oge {
    public final ServiceRegistry parent;

    public ImageTemplateParser(ServiceRegistry serviceRegistry) {
        this.parent = serviceRegistry;
    }

    @Override
    public final Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        // The context's allowsOverride flag is passed to each of the three field readers.
        boolean contextFlag = parseContext.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(parseContext);
        // Constructor arguments go in the order height, image_url, width, which matches the a, b,
        // c fields that serializeValue reads.
        return new he5(wh2.i0(asOrWrap, jSONObject, "height", contextFlag, null, this.parent.F3), wh2.d0(asOrWrap, jSONObject, "image_url", Defaults10.emptyUriAdapter, contextFlag, null, ValueConverter.TO_URI, ComposeUiUtils.defaultShapes), wh2.i0(asOrWrap, jSONObject, "width", contextFlag, null, this.parent.F3));
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        // Any object other than an he5 fails this cast.
        return serializeValue(parseContext, (he5) obj);
    }

    public final JSONObject serializeValue(ParseContext parseContext, he5 value) {
        JSONObject jSONObject = new JSONObject();
        di6 height = value.a;
        Lazy converter = this.parent.F3;
        wh2.C0(parseContext, jSONObject, "height", height, converter);
        wh2.y0(value.b, ValueConverter.URI_TO_STRING, parseContext, "image_url", jSONObject);
        wh2.C0(parseContext, jSONObject, "width", value.c, converter);
        return jSONObject;
    }
}
