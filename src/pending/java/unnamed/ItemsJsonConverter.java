/*
 * Converts GalleryItemTemplate to and from JSON under the keys id and items, reading and writing
 * the items list through the template's itemsParser in both directions.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemsJsonConverter implements JsonParser, JsonSerializer
{
    public final base template;

    public ItemsJsonConverter(base template)
    {
        this.template = template;
    }

    @Override
    public final Labeled2 parse(ParseContext parsingcontext, JSONObject jsonobject)
    {
        // The context's allowsOverride flag becomes the ignoreExceptions argument of both reads,
        // which go through the wrapped context, while serialize uses the context it is given.
        boolean ignoreExceptions = parsingcontext.allowsOverride();
        WrappedContext wrappedcontext1 = HelpersKt.wrap(parsingcontext);
        return new GalleryItemTemplate(JsonFieldUtil.readField(wrappedcontext1, jsonobject, "id", ignoreExceptions, null), JsonFields.readList(wrappedcontext1, jsonobject, "items", ignoreExceptions, null, template.itemsParser));
    }

    @Override
    public final JSONObject serialize(ParseContext parsingcontext, Object obj)
    {
        final GalleryItemTemplate div2galleryitemtemplate = (GalleryItemTemplate)obj;
        final JSONObject jsonobject = new JSONObject();
        JsonFieldUtil.writeField(parsingcontext, jsonobject, "id", div2galleryitemtemplate.id);
        JsonFields.writeList(parsingcontext, jsonobject, "items", div2galleryitemtemplate.items, template.itemsParser);
        return jsonobject;
    }
}
