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

/**
 * One class behind many interfaces. The type byte chooses the branch in accepts and test, and
 * DEFAULT uses type 1.
 */
public final class CueBundleConverter implements ExtractorSource, SeekInfoProvider, ValueValidator, ListValidator, ConstructorLookup, BundleFunction, EventSink {
    public static final CueBundleConverter DEFAULT = new CueBundleConverter((byte) 1);
    public final byte type;

    public CueBundleConverter(byte type) {
        this.type = type;
    }

    /**
     * Turns both decode failures and IOException into ImageDecodeException. The message records
     * data.length and the requested length, which can differ.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecodeException {
        try {
            return BitmapDecoding.decode(length, data);
        } catch (DecodeFailureException failure) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", failure);
        } catch (IOException e) {
            throw new ImageDecodeException(e);
        }
    }

    /**
     * Never returns normally. Example: prefix "Size ", 3, "/", 5 gives "Size 3/5".
     */
    public static void throwIoException(int first, int second, Object middle, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // The catch gets back the IOException thrown just above. sneakyThrow rethrows it
            // unchecked, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws IllegalStateException, naming both the item and the adapter.
     */
    public static void throwMissingWrapper(Object item, Object adapter) {
        throw new IllegalStateException("Cannot find wrapper for " + item
                + ", seems like it is not bound by this adapter: " + adapter);
    }

    public static void throwWrapped(String prefix, Object value, Exception cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new WrappedException(message, cause);
    }

    public static void throwFormatted(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean accepts(List list) {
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
        CueData cue = (CueData) object;
        Bitmap bitmap = cue.bitmap;
        Bundle bundle = new Bundle();
        CharSequence text = cue.text;
        if (text != null) {
            bundle.putCharSequence(CueData.FIELD_TEXT, text);
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                String tag = CustomSpanBundler.TAG;
                ArrayList list = new ArrayList<>();
                // Each span kind passes its own number to bundleCustomSpan: 1 for ruby, 2 for
                // emphasis, 3 for markers. These numbers should stay fixed.
                for (RubyTextSpan rubySpan : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                    Bundle spanBundle = new Bundle();
                    spanBundle.putString(RubyTextSpan.FIELD_TEXT, rubySpan.rubyText);
                    spanBundle.putInt(RubyTextSpan.FIELD_POSITION, rubySpan.position);
                    list.add(CustomSpanBundler.bundleCustomSpan(spanned, rubySpan, 1, spanBundle));
                }
                for (TextEmphasisData emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisData.class)) {
                    Bundle spanBundle = new Bundle();
                    spanBundle.putInt(TextEmphasisData.FIELD_MARK_SHAPE, emphasisSpan.markShape);
                    spanBundle.putInt(TextEmphasisData.FIELD_MARK_FILL, emphasisSpan.markFill);
                    spanBundle.putInt(TextEmphasisData.FIELD_POSITION, emphasisSpan.position);
                    list.add(CustomSpanBundler.bundleCustomSpan(spanned, emphasisSpan, 2, spanBundle));
                }
                HorizontalTextMarker[] markers = spanned.getSpans(0, spanned.length(), HorizontalTextMarker.class);
                for (HorizontalTextMarker marker : markers) {
                    // Markers carry no fields of their own, so no extra bundle is passed.
                    list.add(CustomSpanBundler.bundleCustomSpan(spanned, marker, 3, null));
                }
                // When no spans are found the key is left out rather than holding an empty list.
                if (!list.isEmpty()) {
                    bundle.putParcelableArrayList(CueData.FIELD_CUSTOM_SPANS, list);
                }
            }
        }
        // The remaining fields are written every time, even when the text is null.
        bundle.putSerializable(CueData.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
        bundle.putSerializable(CueData.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
        bundle.putFloat(CueData.FIELD_LINE, cue.line);
        bundle.putInt(CueData.FIELD_LINE_TYPE, cue.lineType);
        bundle.putInt(CueData.FIELD_LINE_ANCHOR, cue.lineAnchor);
        bundle.putFloat(CueData.FIELD_POSITION, cue.position);
        bundle.putInt(CueData.FIELD_POSITION_ANCHOR, cue.positionAnchor);
        bundle.putInt(CueData.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
        bundle.putFloat(CueData.FIELD_TEXT_SIZE, cue.textSize);
        bundle.putFloat(CueData.FIELD_SIZE, cue.size);
        bundle.putFloat(CueData.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
        bundle.putBoolean(CueData.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
        bundle.putInt(CueData.FIELD_WINDOW_COLOR, cue.windowColor);
        bundle.putInt(CueData.FIELD_VERTICAL_TYPE, cue.verticalType);
        bundle.putFloat(CueData.FIELD_SHEAR_DEGREES, cue.shearDegrees);
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 0 is ignored. checkState fails if compress
            // returns false.
            StateAssertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
            bundle.putByteArray(CueData.FIELD_BITMAP_BYTES, stream.toByteArray());
        }
        return bundle;
    }

    @Override
    public Constructor getFlacConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        if (Boolean.TRUE.equals(libraryClass.getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new BasicExtractor()};
    }

    @Override
    public SeekInfo getSeekMap(long timeUs) {
        return null;
    }

    @Override
    public boolean test(Object value) {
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
                // Example: 99 passes and 100 fails.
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
        throw (T) thrown;
    }
}
