package unnamed;

import android.util.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import ru.yandex.mt.io.StreamParser;

/**
 * Turns DailyCardsRequest's response stream into the list of daily cards: the top-level object's
 * "dailyCards" arrays, read by DailyCardsJsonParser (mode 0), as JsonListParser reads its cards.
 */
public final class DailyCardsParser extends DailyCardsSource implements StreamParser {

    public DailyCardsParser(DailyCardParser parser) {
        super(parser);
    }

    @Override
    public final List parse(InputStream inputStream) {
        // The stream is decoded as UTF-8, whatever encoding the platform uses by default.
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8));
        return (List) TextUtils2.readJsonObject(reader, new DailyCardsJsonParser(this, (byte) 0));
    }
}
