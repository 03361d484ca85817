/*
 * Reads a translation reply from a UTF-8 JSON stream into a TextTranslatorResult. parseStream
 * wraps the stream in a JsonReader, parseResult walks the top-level object, and parseTexts
 * collects the "text" array into a list. The reader is closed in the finally block, whether
 * parsing succeeds or throws.
 */
package ru.yandex.mt.text_translator;

import android.util.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.io.StreamParser;

public class TextTranslatorJsonParserImpl implements StreamParser {

    @Override
    public Object parse(InputStream inputStream) throws Exception {
        return parseStream(inputStream);
    }

    public TextTranslatorResult parseStream(InputStream inputStream) throws Exception {
        final JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
        try {
            return parseResult(jsonReader);
        } finally {
            jsonReader.close();
        }
    }

    private static TextTranslatorResult parseResult(JsonReader jsonReader) throws Exception {
        final TextTranslatorResult$Builder builder = new TextTranslatorResult$Builder();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String name = jsonReader.nextName();
            // Only "lang" and "text" are kept; the value of any other key is skipped whole,
            // whatever its shape, so extra keys don't break parsing.
            switch (name) {
                case "lang":
                    builder.setLang(jsonReader.nextString());
                    break;
                case "text":
                    builder.setTexts(parseTexts(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        return builder.build();
    }

    private static List<String> parseTexts(JsonReader jsonReader) throws Exception {
        final List<String> lines = new ArrayList<>();
        // Elements must be strings or numbers, since nextString returns a number's text; any other
        // element throws, and the error reaches the caller.
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            lines.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return lines;
    }

}
