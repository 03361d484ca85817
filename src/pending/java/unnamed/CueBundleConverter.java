/*
 * Gathers several unrelated helpers in one class. A type byte set at construction selects the
 * checks in accepts and test, while the other interface methods ignore it. Static helpers decode
 * bitmaps through media3's BitmapUtil, or build a message and throw. The class also acts as an
 * extractors factory yielding one BasicExtractor, a reflective FLAC extractor constructor lookup,
 * and a Function mapping a Cue to a Bundle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class CueBundleConverter implements androidx.media3.extractor.ExtractorsFactory, SeekInfoProvider, ValueValidator, ListValidator, ConstructorLookup, com.google.common.base.Function, EventSink {
    /**
     * DEFAULT uses type 1, which falls to the default branch of both switches. accepts then needs
     * a non-empty list, and test needs a non-negative Long.
     */
    public static final CueBundleConverter DEFAULT = new CueBundleConverter((byte) 1);
    public final byte type;

    public CueBundleConverter(byte type) {
        this.type = type;
    }

    /**
     * Turns both decode failures and IOException into androidx.media3.exoplayer.image.ImageDecoderException. The message records
     * data.length and the requested length, which can differ.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws androidx.media3.exoplayer.image.ImageDecoderException {
        try {
            return androidx.media3.datasource.BitmapUtil.decode(data, length, null, -1);
        } catch (androidx.media3.common.ParserException failure) {
            throw new androidx.media3.exoplayer.image.ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", failure);
        } catch (IOException e) {
            // Unlike the decode-failure branch, an IOException is wrapped with no added message.
            throw new androidx.media3.exoplayer.image.ImageDecoderException(e);
        }
    }

    /**
     * The message joins prefix, first, middle and second; for example, "range ", 3, "/", 8 gives
     * "range 3/8", which is thrown as an IOException.
     */
    public static void throwIoException(int first, int second, Object middle, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // The IOException is rethrown through sneakyThrow, so this void method throws it
            // without declaring it. The outer throw never runs.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwMissingWrapper(Object item, Object adapter) {
        // Always throws; the message embeds the string forms of both item and adapter.
        throw new IllegalStateException("Cannot find wrapper for " + item
                + ", seems like it is not bound by this adapter: " + adapter);
    }

    public static void throwWrapped(String prefix, Object value, Exception cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        // The message is prefix followed by value, and the original exception is kept as the
        // cause.
        throw new WrappedException(message, cause);
    }

    public static void throwFormatted(String format, Object[] args) {
        // String.format can itself throw IllegalFormatException when the format and args disagree,
        // before the IllegalArgumentException is reached.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean accepts(List list) {
        // Every branch, including types 21 and 24, needs at least one element. An empty list gives
        // false, and a null list throws NullPointerException.
        switch (this.type) {
            case 21:
                return list.size() >= 1;
            case 24:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public Object apply(Object object) {
        // The cue as a bundle that survives serialization: a bitmap is written as PNG bytes.
        return ((androidx.media3.common.text.Cue) object).toSerializableBundle();
    }

    @Override
    public Constructor getFlacConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the FLAC module is not on the
        // classpath, rather than returning null.
        Class libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        // isAvailable is static, hence invoke(null). Boolean.TRUE.equals treats a null or
        // non-Boolean result as unavailable.
        if (Boolean.TRUE.equals(libraryClass.getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Returns the constructor taking one int. asSubclass throws ClassCastException if the
            // loaded class is not an Extractor.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(Integer.TYPE);
        }
        // Null when the library class loads but reports itself unavailable.
        return null;
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        // Each call creates a new array and a new extractor.
        return new androidx.media3.extractor.Extractor[]{new BasicExtractor()};
    }

    @Override
    public SeekInfo getSeekMap(long timeUs) {
        // Returns null for every timeUs.
        return null;
    }

    @Override
    public boolean test(Object value) {
        // Each type except 16 and 25 accepts any non-negative Long. Type 16 needs a Double above
        // zero, and type 25 needs a Long from 0 to 99, so 99 passes and 100 fails. A wrong boxed
        // type throws ClassCastException, and null throws NullPointerException.
        switch (this.type) {
            case 5:
                return ((Long) value).longValue() >= 0L;
            case 13:
                return ((Long) value).longValue() >= 0L;
            case 14:
                return ((Long) value).longValue() >= 0L;
            case 15:
                return ((Long) value).longValue() >= 0L;
            case 16:
                return ((Double) value).doubleValue() > 0.0;
            case 17:
                return ((Long) value).longValue() >= 0L;
            case 18:
                return ((Long) value).longValue() >= 0L;
            case 19:
                return ((Long) value).longValue() >= 0L;
            case 20:
                return ((Long) value).longValue() >= 0L;
            case 22:
                return ((Long) value).longValue() >= 0L;
            case 23:
                return ((Long) value).longValue() >= 0L;
            case 25: {
                long longValue = (Long) value;
                return longValue >= 0L && longValue < 100L;
            }
            case 26:
                return ((Long) value).longValue() >= 0L;
            case 27:
                return ((Long) value).longValue() >= 0L;
            default:
                return ((Long) value).longValue() >= 0L;
        }
    }

    @Override
    public void invoke(Object object) {
        CallbackEvent event = (CallbackEvent) object;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
