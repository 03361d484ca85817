/*
 * Wraps one shared Lottie JsonReader so value parsers can read tokens without declaring
 * IOException. Each method forwards to the reader call of the same role and rethrows an
 * IOException as UncheckedIOException. The short names only delegate to the long ones, so a change
 * in behaviour belongs in the long-named method. Calls move the single reader forward, so they
 * must follow the document's order, such as beginArray, then elements, then endArray.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The animation library's JSON reader as the app's value parsers call it, under both its own names
 * and R8's (d0 = peek, c = beginArray, P = nextDouble, v = endArray). Read failures are thrown
 * unchecked, since ValueDecoder.parse declares none.
 */
public final class JsonReader2 {
    public final JsonReader reader;

    public JsonReader2(JsonReader reader) {
        this.reader = reader;
    }

    /** The next token as its ordinal plus one: 1 = BEGIN_ARRAY, 7 = NUMBER. */
    public int d0() {
        try {
            // Callers compare against these shifted codes; dropping the plus one would turn NUMBER
            // (ordinal 6) into 6 instead of 7 and break those checks.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            // The IOException is kept as the cause, so a caller can still reach it through
            // getCause.
            throw new UncheckedIOException(e);
        }
    }

    public void c() {
        beginArray();
    }

    public double P() {
        return nextDouble();
    }

    public void v() {
        endArray();
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Becomes false at the end of the current array or object, which is the point to call endArray
     * or endObject.
     */
    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Skips a whole value, nested arrays and objects included, so unknown fields can be passed
     * over.
     */
    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
