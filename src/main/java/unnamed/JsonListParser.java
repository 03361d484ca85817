/*
 * Reads a JSON stream into a List. The bytes are decoded into a platform JsonReader, and reading
 * is handed to a field reader paired with an item reader built around this parser, so the eight
 * collaborator parsers injected through the constructor can be reached during per-item reading.
 */
package unnamed;

import ru.yandex.mt.io.StreamParser;
import android.util.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public final class JsonListParser implements StreamParser {
    public final UrlParser descriptionParser;
    public final StatusParser itemParser;
    public final TitleParser nameParser;
    public final JsonReaderInvoker priceParser;
    public final SizeParser statusParser;
    public final JsonReaderFunction urlParser;
    public final JsonEidParser timestampParser;
    public final EntryParser entryParser;

    public JsonListParser(JsonReaderFunction urlParser, JsonEidParser timestampParser, SizeParser statusParser, UrlParser descriptionParser, StatusParser itemParser, TitleParser nameParser, JsonReaderInvoker priceParser, EntryParser entryParser) {
        this.urlParser = urlParser;
        this.timestampParser = timestampParser;
        this.statusParser = statusParser;
        this.descriptionParser = descriptionParser;
        this.itemParser = itemParser;
        this.nameParser = nameParser;
        this.priceParser = priceParser;
        this.entryParser = entryParser;
    }

    @Override // ru.yandex.mt.io.StreamParser
    public final List parse(InputStream inputStream) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The stream is decoded as UTF-8, whatever encoding the platform uses by default.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = new JsonReader(inputStreamReader);
        // The item reader receives this instance, which is how it can reach the parser fields
        // above.
        JsonItemReader itemReader = new JsonItemReader(this, (byte) 2);
        // Serves only as a null check: getClass throws NullPointerException here if entryParser is
        // null, before any JSON is read.
        this.entryParser.getClass();
        return (List) TextUtils2.readJsonObject(jsonReader, new CardsFieldReader(itemReader, jsonReader));
    }
}
