package unnamed;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the fields of JsonListParser's top-level object (ActionDispatcher3's kind 7): the cards of
 * every "cards" field, parsed by cardParser from cardsReader, make up the list.
 */
public final class CardsFieldReader implements Function1 {
    public final Function1 cardParser;
    public final JsonReader cardsReader;

    public CardsFieldReader(Function1 cardParser, JsonReader cardsReader) {
        this.cardParser = cardParser;
        this.cardsReader = cardsReader;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            JsonReader reader = (JsonReader) p0;
            ArrayList list = new ArrayList<>();
            while (reader.hasNext()) {
                // Only the "cards" key contributes items, and every other value is skipped so the
                // reader stays aligned on the next name. Several "cards" keys append in order.
                if (Intrinsics.areEqual(reader.nextName(), "cards")) {
                    list.addAll((Collection) this.cardParser.invoke(this.cardsReader));
                } else {
                    reader.skipValue();
                }
            }
            return list;
        } catch (Throwable t) {
            // A read failure (an IOException included) propagates unchanged through invoke, which
            // cannot declare checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
