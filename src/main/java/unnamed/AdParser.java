/*
 * Holds helpers for ad playback and ad markup: it maps playback exceptions to numeric codes, blurs
 * a bitmap, decodes image bytes and base64 JSON attributes, formats a version string, substitutes
 * URL macros and parses XML ad elements. The kind byte fixed at construction decides what parse
 * reads: 24 reads a VideoClicks element through parseVideoClicks, and any other value reads an
 * Icon element. Both XML readers require the parser to sit on the element's start tag and stop at
 * the next end tag they see. getInstance shares one AppEnvironment through a static field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaDrmResetException;
import android.media.ResourceBusyException;
import android.util.Base64;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.math.MathKt;

public final class AdParser implements DrawableDecoder, XmlElementParser, AdLifecycle {
    /**
     * Only the value 24 is tested in parse; every other value, including the 6 and 17 set by the
     * other constructors, parses an Icon element.
     */
    public final byte kind;
    public AdParser(byte kind) {
        this.kind = kind;
    }
    /**
     * Fixes kind at 6, so parse reads Icon elements.
     */
    public AdParser(ParserOptions options) {
        this.kind = 6;
    }
    /**
     * Fixes kind at 17, which parse also treats as an Icon element.
     */
    public AdParser() {
        this.kind = 17;
        new ParserState();
    }

    // Maps a playback failure to a numeric error code.
    public static int errorCode(Throwable error) {
        int traceCode;
        // A renderer failure is first classified by where its direct cause was thrown. Only a
        // codec, illegal-state or illegal-argument cause whose top stack frame is a native
        // MediaCodec method can yield codes 1 to 7.
        if(error instanceof RendererException) {
            Throwable cause = error.getCause();
            int nestedCode = 0;
            if(cause != null && (cause instanceof MediaCodec.CodecException || cause instanceof IllegalStateException || cause instanceof IllegalArgumentException)) {
                StackTraceElement[] stackTrace = cause.getStackTrace();
                if(stackTrace.length != 0 && stackTrace[0].isNativeMethod() && Intrinsics.areEqual(stackTrace[0].getClassName(), "android.media.MediaCodec")) {
                    String methodName = stackTrace[0].getMethodName();
                    // Turns a null method name into an empty one so the comparisons below simply
                    // fall through.
                    if(methodName == null) {
                        methodName = "";
                    }
                    if(methodName.equals("native_dequeueOutputBuffer")) {
                        return 1;
                    }
                    if(methodName.equals("native_dequeueInputBuffer")) {
                        return 2;
                    }
                    if(methodName.equals("native_stop")) {
                        return 3;
                    }
                    if(methodName.equals("native_setSurface")) {
                        return 4;
                    }
                    if(methodName.equals("releaseOutputBuffer")) {
                        return 5;
                    }
                    if(methodName.equals("native_queueSecureInputBuffer")) {
                        return 6;
                    }
                    // An unlisted native frame gives 7 only for a MediaCodec.CodecException; an
                    // IllegalStateException or IllegalArgumentException there gives 0 and moves on
                    // to the cause search.
                    traceCode = cause instanceof MediaCodec.CodecException ? 7 : 0;
                }
                else {
                    traceCode = 0;
                }
            }
            else {
                traceCode = 0;
            }
            // With no trace code the method recurses on the renderer's cause, so a
            // RendererException wrapping a DecoderInitException returns 9. Every path returns a
            // positive code, so nestedCode stays 0, and 30 results, only when the cause is null.
            if(traceCode == 0) {
                Throwable nestedCause = error.getCause();
                if(nestedCause != null) {
                    nestedCode = AdParser.errorCode(nestedCause);
                }
                return nestedCode == 0 ? 30 : nestedCode;
            }
            return traceCode;
        }
        if(error instanceof DecoderInitException) {
            return 9;
        }
        if(error instanceof DecoderQueryException) {
            return 10;
        }
        if(error instanceof AudioTrackInitException) {
            return 11;
        }
        if(error instanceof AudioTrackWriteException) {
            return 13;
        }
        if(error instanceof MediaCodec.CryptoException) {
            return 14;
        }
        if(error instanceof DrmSessionException) {
            Throwable drmCause = error.getCause();
            // A MediaDrmResetException or ResourceBusyException cause gives 15, a CryptoException
            // or SdkException cause gives 14, and anything else, including no cause, gives 16.
            return drmCause == null || !(drmCause instanceof MediaDrmResetException || drmCause instanceof ResourceBusyException) ? (drmCause instanceof MediaCodec.CryptoException || drmCause instanceof SdkException ? 14 : 16) : 15;
        }
        if(error instanceof HttpStatusException) {
            // Status 401, 403 and 404 map to 18, 19 and 20; any other status, such as 500, maps to
            // 21.
            switch(((HttpStatusException)error).statusCode) {
                case 401: {
                    return 18;
                }
                case 403: {
                    return 19;
                }
                case 404: {
                    return 20;
                }
                default: {
                    return 21;
                }
            }
        }
        if(error instanceof NetworkRequestException) {
            // A TLS handshake failure underneath gives 22; any other cause, or none, gives 23.
            return ((NetworkRequestException)error).getCause() instanceof SSLHandshakeException ? 22 : 23;
        }
        if(error instanceof ConnectionTimeoutException) {
            return 24;
        }
        if(error instanceof FileReadException) {
            return 25;
        }
        if(error instanceof ContentParseException || error instanceof ManifestParseException) {
            return 26;
        }
        if(error instanceof LiveWindowException) {
            return 27;
        }
        // Cache and data read failures give 28; any throwable not matched above, such as a plain
        // RuntimeException, gives 31.
        return error instanceof CacheException2 || error instanceof DataReadException ? 28 : 31;
    }

    // Scales the bitmap and applies a box blur of radius 1 to a mutable copy of it.
    public static Bitmap blur(Bitmap bitmap, double scale) {
        // A scale that rounds either side to 0, e.g. 0.1 on a 4-pixel-wide bitmap, gives a zero
        // size, which Android bitmaps reject.
        int scaledWidth = MathKt.roundToInt(bitmap.getWidth() * scale);
        int scaledHeight = MathKt.roundToInt(bitmap.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // copy with true yields a mutable bitmap, which setPixels at the end requires.
        Bitmap result = scaled.copy(scaled.getConfig(), true);
        int width = result.getWidth();
        int height = result.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        // Per-channel results of the horizontal pass, indexed like pixels; the vertical pass reads
        // from these and writes back into pixels.
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        // Caches, per column, the index of the pixel entering the window. It is filled on row 0
        // and reused for every later row, then refilled with row offsets on column 0 of the
        // vertical pass.
        int[] edge = new int[width < height ? height : width];
        // Each output is (left + 2 * center + right) / 4. The largest weighted sum is 255 * 4 =
        // 1020, so a 1024-entry table of k / 4 covers every sum; e.g. 10 + 2*20 + 30 = 80 gives
        // 20.
        int[] divide = new int[1024];
        for(int k = 0; k < 1024; ++k) {
            divide[k] = k / 4;
        }
        // Ring of the three RGB triples in the current window; stackPointer marks the center slot.
        int[][] stack = new int[3][];
        for(int k = 0; k < 3; ++k) {
            stack[k] = new int[3];
        }
        int index = 0;
        int rowStart = 0;
        for(int y = 0; y < height; ++y) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOut = 0;
            int greenOut = 0;
            int blueOut = 0;
            int redIn = 0;
            int greenIn = 0;
            int blueIn = 0;
            // Primes the window for x = 0 with the left neighbour clamped to column 0, using
            // weights 1, 2, 1. The Out sums hold the left and center values, and the In sums hold
            // the right value.
            for(int k = -1; k <= 1; ++k) {
                int x = k < 0 ? 0 : k;
                if(maxX <= x) {
                    x = maxX;
                }
                int pixel = pixels[x + index];
                int[] entry = stack[k + 1];
                entry[0] = (pixel & 0xFF0000) >> 16;
                entry[1] = (pixel & 0xFF00) >> 8;
                entry[2] = pixel & 0xFF;
                int weight = 2 - StrictMath.abs(k);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                if(k > 0) {
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                }
                else {
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                }
            }
            int stackPointer = 1;
            for(int x = 0; x < width; ++x) {
                reds[index] = divide[redSum];
                greens[index] = divide[greenSum];
                blues[index] = divide[blueSum];
                // Slides the window one step. With sum = L + 2C + R, removing Out (L + C) and then
                // adding the updated In (R + N) gives C + 2R + N, the sum centered one pixel to
                // the right.
                redSum -= redOut;
                greenSum -= greenOut;
                blueSum -= blueOut;
                // (stackPointer + 2) % 3 is the slot left of the center; its pixel leaves the
                // window and is overwritten with the incoming one.
                int[] entry = stack[(stackPointer + 2) % 3];
                redOut -= entry[0];
                greenOut -= entry[1];
                blueOut -= entry[2];
                if(y == 0) {
                    // The incoming pixel is two columns ahead, clamped to the last column, so
                    // edges repeat the border pixel; for width 5, x = 3 and x = 4 both read column
                    // 4.
                    edge[x] = Math.min(x + 2, maxX);
                }
                int pixel = pixels[rowStart + edge[x]];
                entry[0] = (pixel & 0xFF0000) >> 16;
                entry[1] = (pixel & 0xFF00) >> 8;
                entry[2] = pixel & 0xFF;
                redIn += entry[0];
                greenIn += entry[1];
                blueIn += entry[2];
                redSum += redIn;
                greenSum += greenIn;
                blueSum += blueIn;
                // Advancing the center moves its triple from the incoming half to the outgoing
                // half.
                stackPointer = (stackPointer + 1) % 3;
                int[] next = stack[stackPointer];
                redOut += next[0];
                greenOut += next[1];
                blueOut += next[2];
                redIn -= next[0];
                greenIn -= next[1];
                blueIn -= next[2];
                ++index;
            }
            rowStart += width;
        }
        for(int x = 0; x < width; ++x) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOut = 0;
            int greenOut = 0;
            int blueOut = 0;
            int redIn = 0;
            int greenIn = 0;
            int blueIn = 0;
            // offsetY walks rows -1, 0 and 1 as flat offsets. max(0, ...) clamps the row above to
            // row 0, and the k < maxY test stops at the last row, so a one-row image reads row 0
            // three times.
            int offsetY = -width;
            for(int k = -1; k <= 1; ++k) {
                int position = Math.max(0, offsetY) + x;
                int[] entry = stack[k + 1];
                entry[0] = reds[position];
                entry[1] = greens[position];
                entry[2] = blues[position];
                int weight = 2 - StrictMath.abs(k);
                redSum += reds[position] * weight;
                greenSum += greens[position] * weight;
                blueSum += blues[position] * weight;
                if(k > 0) {
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                }
                else {
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                }
                if(k < maxY) {
                    offsetY += width;
                }
            }
            int stackPointer = 1;
            int position = x;
            for(int y = 0; y < height; ++y) {
                // Keeps the original alpha byte and replaces only the three color bytes with
                // blurred values.
                pixels[position] = pixels[position] & ~0xFFFFFF | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                redSum -= redOut;
                greenSum -= greenOut;
                blueSum -= blueOut;
                int[] entry = stack[(stackPointer + 2) % 3];
                redOut -= entry[0];
                greenOut -= entry[1];
                blueOut -= entry[2];
                if(x == 0) {
                    // Stores the flat start of the row two below, clamped to the last row.
                    edge[y] = Math.min(y + 2, maxY) * width;
                }
                int source = x + edge[y];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                redIn += entry[0];
                greenIn += entry[1];
                blueIn += entry[2];
                redSum += redIn;
                greenSum += greenIn;
                blueSum += blueIn;
                stackPointer = (stackPointer + 1) % 3;
                int[] next = stack[stackPointer];
                redOut += next[0];
                greenOut += next[1];
                blueOut += next[2];
                redIn -= next[0];
                greenIn -= next[1];
                blueIn -= next[2];
                position += width;
            }
        }
        // Writes the blurred pixels into the copy; the input bitmap is not written to.
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public AppEnvironment getInstance(Context context) {
        AppEnvironment created;
        // The fast path returns an existing instance without taking the lock; the context is used
        // only on first creation, so contexts passed by later callers are ignored.
        AppEnvironment existing = AppEnvironment.instance;
        if(existing != null) {
            return existing;
        }
        // Re-checks inside a class-wide lock, so concurrent calls through any AdParser create at
        // most one AppEnvironment.
        synchronized(AdParser.class) {
            created = AppEnvironment.instance;
            if(created == null) {
                created = new AppEnvironment(context, ((byte)2));
                AppEnvironment.instance = created;
            }
        }
        return created;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased
     * at run time, so the original object is thrown as is. The RuntimeException return type lets
     * callers write throw rethrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public Drawable createDrawable(Context context, byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if(bitmap != null) {
            Resources resources = context.getResources();
            return new BitmapDrawable(resources, bitmap);
        }
        // On a decode failure the message goes to checkState, and null is returned only if that
        // call comes back.
        PreconditionsKt.checkState("Cannot decode bitmap from data");
        return null;
    }

    @Override
    public String readBase64Attribute(String s, JSONObject jSONObject) throws NativeAdParseException {
        // optString gives an empty string for a missing key and the text "null" for a JSON null,
        // so both are rejected along with empty values.
        String s1 = jSONObject.optString(s);
        if(s1 == null || s1.length() == 0 || s1.equals("null")) {
            ParseFailure.throwParseError("Native Ad json has not required attributes");
            return null;
        }
        String s2 = null;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
            // swallowed here so that the empty-result check below reports it.
            s2 = new String(Base64.decode(s1.getBytes(kotlin.text.Charsets.UTF_8), 0), kotlin.text.Charsets.UTF_8);
        }
        catch(Exception unused_ex) {
        }
        // Input that failed to decode or decodes to nothing counts as broken; "aGk=" decodes to
        // "hi" and is returned.
        if(s2 == null || s2.length() == 0) {
            ParseFailure.throwParseError("Native Ad json has attribute with broken base64 encoding");
            return null;
        }
        return s2;
    }

    public static String encodeTag(String s) {
        // Builds the tag from the ordinal of CENTER_INSIDE, the marker "#S" and s through
        // concatIntBetween.
        return CommonHelpers.concatIntBetween(ImageView.ScaleType.CENTER_INSIDE.ordinal(), "#S", s);
    }

    public String formatSdkVersion(String s) {
        // The parts come from the fixed string "7.18.1", so with s = "%d.%d.%d" the result is
        // "7.18.1". s receives major, minor and patch as three integer arguments, in that order.
        String[] parts = (String[])StringSplitter.split("7.18.1", new String[]{"."}, 6).toArray(new String[0]);
        int patch = 0;
        int major = 0;
        // Each missing or non-numeric part falls back to 0; "7.x" would give 7, 0, 0.
        if(parts.length > 0) {
            int fallback = ParseDefaults.fallback;
            if(parts[0] != null) {
                try {
                    major = Integer.parseInt(parts[0]);
                }
                catch(NumberFormatException unused_ex) {
                    major = 0;
                }
            }
        }
        int minor = 0;
        if(parts.length > 1) {
            int fallback = ParseDefaults.fallback;
            if(parts[1] != null) {
                try {
                    minor = Integer.parseInt(parts[1]);
                }
                catch(NumberFormatException unused_ex) {
                    minor = 0;
                }
            }
        }
        if(parts.length > 2) {
            int fallback = ParseDefaults.fallback;
            if(parts[2] != null) {
                try {
                    patch = Integer.parseInt(parts[2]);
                }
                catch(NumberFormatException unused_ex) {
                }
            }
        }
        // Locale.US keeps the digits in ASCII whatever the device locale.
        return String.format(Locale.US, s, new Object[]{major, minor, patch});
    }

    public PreloadCallback parseVideoClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        String clickThrough = null;
        // Event 2 is START_TAG and 3 is END_TAG; require throws unless the parser sits on a
        // VideoClicks start tag.
        parser.require(2, null, "VideoClicks");
        ArrayList clickTracking = new ArrayList();
        // Stops at the first END_TAG seen here, which is the closing VideoClicks tag as long as
        // readText and skipToEndTag consume each child through its own end tag.
        while(parser.next() != 3) {
            if(parser.getEventType() == 2) {
                String name = parser.getName();
                if("ClickThrough".equals(name)) {
                    String text = NativeAdHelper2.readText(parser);
                    // Empty text is ignored; when several ClickThrough elements have text, the
                    // last one wins.
                    if(text.length() > 0) {
                        clickThrough = text;
                    }
                    continue;
                }
                if("ClickTracking".equals(name)) {
                    String text = NativeAdHelper2.readText(parser);
                    // Each non-empty ClickTracking URL is kept, in document order.
                    if(text.length() > 0) {
                        clickTracking.add(text);
                    }
                    continue;
                }
                // Any other child element is skipped whole, with its nested content.
                NativeAdHelper2.skipToEndTag(parser);
            }
        }
        PreloadCallback result = new PreloadCallback();
        result.clickTrackingUrls = clickTracking;
        result.clickThroughUrl = clickThrough;
        return result;
    }

    @Override
    public Object parse(XmlPullParser parser, XmlParseContext context) {
        try {
            // Dispatch: kind 24 parses VideoClicks, and every other kind falls through to the Icon
            // element below.
            switch(this.kind) {
                case 24: {
                    return this.parseVideoClicks(parser);
                }
            }
            parser.require(2, null, "Icon");
            // getAttributeValue gives null for an absent attribute.
            String program = parser.getAttributeValue(null, "program");
            String height = parser.getAttributeValue(null, "height");
            String width = parser.getAttributeValue(null, "width");
            String xPosition = parser.getAttributeValue(null, "xPosition");
            String yPosition = parser.getAttributeValue(null, "yPosition");
            parser.getAttributeValue(null, "apiFramework");
            String offset = parser.getAttributeValue(null, "offset");
            String duration = parser.getAttributeValue(null, "duration");
        outer:
            while(true) {
                // Reads child elements until the next end tag, expected to be the Icon end tag.
                if(parser.next() == 3) {
                    break;
                }
                if(parser.getEventType() == 2) {
                    String name = parser.getName();
                    // A child whose name matches one of the three resource type names has its text
                    // read; any other child is skipped.
                    for(int resourceType : JsonHelper.ordinals(3)) {
                        if(com.yandex.passport.internal.ui.sloth.ebs.v.d(resourceType).equals(name)) {
                            NativeAdHelper2.readText(parser);
                            // looks up the matching resource type; the result is not used
                            int[] types = JsonHelper.ordinals(3);
                            for(int found = 0; found < types.length && !com.yandex.passport.internal.ui.sloth.ebs.v.d(types[found]).equals(name); ++found) {
                            }
                            continue outer;
                        }
                    }
                    NativeAdHelper2.skipToEndTag(parser);
                }
            }
            AdAttributeParsers.parseIntOrNull(height);
            AdAttributeParsers.parseIntOrNull(width);
            int horizontalType = 0;
            for(int type : JsonHelper.ordinals(3)) {
                // Type 1 maps to "left", 2 to "right" and 3 to "leftOffset". An xPosition such as
                // "12", or a null one, matches none of these, so horizontalType falls back to 3
                // and the value is parsed as an integer.
                String name = type == 1 ? "left" : (type == 2 ? "right" : (type == 3 ? "leftOffset" : null));
                if(name.equals(xPosition)) {
                    horizontalType = type;
                    break;
                }
            }
            if(horizontalType == 0) {
                horizontalType = 3;
            }
            if(horizontalType == 3) {
                AdAttributeParsers.parseIntOrNull(xPosition);
            }
            int verticalType = 0;
            for(int type : JsonHelper.ordinals(3)) {
                // The same scheme applies to yPosition: "top", "bottom", or else an offset parsed
                // as an integer.
                String name = type == 1 ? "top" : (type == 2 ? "bottom" : (type == 3 ? "topOffset" : null));
                if(name.equals(yPosition)) {
                    verticalType = type;
                    break;
                }
            }
            if(verticalType == 0) {
                verticalType = 3;
            }
            if(verticalType == 3) {
                AdAttributeParsers.parseIntOrNull(yPosition);
            }
            AdAttributeParsers.parseTimeMillis(offset);
            AdAttributeParsers.parseTimeMillis(duration);
            return new IconResource(program);
        }
        catch(Throwable thrown) {
            // Any failure, including IOException or XmlPullParserException, leaves unchanged
            // through rethrow, since parse declares no checked exceptions.
            throw AdParser.rethrow(thrown);
        }
    }

    public String replaceMacros(String s, Map macros) {
        // MapsKt.plus returns a new map in which the second map wins on equal keys, so
        // {CLIENT_TIME} is always the current epoch milliseconds, even if macros already defines
        // it.
        Map merged = kotlin.collections.MapsKt.plus(macros, Collections.singletonMap("{CLIENT_TIME}", String.valueOf(System.currentTimeMillis())));
        for(Object item: merged.entrySet()) {
            // Keys and values are cast to String, so other types throw ClassCastException. Keys
            // are replaced one at a time, so a substituted value that contains another key may be
            // replaced again by a later entry.
            s = StringOps.replace(s, (String)((Map.Entry)item).getKey(), (String)((Map.Entry)item).getValue(), false);
        }
        return s;
    }
}
