/*
 * Holds the parts of a request (three lists, a header, a footer and an expression) and turns them
 * into JSON by passing itself, with DefaultParseContext.INSTANCE, to the payload serializer kept
 * in AppConfig.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class RequestPayload implements JsonConvertible {
    public final List items;
    public final PayloadHeader header;
    public final List tags;
    public final PayloadFooter footer;
    public final List extras;
    public final Expression meta;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Integer version;

    public RequestPayload(final List list, final PayloadHeader header, final List list2, final PayloadFooter footer, final List list3, final Expression meta) {
        this.items = list;
        this.header = header;
        this.tags = list2;
        this.footer = footer;
        this.extras = list3;
        this.meta = meta;
    }

    @Override
    public final JSONObject toJson() {
        final PayloadSerializer serializer = (PayloadSerializer) AppConfig.serializers.payloadSerializer.getValue();
        return serializer.serialize(DefaultParseContext.INSTANCE, this);
    }
}
