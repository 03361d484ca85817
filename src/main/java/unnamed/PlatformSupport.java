/*
 * Bundles unrelated platform helpers in one class that implements several small service
 * interfaces, with each method working on its own and no mutable state shared between them. The
 * only instance state is typeCode, fixed by whichever constructor runs, and it switches
 * isValidValue and getDefault between Integer and String handling. Static helpers cover result
 * labels, locale tags, bitmap checks, bracket and character-class lookup and UTF-8 decoding from a
 * ByteBuffer. Instance methods decode and validate UTF-8 in byte arrays, move cookies between
 * CookieManager and BrowserCookie, parse an XML Extension element, load native libraries and
 * report device ABIs.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.CookieManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import unnamed.psupport.CharClassTable;
import unnamed.psupport.ContentHolder;
import unnamed.psupport.DefaultRenderResult;
import unnamed.psupport.EmptyRenderResult;
import unnamed.psupport.ErrorRenderResult;
import unnamed.psupport.FastCharSequence;
import unnamed.psupport.RenderResult;
import unnamed.psupport.ViewHolderState;

public class PlatformSupport implements NativeLoader, ChunkSource, LibraryNameMapper, TypeHelper, EquivalenceChecker, NullTerminatedDecoder, XmlElementParser, TimeSource, CookieStore, AdLifecycle {
    /**
     * Chosen by the constructor and never changed; isValidValue and getDefault treat 8 as the
     * Integer variant and every other value as the String variant.
     */
    public final byte typeCode;

    /**
     * Both arguments are ignored; this form always sets typeCode to 0, which the switches treat as
     * the String variant.
     */
    public PlatformSupport(
        kotlinx.coroutines.JobSupport challengeSource,
        Function3 completion
    ) {
        this.typeCode = 0;
    }

    public PlatformSupport(byte typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * The flag is ignored; typeCode is always 10, which the switches treat as the String variant.
     */
    public PlatformSupport(boolean flag) {
        this.typeCode = 10;
    }

    /**
     * The first argument is ignored and only typeCode is stored.
     */
    public PlatformSupport(Object unused, byte typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Sets typeCode to 29 and ends by calling controller.initialize(), so the controller is
     * initialized as part of constructing this object.
     */
    public PlatformSupport(Context context, AdConfig config, AdController controller, AdCallback callback) {
        super();
        this.typeCode = 29;
        new AdClickTracker(context, config, controller);
        new PlatformSupport((byte) 28);
        controller.initialize();
    }

    /**
     * Maps each known RenderResult subtype to a fixed label; for a ViewHolderState the holder's
     * name is used, falling back to "unknown" when that name is null. Any other subtype is
     * reported through ErrorReporter.unreachable(), and null is returned if that call comes back.
     */
    public static String describeResult(RenderResult result) {
        String name;

        if (result instanceof ViewHolderState) {
            ContentHolder holder = ((ViewHolderState) result).holder;
            name = holder.name;

            return name == null ? "unknown" : name;
        }

        else if (result instanceof DefaultRenderResult) {
            name = "default";
            return name;
        }

        else if (result instanceof EmptyRenderResult) {
            name = "empty";
            return name;
        }

        else if (result instanceof ErrorRenderResult) {
            name = "error";
            return name;
        }

        else {
            ErrorReporter.unreachable();

            return null;
        }
    }

    /**
     * Builds a tag from the language, then "-" and the script, then "_" and the country, adding
     * each part only when it is non-empty; language sr with script Latn and country RS gives
     * "sr-Latn_RS", en with US and no script gives "en_US", and a bare fr gives "fr".
     */
    public static String toLanguageTag(Locale locale) {
        String language = locale.getLanguage();

        String country = locale.getCountry();

        StringBuilder result = new StringBuilder(language);

        String script = locale.getScript();

        if (script != null && script.length() != 0) {
            result.append('-');
            result.append(script);
        }

        if (country != null && country.length() != 0) {
            result.append('_');
            result.append(country);
        }

        return result.toString();
    }

    /**
     * Looks up the bitmap stored under item.imageKey. Because && binds tighter than ||, the result
     * is true when that bitmap exists and is at least 2 by 2 pixels, or whenever the item is not
     * required, so a missing or 1-pixel-wide bitmap fails only required items.
     */
    public static boolean isBitmapUsable(ImageSlot item, Map map) {
        Bitmap bitmap = (Bitmap) map.get(item.imageKey);

        return bitmap != null && bitmap.getWidth() > 1 && bitmap.getHeight() > 1 || !item.required;
    }

    /**
     * Decodes size bytes starting at index into a String without moving the buffer's position,
     * because get(int) is an absolute read; decodeUtf8FromArray runs the same steps on a byte
     * array.
     */
    public static String decodeUtf8FromBuffer(ByteBuffer buffer, int index, int size) throws MalformedDataException {
        // OR-ing the three values gives a negative result when any one of them is negative, so one
        // test catches a negative index, a negative size and a range past the limit; for limit 10,
        // index 4 and size 8, 10 - 4 - 8 = -2 and the exception is thrown.
        if ((index | size | buffer.limit() - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
                    Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }

        // Exclusive end of the input range.
        int offset = index + size;

        // size chars are enough because each input byte yields at most one char: ASCII gives one
        // per byte, two- and three-byte sequences give one char and a four-byte sequence gives
        // two. bufferPos counts the chars actually written and sets the length of the final
        // String.
        char[] buffer2 = new char[size];
        int bufferPos = 0;

        // Fast path for the leading ASCII run
        while (index < offset) {
            byte b = buffer.get(index);

            if (b < 0) {
                break;
            }

            index++;

            buffer2[bufferPos] = (char) b;
            bufferPos++;
        }

        // Each pass reads the byte at index and consumes one whole multibyte sequence or a whole
        // ASCII run; next starts just after the current byte.
        while (index < offset) {
            int next = index + 1;

            byte b = buffer.get(index);
            if (b >= 0) {
                // An ASCII byte met after multibyte text starts a new run, which the inner loop
                // copies until the next negative byte, so mixed text does not go back through the
                // lead-byte checks for every character.
                int pos = bufferPos + 1;
                buffer2[bufferPos] = (char) b;

                while (next < offset) {
                    byte b1 = buffer.get(next);

                    if (b1 < 0) {
                        break;
                    }

                    next++;
                    buffer2[pos] = (char) b1;
                    pos++;
                }

                bufferPos = pos;
                index = next;
                continue;
            }

            // A two-byte lead needs one more byte before offset; if the input ends right after the
            // lead, MalformedDataException is thrown. Otherwise index moves past both bytes and
            // one char is written at bufferPos.
            if (CommonUtils2.isTwoByteLead(b)) {
                if (next >= offset) {
                    throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
                }

                index += 2;

                CommonUtils2.decodeTwoByteUtf8(b, buffer.get(next), buffer2, bufferPos);

                bufferPos++;

                continue;
            }

            if (CommonUtils2.isThreeByteLead(b)) {
                // A three-byte lead needs two more bytes. next >= offset - 1 means at most one
                // byte follows the lead: a lead at 8 with offset 10 leaves only byte 9, so it
                // throws.
                if (next >= offset - 1) {
                    throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
                }

                int i = index + 2;

                byte b2 = buffer.get(next);

                index += 3;

                CommonUtils2.decodeThreeByteUtf8(b, b2, buffer.get(i), buffer2, bufferPos);

                bufferPos++;

                continue;
            }

            // Every other non-ASCII lead is decoded as a four-byte sequence and needs three more
            // bytes; next >= offset - 2 means two or fewer remain.
            if (next >= offset - 2) {
                throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
            }

            byte b2 = buffer.get(next);

            int i = index + 3;

            byte b3 = buffer.get(index + 2);

            index += 4;

            CommonUtils2.decodeFourByteUtf8(b, b2, b3, buffer.get(i), buffer2, bufferPos);

            // A four-byte sequence becomes a UTF-16 surrogate pair, so the output position moves
            // by two chars.
            bufferPos += 2;
        }

        return new String(buffer2, 0, bufferPos);
    }

    /**
     * Maps the two quote characters and the round, square and angle brackets to their BracketKind;
     * every other character, curly braces included, gives OTHER.
     */
    public static BracketKind toBracketType(char character) {
        if (character == '"') {
            return BracketKind.DOUBLE_QUOTE;
        }

        else if (character == '\'') {
            return BracketKind.SINGLE_QUOTE;
        }

        else if (character == '(') {
            return BracketKind.LEFT_PAREN;
        }

        else if (character == ')') {
            return BracketKind.RIGHT_PAREN;
        }

        else if (character == '[') {
            return BracketKind.LEFT_BRACKET;
        }

        else if (character == ']') {
            return BracketKind.RIGHT_BRACKET;
        }

        else if (character == '<') {
            return BracketKind.LEFT_ANGLE;
        }

        else if (character == '>') {
            return BracketKind.RIGHT_ANGLE;
        }

        else {
            return BracketKind.OTHER;
        }
    }

    /**
     * ch & 255 equals ch only for values 0 to 255, which index CLASSES directly. Larger values
     * take PAGES[ch >> 8] for the high bits and OR in the low byte: 0x3042 reads PAGES[0x30] and
     * ORs in 0x42.
     */
    public static int getCharClass(int ch) {
        int i = ch & 255;

        if (i == ch) {
            return CharClassTable.CLASSES[i];
        }

        return CharClassTable.CLASSES[CharClassTable.PAGES[ch >> 8] | i];
    }

    /**
     * Loads a native library from the full file path in name, while loadLibrary below takes a bare
     * library name.
     */
    @Override
    public void load(String name) {
        System.load(name);
    }

    /**
     * Type 8 accepts only Integer values and every other typeCode accepts only String values,
     * matching what getDefault returns; null is never valid because instanceof is false for null.
     */
    @Override
    public boolean isValidValue(Object obj) {
        switch (typeCode) {
            case 8:
                return obj instanceof Integer;

            default:
                return obj instanceof String;
        }
    }

    /**
     * Decodes bytes up to the first zero, turning each byte's unsigned value from 0 to 255 into
     * one char; bytes 65, 66, 0, 67 give "AB", and an array with no zero is decoded in full.
     */
    @Override
    public String decodeBytes(byte[] bytes) {
        int size = bytes.length;

        StringBuilder builder = new StringBuilder(size);

        for (byte raw : bytes) {
            if (raw == 0) {
                break;
            }

            builder.append((char) (raw & 255));
        }

        String result = builder.toString();

        return result;
    }

    /**
     * A name already in lib...so form is returned unchanged; any other name goes through
     * System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
     */
    @Override
    public String mapLibraryName(String str) {
        if (str.startsWith("lib") && str.endsWith(".so")) {
            return str;
        }

        return System.mapLibraryName(str);
    }

    /**
     * Always returns -1 without reading from extractorInput.
     */
    @Override
    public long readChunk(ExtractorInput extractorInput) {
        return -1L;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Delegates to o, which ignores samplingQueue and reads one Extension element.
     */
    @Override
    public Object parse(XmlPullParser parser, XmlParseContext samplingQueue) throws IOException, XmlPullParserException {
        return o(parser);
    }

    @Override
    public Seekable getSource() {
        return new UnseekableIndex(-9223372036854775807L);
    }

    /**
     * Stores each cookie's toString() form under url.url in the shared CookieManager, then flushes
     * once after the loop so the cookies are written to persistent storage together; an empty list
     * still leads to the flush. Each element must be a BrowserCookie, or the cast throws.
     */
    @Override
    public void saveCookies(RequestUrl url, List cookies) {
        CookieManager cookieManager;
        Iterator properties;

        cookieManager = CookieManager.getInstance();

        properties = cookies.iterator();

        while (properties.hasNext()) {
            BrowserCookie cookie = (BrowserCookie) properties.next();

            String domain = url.url;
            cookieManager.setCookie(domain, cookie.toString());
        }

        cookieManager.flush();
    }

    @Override
    public void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }

    /**
     * Both arguments must be ProcessingOptions or null, or the casts throw ClassCastException. Two
     * non-null options are equivalent when type matches by ==, exportData matches through the
     * null-safe Intrinsics.areEqual, and requiresSignals, requiresCatchUp and
     * needsLayoutVerification are pairwise equal; any mismatch reaches the final return false.
     */
    @Override
    public boolean areEquivalent(Object first, Object second) {
        ProcessingOptions options1 = (ProcessingOptions) first;
        ProcessingOptions options2 = (ProcessingOptions) second;

        boolean condition = options1 != null && options2 != null;

        if (condition) {
            if (options1.type == options2.type && Intrinsics.areEqual(options1.exportData, options2.exportData)) {
                boolean requiresSignals1 = options1.requiresSignals;

                boolean requiresSignals2 = options2.requiresSignals;
                if (requiresSignals1 == requiresSignals2) {
                    boolean requiresCatchUp1 = options1.requiresCatchUp;
                    boolean requiresCatchUp2 = options2.requiresCatchUp;
                    if (requiresCatchUp1 == requiresCatchUp2) {
                        boolean needsLayoutVerification1 = options1.needsLayoutVerification;
                        boolean needsLayoutVerification2 = options2.needsLayoutVerification;
                        if (needsLayoutVerification1 == needsLayoutVerification2) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // Equivalent only when both are null
            return ((options1 == null ? 1 : 0) ^ (options2 == null ? 1 : 0)) == 0;
        }
        return false;
    }

    @Override
    public Object getDefault() {
        Object result;
        // Type 8 yields the Integer -16777216 and every other typeCode yields an empty String, so
        // the default always passes isValidValue on the same instance.
        switch (typeCode) {
            case 8:
                result = -16777216;
                break;
            default:
                result = "";
                break;
        }

        return result;
    }

    /**
     * Reads the cookie header for httpUrl.url from CookieManager and turns it into BrowserCookie
     * objects; a null header gives an empty list. The header is split on ";", each piece is
     * trimmed and cut at its first "=", and pieces without "=" are skipped, so "a=1; b; c = 2"
     * yields a=1 and c=2, and an empty header yields an empty list.
     */
    @Override
    public List loadCookies(RequestUrl httpUrl) {
        String url = httpUrl.url;

        String cookie = CookieManager.getInstance().getCookie(url);

        List result;
        if (cookie == null) {
            result = kotlin.collections.EmptyList.INSTANCE;
        }

        else {
            String[] strArr = new String[]{";"};
            Iterable list = (Iterable) StringsKt.split(cookie, strArr, false, 0);

            ArrayList cookies = new ArrayList();

            Iterator cookieStrings = list.iterator();

            while (cookieStrings.hasNext()) {
                String cookieString = (String) cookieStrings.next();

                String trimmed = StringsKt.trim((CharSequence) cookieString).toString();

                int i = StringsKt.indexOf(trimmed, '=', 0, false);

                BrowserCookie parsed = null;

                if (i != -1) {
                    String rawName = trimmed.substring(0, i);

                    String name = StringsKt.trim((CharSequence) rawName).toString();

                    int equalsSignIndex = i + 1;

                    String rawValue = trimmed.substring(equalsSignIndex);

                    String value = StringsKt.trim((CharSequence) rawValue).toString();

                    boolean condition = Intrinsics.areEqual(
                        StringsKt.trim((CharSequence) name).toString(), name
                    );

                    if (!condition) {
                        String str = "name is not trimmed";
                        ErrorReporter.report(str);
                        return null;
                    }

                    boolean condition2 = Intrinsics.areEqual(
                        StringsKt.trim((CharSequence) value).toString(), value
                    );

                    if (!condition2) {
                        String str = "value is not trimmed";
                        ErrorReporter.report(str);
                        return null;
                    }

                    String host = httpUrl.host;

                    // A host that toCookieDomain cannot map is reported, and the whole method then
                    // returns null rather than a partial list, dropping any cookies already
                    // parsed.
                    String domain = BorderModifierFactory.toCookieDomain(host);
                    if (domain == null) {
                        String message = "unexpected domain: ".concat(host);
                        ErrorReporter.report(message);
                        return null;
                    }

                    // The header gives only names and values, so every cookie read here gets this
                    // same fixed expiry, path "/" and false for all four flags.
                    long expiresAt = 253402300799999L;

                    parsed = new BrowserCookie(
                        name, value, expiresAt, domain, "/", false, false, false, false
                    );
                }

                if (parsed != null) {
                    cookies.add(parsed);
                }
            }

            result = cookies;
        }

        return result;
    }

    @Override
    public void seek(long j) {
    }

    /**
     * Requires the parser to be at the start tag of an Extension element (2 is
     * XmlPullParser.START_TAG), or require throws XmlPullParserException. The result holds the
     * type attribute and the element text only when both are non-empty; a missing or empty type,
     * or empty text, gives null.
     */
    public XmlExtension o(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "Extension");

        String attributeValue = parser.getAttributeValue(null, "type");

        String readText = NativeAdHelper2.readText(parser);

        XmlExtension extension;

        boolean isEmpty = attributeValue == null || attributeValue.length() == 0;

        if (!isEmpty && readText.length() > 0) {
            extension = new XmlExtension(attributeValue, readText);
        }

        else {
            extension = null;
        }

        return extension;
    }

    /**
     * Runs the same bounds check, sizing and loops as decodeUtf8FromBuffer, but reads from a byte
     * array and tests and writes ASCII through the CommonUtils2 helpers; index2 walks the input
     * while bufferPos counts the chars written.
     */
    public String decodeUtf8FromArray(int index, int size, byte[] bytes) throws MalformedDataException {
        // With length 5, index 3 and size 3, 5 - 3 - 3 = -1, so the OR is negative and the
        // exception is thrown.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }

        int offset = index + size;
        int index2 = index;

        char[] buffer = new char[size];
        int bufferPos = 0;

        // Fast path for the leading ASCII run
        while (index2 < offset) {
            byte b = bytes[index2];

            if (!CommonUtils2.isAsciiByte(b)) {
                break;
            }

            index2++;
            CommonUtils2.decodeAsciiChar(b, buffer, bufferPos);
            bufferPos++;
        }

        // Each pass consumes one sequence or one ASCII run, as in the ByteBuffer version.
        while (index2 < offset) {
            int next = index2 + 1;

            byte b = bytes[index2];

            if (CommonUtils2.isAsciiByte(b)) {
                int i = bufferPos + 1;

                CommonUtils2.decodeAsciiChar(b, buffer, bufferPos);

                while (next < offset) {
                    byte b1 = bytes[next];

                    if (!CommonUtils2.isAsciiByte(b1)) {
                        break;
                    }

                    next++;
                    CommonUtils2.decodeAsciiChar(b1, buffer, i);
                    i++;
                }

                bufferPos = i;
                index2 = next;
                continue;
            }

            if (CommonUtils2.isTwoByteLead(b)) {
                if (next >= offset) {
                    throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
                }

                index2 += 2;

                CommonUtils2.decodeTwoByteUtf8(b, bytes[next], buffer, bufferPos);

                bufferPos++;

                continue;
            }

            if (CommonUtils2.isThreeByteLead(b)) {
                // At most one byte follows the three-byte lead, so the input is truncated.
                if (next >= offset - 1) {
                    throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
                }

                int i = index2 + 2;

                byte b2 = bytes[next];

                index2 += 3;

                CommonUtils2.decodeThreeByteUtf8(b, b2, bytes[i], buffer, bufferPos);

                bufferPos++;

                continue;
            }

            if (next >= offset - 2) {
                throw MalformedDataException.invalidUtf8(); // Invalid UTF-8
            }

            byte b2 = bytes[next];

            int i = index2 + 3;

            byte b3 = bytes[index2 + 2];

            index2 += 4;

            // Two chars are written for the four-byte sequence, so bufferPos moves by two.
            CommonUtils2.decodeFourByteUtf8(b, b2, b3, bytes[i], buffer, bufferPos);

            bufferPos += 2;
        }

        return new String(buffer, 0, bufferPos);
    }

    /**
     * True only for FastCharSequence instances; null and any other CharSequence give false.
     */
    public boolean isFastSequence(CharSequence charSequence) {
        return charSequence instanceof FastCharSequence;
    }

    /**
     * Checks that bytes from offset up to limit (exclusive) form well-formed UTF-8, working on
     * signed bytes: 0 to 127 are ASCII and -128 to -65 (0x80 to 0xBF) are continuation bytes.
     * After the leading ASCII run is skipped, each pass validates one sequence and moves i past
     * it. The first bad sequence returns false and reaching limit returns true, so an empty range
     * counts as valid.
     */
    public boolean isValidUtf8(int offset, int limit, byte[] bytes) {
        int i = offset;

        // Skip the leading ASCII run
        while (i < limit && bytes[i] >= 0) {
            i++;
        }

        while (i < limit) {
            int next = i + 1;

            int byte1 = bytes[i];

            if (byte1 >= 0) {
                i = next;
                continue;
            }

            if (byte1 < -32) {
                // Two-byte sequence
                if (next >= limit) {
                    return false;
                }

                // Leads -64 and -63 (0xC0, 0xC1) and stray continuation bytes are rejected, and
                // the second byte must be a continuation byte: -61 followed by -87 passes, while
                // -61 followed by 65 fails.
                if (byte1 >= -62) {
                    i += 2;

                    if (bytes[next] <= -65) {
                        continue;
                    }
                }

                return false;
            }

            if (byte1 < -16) {
                // Three-byte sequence
                if (next >= limit - 1) {
                    // When fewer than two bytes follow the lead, the result comes from
                    // Utf8State.incompleteTail, and the range counts as valid only if that returns
                    // 0.
                    return Utf8State.incompleteTail(next, limit, bytes) == 0;
                }

                int third = i + 2;

                byte byte2 = bytes[next];

                // The second byte must be a continuation byte. After lead -32 (0xE0) it must be at
                // least -96 (0xA0) to refuse overlong forms, and after lead -19 (0xED) it must be
                // below -96 to refuse UTF-16 surrogate code points. The third byte must also be a
                // continuation byte.
                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                    i += 3;

                    if (bytes[third] <= -65) {
                        continue;
                    }
                }

                return false;
            }

            // Four-byte sequence
            if (next >= limit - 2) {
                // A truncated four-byte sequence at the end is likewise valid only if
                // Utf8State.incompleteTail returns 0.
                return Utf8State.incompleteTail(next, limit, bytes) == 0;
            }

            int third = i + 2;

            int byte2 = bytes[next];

            // The second byte must be a continuation byte and pass one arithmetic test together
            // with the lead byte; the third and fourth bytes must also be continuation bytes.
            if (byte2 <= -65 && (byte2 + 112) + (byte1 << 28) >> 30 == 0) {
                int fourth = i + 3;

                if (bytes[third] <= -65) {
                    i += 4;

                    if (bytes[fourth] <= -65) {
                        continue;
                    }
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Returns Build.SUPPORTED_ABIS when it is non-empty; otherwise it falls back to CPU_ABI,
     * followed by CPU_ABI2 only when that is non-empty, so CPU_ABI comes first.
     */
    @Override
    public String[] getSupportedAbis() {
        String[] abis = Build.SUPPORTED_ABIS;

        int i = abis.length;

        String[] result;

        if (i > 0) {
            result = abis;
        }

        else {
            String abi2 = Build.CPU_ABI2;

            boolean isEmpty = abi2 == null || abi2.length() == 0;

            if (!isEmpty) {
                String abi = Build.CPU_ABI;
                result = new String[]{abi, abi2};
            }

            else {
                String abi = Build.CPU_ABI;
                result = new String[]{abi};
            }
        }

        return result;
    }
}
