/*
 * Parses daily cards from a JsonReader as a Kotlin Function1 whose behaviour depends on mode. Mode
 * 0 walks the fields of an object, reads the "dailyCards" array with a mode-1 parser for each
 * element, and skips every other field. Any other mode reads one card object through the source's
 * parser wrapped in DispatchingFunction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.util.JsonReader;

import java.util.ArrayList;

// The daily card (another meaning than the ads stand-in unnamed.ImageOptions).
import unnamed.dailycard.ImageOptions;

public final class DailyCardsJsonParser implements Function1 {
    public final byte mode;
    public final DailyCardsSource source;

    public DailyCardsJsonParser(DailyCardsSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte inputMode = this.mode;
            DailyCardsSource source = this.source;
            JsonReader reader = (JsonReader) input;
            // Mode 0 returns an ArrayList that stays empty when no dailyCards field appears.
            switch (inputMode) {
                case 0:
                    ArrayList result = new ArrayList();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (Intrinsics.areEqual(name, "dailyCards")) {
                            result.addAll(TextUtils2.readJsonArray(reader, new DailyCardsJsonParser(source, (byte) 1)));
                        } else {
                            reader.skipValue();
                        }
                    }
                    return result;
                default:
                    DailyCardParser parser = source.parser;
                    return (ImageOptions) TextUtils2.readJsonObject(reader, new DispatchingFunction(parser, (byte) 18));
            }
        } catch (Throwable thrown) {
            // The same Throwable is rethrown, so an IOException from the reader reaches the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
