/*
 * Gathers unrelated static helpers in one abstract class: L*-to-gray color conversion, reading and
 * writing dex profile data in several version layouts, a JSON quota parser, EXIF-aware bitmap
 * decoding, configuration and ABI queries, and Compose composables for separators, error screens,
 * avatars, buttons and dialogs. The profile readers pick a layout by a version tag, pull
 * length-prefixed compressed blocks through ProfileIoUtils and fill DexProfileData objects, whose
 * methodFlags, classIndices and counts the writers later turn back into bytes. Each composable
 * opens a restart group, folds per-parameter change bits into a flag word, either emits layout
 * nodes or skips, and registers a scope object that reruns it on recomposition. The only non-final
 * static field is the volatile profileCache.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import unnamed.noopfn.NoOpAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.JsonReader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;
import androidx.compose.runtime.CompositionLocal;
import unnamed.bitmapdecode.ErrorMessages;
import unnamed.cuinit.ContentLambda0;
import unnamed.cuinit.IndexedAction;
import unnamed.cuinit.IndexedCallback;
import unnamed.cuinit.Logger4;
import unnamed.cuinit.ProfileCache;
import unnamed.curender.ButtonShapes;
import unnamed.curender.ClickableOptions;
import unnamed.curender.InsetValues;
import unnamed.curender.LabeledButtonScope;
import unnamed.curender.RoleValue;
import unnamed.curender.SemanticsMarker;
import unnamed.curender.AvatarDefaults;
import unnamed.curender.DialogActionLambda;
import unnamed.curender.DialogContentLambda;
import unnamed.curender.EventInfoScope;
import unnamed.curender.OverlayMessage;
import unnamed.curender.ProvidedValueFactory;
import unnamed.curender.SeparatorContents;
import unnamed.curender.StatusLineScope;
import unnamed.curender.VisibilityContents;
import unnamed.boxcolor.ColorValue;
import androidx.compose.foundation.layout.BoxScopeInstance;

public abstract class CommonUtils {

    /**
     * Declared volatile so a value written by one thread is visible to other threads without extra
     * locking.
     */
    public static volatile ProfileCache profileCache;


    public static final EmptyMarker emptyMarker = new EmptyMarker();
    public static final float[][] rgbToXyzMatrix = {
        {0.401288F, 0.650173F, -0.051461F},
        {-0.250268F, 1.204414F, 0.045854F},
        {-0.002079F, 0.048952F, 0.953127F}
    };
    public static final float[][] xyzToRgbMatrix = {
        {1.8620678F, -1.0112547F, 0.14918678F},
        {0.38752654F, 0.62144744F, -0.00897398F},
        {-0.0158415F, -0.03412294F, 1.0499644F}
    };
    /**
     * Reference white in XYZ scaled so that Y is 100; labToArgb and labDoubleToArgb multiply their
     * normalized X, Y and Z ratios by these three values to get absolute XYZ.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row holds the standard sRGB relative-luminance weights, so multiplying linear RGB
     * by this matrix yields XYZ with Y as luminance.
     */
    public static final double[][] rgbToXyzDoubleMatrix = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478}
    };
    /**
     * Used by labDoubleToArgb: each row dotted with (X, Y, Z) gives one linear RGB channel on the
     * 0..100 scale that linearToSrgbChannel expects. Multiplying the D65 white point above by it
     * gives about 100 in every row, so white maps to full white.
     */
    public static final double[][] xyzToRgbDoubleMatrix = {
        { 3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
        {-0.9691452513005321,  1.8758853451067872,  0.04156585616912061},
        { 0.05562093689691305, -0.20395524564742123, 1.0571799111220335}
    };
    public static final ComposableLambda composeLambdaA;
    public static final IndexedCallback indexedCallback;
    public static final IndexedAction indexedAction;
    public static final Object fileLock;
    public static final Logger4 resourceMarker;
    public static final byte[] profileMagic;
    public static final byte[] profileMetaMagic;
    public static final NativeAdHelper2 serializerHolder;
    public static final Object lockTwo;
    public static final Object lockThree;

    static {
        // All final fields below are assigned exactly once here during class initialization, so
        // every thread that uses the class sees them fully built.
        ContentLambda0 contentLambda = new ContentLambda0((byte) 14);
        // ComposableLambdaImpl takes a fixed key, a tracked flag (false here) and the content
        // block; the key lets the Compose runtime recognize this lambda across recompositions.
        composeLambdaA = new ComposableLambdaImpl(1934017222, false, contentLambda);
        indexedCallback = new IndexedCallback((byte) 21);
        indexedAction = new IndexedAction((byte) 21);
        fileLock = new Object();
        resourceMarker = new Logger4((byte) 17);
        profileMagic = new byte[]{112, 114, 111, 0};
        profileMetaMagic = new byte[]{112, 114, 109, 0};
        serializerHolder = new NativeAdHelper2((byte) 0);
        lockTwo = new Object();
        lockThree = new Object();
    }

    /** Converts an L* lightness value to an opaque gray ARGB color. */
    public static int labToArgb(float l) {
        // Inputs below 1 give pure black and above 99 pure white, so only L* in 1..99 reaches the
        // XYZ math and ColorConverter.
        if (l < 1f) return 0xFF000000;
        if (l > 99f) return 0xFFFFFFFF;
        // fy is the CIE f(Y) term for L*; every branch below inverts it to recover a ratio to the
        // white point.
        float fy = (l + 16f) / 116f;
        float fx = l > 8f ? fy * fy * fy : l / 903.2963f;
        float fz = fy * fy * fy;
        // X and Z reuse the cube of fy because a gray has no a* or b* offset, so its X and Z terms
        // equal fy; 0.008856 is the CIE threshold (6/29)^3 between the cube and linear pieces.
        boolean xApplyCube = fz > 0.008856452f;
        // (fy * 116 - 16) is l again, so below the threshold X and Z use the same linear segment
        // l/903.2963 as Y.
        float x = xApplyCube ? fz : (fy * 116f - 16f) / 903.2963f;
        float z = xApplyCube ? fz : (fy * 116f - 16f) / 903.2963f;
        float[] whitePoint = whitePointD65;
        // Scaling by the white point keeps the color on the neutral axis. Continuing L* = 50: X ≈
        // 17.51, Y ≈ 18.42, Z ≈ 20.06.
        float X = x * whitePoint[0];
        float Y = fx * whitePoint[1];
        float Z = z * whitePoint[2];
        // ColorConverter.xyzToArgb performs the remaining XYZ-to-sRGB step and packs the opaque
        // ARGB int.
        return ColorConverter.xyzToArgb(X, Y, Z);
    }


    /** Converts an 8-bit sRGB channel to linear luminance in the range 0..100. */
    public static float channelToLinearLuminance(int channel) {
        float s = channel / 255f;
        // Standard sRGB decoding: a linear segment at or below 0.04045, otherwise the 2.4 power
        // curve. Example: channel 128 gives s ≈ 0.502, ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.2159,
        // returned as about 21.59; 0 gives 0 and 255 gives 100. linearToSrgbChannel reverses this.
        float srgb = s <= 4.045e-2f ? s / 12.92f : (float) Math.pow((s + 5.5e-2f) / 1.055f, 2.4f);
        return srgb * 100f;
    }

    /**
     * Appends a NestedScrollModifier after the receiver's existing chain, so it sits outside
     * anything chained later; onStateChanged may be null, which is what applyModifierDefault
     * passes.
     */
    public static final Modifier applyModifier(Modifier listener, NestedScrollConnection state, FallbackState onStateChanged) {
        return listener.then(new NestedScrollModifier(state, onStateChanged));
    }

    public static Modifier applyModifierDefault(Modifier listener, NestedScrollConnection state) {
        return applyModifier(listener, state, null);
    }

    /**
     * Reads one JSON object and maps its status to a TimeStamp: "enough" gives QuotaStatus.ENOUGH,
     * "warning" needs remaining and next_reset_time and gives TimeWithZone, "reached" needs
     * next_reset_time and gives TimeOnly, and a missing or unrecognized status gives
     * QuotaStatus.UNKNOWN. All fields are collected before status is interpreted, so their order
     * in the JSON does not matter, and a repeated key keeps its last value.
     */
    public static final TimeStamp parseQuotaResponse(JsonReader reader)
        throws IOException, InterruptedException {
        reader.beginObject();
        String status = null;
        Number resetInMillis = null;
        Number remaining = null;
        while (reader.hasNext()) {
            // Checking for interruption before and after each field lets a cancelled thread stop
            // between fields; the method declares InterruptedException for these calls.
            ThreadChecks.checkInterrupted();
            String key = reader.nextName();
            // Whichever branch runs, exactly one value is consumed per name, which keeps the
            // reader positioned at the next name.
            if (key == null) { reader.skipValue(); }
            else {
                switch (key) {
                    case "status":
                        status = reader.nextString();
                        break;
                    case "next_reset_time":
                        // The number is scaled by 1000 and truncated toward zero before boxing:
                        // 12.3456 becomes 12345.
                        resetInMillis = (long) (reader.nextDouble() * 1000.0);
                        break;
                    case "remaining":
                        remaining = reader.nextInt();
                        break;
                    // skipValue consumes nested objects and arrays whole, so unknown fields of any
                    // shape are passed over.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            ThreadChecks.checkInterrupted();
        }
        // endObject fails if the object still has unread members; the loop above leaves none.
        reader.endObject();
        if (status != null) {
            switch (status) {
                case "enough":
                    return QuotaStatus.ENOUGH;
                case "warning":
                    // The warning case needs both remaining and reset time; a missing one is
                    // reported through ErrorReporter.report and null is returned instead of a
                    // status.
                    if (remaining != null) {
                        int rem = remaining.intValue();
                        if (resetInMillis != null) {
                            long reset = resetInMillis.longValue();
                            return new TimeWithZone(rem, reset);
                        }
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    ErrorReporter.report("Required value was null.");
                    return null;
                // The reached case needs only the reset time; remaining is ignored even when
                // present.
                case "reached":
                    if (resetInMillis != null) {
                        long resetMs = resetInMillis.longValue();
                        return new TimeOnly(resetMs);
                    }
                    ErrorReporter.report("Required value was null.");
                    return null;
            }
        }
        // Reached when status is absent or is not one of the three known strings.
        return QuotaStatus.UNKNOWN;
    }

    /**
     * Thin wrappers over Canvas.quickReject, which returns true when the given rectangle or path
     * lies entirely outside the current clip, letting a caller skip drawing it.
     */
    public static boolean quickRejectRect(Canvas canvas, float l, float top, float right, float bottom) { return canvas.quickReject(l, top, right, bottom); }

    public static boolean quickRejectPath(Canvas canvas, Path left) { return canvas.quickReject(left); }

    public static boolean quickRejectRectF(Canvas canvas, RectF left) { return canvas.quickReject(left); }

    /** Reads {@code count} delta-encoded 16-bit indices. */
    public static int[] readDeltaEncodedIndices(ByteArrayInputStream stream, int count) throws IOException {
        int[] indices = new int[count];
        // Each stored value is the difference from the previous index, starting from 0: stored 3,
        // 2, 5 decode to 3, 5, 10. Each difference is a two-byte unsigned read, and count 0
        // returns an empty array without touching the stream.
        int prev = 0;
        for (int i = 0; i < count; i++) {
            int diff = (int) ProfileIoUtils.readUnsigned(2, stream);
            int idx = prev + diff;
            indices[i] = idx;
            prev = idx;
        }
        return indices;
    }

    /**
     * Chooses the metadata layout by magic: TAG_BYTES_6 has a one-byte entry count and is parsed
     * by readMetadataSections, TAG_BYTES_7 a two-byte count and is parsed by readMetadataV2 with
     * rawMeta as its tag. Both then hold the uncompressed size, the compressed size and the
     * compressed block, which must be the last content of the file. Any other magic reports
     * "Unsupported meta version" and returns null.
     */
    public static DexProfileData[] parseBaselineMetadata(FileInputStream stream, byte[] magic, byte[] rawMeta, DexProfileData[] dexFiles) throws IOException {
        if (Arrays.equals(magic, ProfileVersionTags.TAG_BYTES_6)) {
            // Under TAG_BYTES_6, a rawMeta equal to TAG_BYTES_1 means the metadata cannot be used,
            // so reading stops with the rebuild message and null.
            if (Arrays.equals(ProfileVersionTags.TAG_BYTES_1, rawMeta)) {
                ErrorReporter.report("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
                return null;
            }
            if (Arrays.equals(magic, ProfileVersionTags.TAG_BYTES_6)) {
                int entryCount = (int) ProfileIoUtils.readUnsigned(1, stream);
                long uncompressedSize = ProfileIoUtils.readUnsigned(4, stream);
                int compressedSize = (int) ProfileIoUtils.readUnsigned(4, stream);
                // ProfileIoUtils.readBytes receives both the compressed length to read and the
                // size of the uncompressed result, which is then parsed from memory.
                byte[] arr = ProfileIoUtils.readBytes(stream, compressedSize, (int) uncompressedSize);
                // read() returns -1 at end of file; a following byte with a positive value is
                // reported as trailing content and the whole read returns null.
                if (stream.read() > 0) {
                    ErrorReporter.report("Content found after the end of file");
                    return null;
                }
                // try-with-resources closes the in-memory stream once parsing returns; the parsed
                // array is returned from inside the block.
                try (ByteArrayInputStream bais = new ByteArrayInputStream(arr)) {
                    return readMetadataSections(bais, entryCount, dexFiles);
                }
            }
            ErrorReporter.report("Unsupported meta version");
            return null;
        }
        if (Arrays.equals(magic, ProfileVersionTags.TAG_BYTES_7)) {
            int entryCount = (int) ProfileIoUtils.readUnsigned(2, stream);
            long uncompressedSize = ProfileIoUtils.readUnsigned(4, stream);
            int compressedSize = (int) ProfileIoUtils.readUnsigned(4, stream);
            byte[] arr = ProfileIoUtils.readBytes(stream, compressedSize, (int) uncompressedSize);
            if (stream.read() > 0) {
                ErrorReporter.report("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream bais = new ByteArrayInputStream(arr)) {
                return readMetadataV2(bais, rawMeta, entryCount, dexFiles);
            }
        }
        ErrorReporter.report("Unsupported meta version");
        return null;
    }

    /**
     * Parses the TAG_BYTES_6 metadata body: first every entry's key length, class count and key,
     * then one delta-encoded class index list per entry, matched to profiles strictly by position.
     */
    public static DexProfileData[] readMetadataSections(ByteArrayInputStream stream, int numEntries, DexProfileData[] profiles) throws IOException {
        // An exhausted stream returns a new empty array rather than profiles, so the caller
        // receives no entries at all.
        if (stream.available() == 0) return new DexProfileData[0];
        // The entry count must equal the number of profiles already read, because entry i is
        // applied to profiles[i].
        if (numEntries != profiles.length) {
            ErrorReporter.report("Mismatched number of dex files found in metadata");
            return null;
        }
        String[] keys = new String[numEntries];
        int[] counts = new int[numEntries];
        for (int i = 0; i < numEntries; i++) {
            int keySz = (int) ProfileIoUtils.readUnsigned(2, stream);
            counts[i] = (int) ProfileIoUtils.readUnsigned(2, stream);
            keys[i] = new String(ProfileIoUtils.readFully(keySz, stream), StandardCharsets.UTF_8);
        }
        // The second pass relies on the first having consumed every header, since the index lists
        // follow all headers in the stream. A name mismatch at any position aborts the whole read
        // with null, even if earlier profiles were already updated.
        for (int i = 0; i < numEntries; i++) {
            DexProfileData data = profiles[i];
            if (!data.dexName.equals(keys[i])) {
                ErrorReporter.report("Order of dexfiles in metadata did not match baseline");
                return null;
            }
            // classCount and classIndices are overwritten in place on the caller's objects; the
            // returned array is the same one passed in.
            data.classCount = counts[i];
            data.classIndices = readDeltaEncodedIndices(stream, data.classCount);
        }
        return profiles;
    }

    /**
     * Parses the TAG_BYTES_7 metadata body, where each entry is self-contained: a two-byte field,
     * the key, a four-byte timestamp, a class count and that many delta-encoded indices. Entries
     * are matched to profiles by dex name, so their order may differ from the profile order.
     */
    public static DexProfileData[] readMetadataV2(ByteArrayInputStream stream, byte[] magic, int numEntries, DexProfileData[] profiles) throws IOException {
        if (stream.available() == 0) return new DexProfileData[0];
        if (numEntries != profiles.length) {
            ErrorReporter.report("Mismatched number of dex files found in metadata");
            return null;
        }
        for (int i = 0; i < numEntries; i++) {
            // These two bytes are read only to move the stream past them.
            ProfileIoUtils.readUnsigned(2, stream);
            int keySz = (int) ProfileIoUtils.readUnsigned(2, stream);
            String key = new String(ProfileIoUtils.readFully(keySz, stream), StandardCharsets.UTF_8);
            long timestamp = ProfileIoUtils.readUnsigned(4, stream);
            int classCount = (int) ProfileIoUtils.readUnsigned(2, stream);
            DexProfileData found = null;
            if (profiles.length > 0) {
                // The profile key may carry an apk prefix separated by '!' or ':'.
                int sep = key.indexOf("!");
                // '!' takes priority; ':' is searched for only when the key has no '!'.
                if (sep < 0) sep = key.indexOf(":");
                // Only a separator after position 0 strips a prefix: "base.apk!classes2.dex"
                // yields "classes2.dex", while a key beginning with the separator is compared
                // whole.
                String dexName = sep > 0 ? key.substring(sep + 1) : key;
                for (DexProfileData p : profiles) {
                    if (p.dexName.equals(dexName)) { found = p; break; }
                }
            }
            // A key with no matching dex name reports the key and abandons the read with null.
            if (found == null) {
                ErrorReporter.report("Missing profile key: ".concat(key));
                return null;
            }
            // The timestamp is stored on every matched entry, whatever magic is.
            found.profileTime = timestamp;
            // The indices are always read so the stream stays aligned for the next entry, but they
            // replace the class data only when magic is TAG_BYTES_5; otherwise they are dropped
            // and the profile keeps its existing class data.
            int[] indices = readDeltaEncodedIndices(stream, classCount);
            if (Arrays.equals(magic, ProfileVersionTags.TAG_BYTES_5)) {
                found.classCount = classCount;
                found.classIndices = indices;
            }
        }
        return profiles;
    }

    /**
     * Accepts only TAG_BYTES_2: reads a one-byte entry count, the uncompressed size, the
     * compressed size and the compressed body, rejects trailing bytes, and parses the body with
     * readProfileV1Entries. Any other tag reports "Unsupported version" and returns null.
     */
    public static DexProfileData[] parseMetadataVersion(FileInputStream stream, byte[] magic, String profileRoot)
        throws IOException {
        if (Arrays.equals(magic, ProfileVersionTags.TAG_BYTES_2)) {
            int numEntries = (int) ProfileIoUtils.readUnsigned(1, stream);
            long rawSize = ProfileIoUtils.readUnsigned(4, stream);
            int rawCount = (int) ProfileIoUtils.readUnsigned(4, stream);
            byte[] arr = ProfileIoUtils.readBytes(stream, rawCount, (int) rawSize);
            if (stream.read() > 0) {
                ErrorReporter.report("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream bais = new ByteArrayInputStream(arr)) {
                return readProfileV1Entries(bais, profileRoot, numEntries);
            }
        }
        ErrorReporter.report("Unsupported version");
        return null;
    }

    /**
     * Parses the uncompressed profile body in two passes: first a fixed header for every entry,
     * then, in the same order, each entry's method records, class index list and method flag
     * bitmap.
     */
    public static DexProfileData[] readProfileV1Entries(ByteArrayInputStream stream, String profileRoot, int numEntries)
        throws IOException {
        // An empty stream gives an empty array even when numEntries is positive.
        if (stream.available() == 0) return new DexProfileData[0];
        DexProfileData[] dexData = new DexProfileData[numEntries];
        for (int i = 0; i < numEntries; i++) {
            // Header fields in order: key size (2 bytes), class count (2), a four-byte value
            // stored as classDefsStart that the second pass uses as the byte length of this
            // entry's method records, checksum (4), method count (4), then the key bytes.
            int keySz = (int) ProfileIoUtils.readUnsigned(2, stream);
            int classCount = (int) ProfileIoUtils.readUnsigned(2, stream);
            long methodIdx = ProfileIoUtils.readUnsigned(4, stream);
            long crc = ProfileIoUtils.readUnsigned(4, stream);
            long methodCount = ProfileIoUtils.readUnsigned(4, stream);
            String key = new String(ProfileIoUtils.readFully(keySz, stream), StandardCharsets.UTF_8);
            // classIndices starts as a zeroed array of classCount and methodFlags as an empty
            // TreeMap; both are filled in the second pass. The TreeMap yields method indices in
            // ascending order, which the writers need for non-negative deltas.
            dexData[i] = new DexProfileData(profileRoot, key, crc, classCount, (int) methodIdx, (int) methodCount,
                    new int[classCount], new TreeMap<Integer, Integer>());
        }
        for (int i = 0; i < numEntries; i++) {
            DexProfileData data = dexData[i];
            int avail = stream.available();
            int lineStart = data.classDefsStart;
            int methodCount = data.methodCount;
            TreeMap<Integer, Integer> methodFlags = data.methodFlags;
            // threshold is the number of bytes that must still remain once this entry's method
            // records are consumed, and the loop reads records until available() falls to it.
            // Example: 500 bytes available and classDefsStart 40 give threshold 460.
            int threshold = avail - lineStart;
            int methodIdx = 0;
            while (stream.available() > threshold) {
                // Method indices are delta-encoded against the previous record of the same entry,
                // starting at 0, and every recorded method gets flag 1.
                methodIdx += (int) ProfileIoUtils.readUnsigned(2, stream);
                methodFlags.put(methodIdx, 1);
                // Inline cache entries are skipped; only the method index is kept.
                for (int j = (int) ProfileIoUtils.readUnsigned(2, stream); j > 0; j--) {
                    ProfileIoUtils.readUnsigned(2, stream);
                    int k = (int) ProfileIoUtils.readUnsigned(1, stream);
                    if (k != 6 && k != 7) {
                        for (; k > 0; k--) {
                            ProfileIoUtils.readUnsigned(1, stream);
                            for (int l = (int) ProfileIoUtils.readUnsigned(1, stream); l > 0; l--) {
                                ProfileIoUtils.readUnsigned(2, stream);
                            }
                        }
                    }
                }
            }
            // Going past the boundary means the records and the stored length disagree, so parsing
            // stops with null instead of reading the next section from a shifted position.
            if (stream.available() != threshold) {
                ErrorReporter.report("Read too much data during profile line parse");
                return null;
            }
            data.classIndices = readDeltaEncodedIndices(stream, data.classCount);
            // The bitmap holds two bits per method rounded up to whole bytes: 10 methods need 20
            // bits, (20 + 7) & ~7 = 24, so 3 bytes.
            int flagBytes = (methodCount * 2 + 7 & 0xFFFFFFF8) / 8;
            // BitSet.valueOf numbers bits little-endian within each byte, so bit l is bit l % 8 of
            // byte l / 8.
            BitSet bitSet = BitSet.valueOf(ProfileIoUtils.readFully(flagBytes, stream));
            for (int l = 0; l < methodCount; l++) {
                // Bit l sets flag 2 and bit l + methodCount sets flag 4; both are OR-ed into any
                // existing value, so a method that had a record keeps flag 1. Example: a record
                // plus both bits gives 1 | 2 | 4 = 7.
                boolean setFlag = bitSet.get(l);
                boolean clearFlag = bitSet.get(l + methodCount);
                int flags = setFlag ? 2 : 0;
                if (clearFlag) flags |= 4;
                // Methods with neither bit get no map entry, so the map holds only methods that
                // appear somewhere in the line.
                if (flags != 0) {
                    Integer current = methodFlags.get(l);
                    methodFlags.put(l, flags | (current != null ? current.intValue() : 0));
                }
            }
        }
        return dexData;
    }

    /**
     * Names the two standard Activity results; every other code is returned as its decimal text,
     * so 5 gives "5".
     */
    public static String resultCodeToString(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_CANCELED: return "RESULT_CANCELED";
            case Activity.RESULT_OK: return "RESULT_OK";
            default: return String.valueOf(resultCode);
        }
    }

    /**
     * Writes the profile body for the given version tag and reports whether the tag was
     * recognized. TAG_BYTES_1 gets a section table followed by section payloads, TAG_BYTES_2 and
     * TAG_BYTES_3 a single compressed block from buildProfileBytes, and TAG_BYTES_4 and
     * TAG_BYTES_5 uncompressed per-dex records. Any other tag writes nothing and returns false.
     */
    public static boolean writeProfileVersions(ByteArrayOutputStream outputStream, byte[] versionBytes, DexProfileData[] profiles) {
        // Every Throwable, checked IOException included, is rethrown unchanged through
        // sneakyThrow, so the method declares no exceptions yet can still throw them.
        try {
            byte[] tagBytes5 = ProfileVersionTags.TAG_BYTES_5;
            byte[] tagBytes4 = ProfileVersionTags.TAG_BYTES_4;
            byte[] tagBytes1 = ProfileVersionTags.TAG_BYTES_1;

            if (Arrays.equals(versionBytes, tagBytes1)) {
                List<ProfileSection> sections = new ArrayList<>(3);
                List<byte[]> payloads = new ArrayList<>(3);

                // Dex file headers.
                ProfileSection headerSection;
                try (ByteArrayOutputStream temp = new ByteArrayOutputStream()) {
                    // The header section starts with the dex count, then for each dex three
                    // four-byte fields, the key length and the key bytes.
                    ProfileIoUtils.writeUleb(temp, profiles.length);
                    // expectedSize counts 2 bytes for the dex count and 14 per dex plus its key
                    // bytes; the check after the loop throws IllegalStateException on any other
                    // length, so these counts must change together with the write calls.
                    int expectedSize = 2;
                    for (DexProfileData data : profiles) {
                        ProfileIoUtils.writeFixed(temp, data.checksum, 4);
                        ProfileIoUtils.writeFixed(temp, data.profileTime, 4);
                        ProfileIoUtils.writeFixed(temp, data.methodCount, 4);
                        String key = buildProfileKey(tagBytes1, data.sourcePath, data.dexName);
                        expectedSize += 14;
                        int keyLength = key.getBytes(StandardCharsets.UTF_8).length;
                        ProfileIoUtils.writeUleb(temp, keyLength);
                        expectedSize += keyLength;
                        temp.write(key.getBytes(StandardCharsets.UTF_8));
                    }
                    byte[] bytes = temp.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    // Section type 1 is stored uncompressed.
                    headerSection = new ProfileSection(1, false, bytes);
                }
                sections.add(headerSection);

                // Delta-encoded class indices.
                ProfileSection classSection;
                try (ByteArrayOutputStream temp = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int i = 0; i < profiles.length; i++) {
                        DexProfileData data = profiles[i];
                        // Each dex contributes its index, its class count and its class indices as
                        // deltas from the previous one; expectedSize counts 4 bytes for index and
                        // count plus 2 per class.
                        ProfileIoUtils.writeUleb(temp, i);
                        expectedSize += 4;
                        ProfileIoUtils.writeUleb(temp, data.classCount);
                        expectedSize += data.classCount * 2;
                        int prev = 0;
                        for (int idx : data.classIndices) {
                            ProfileIoUtils.writeUleb(temp, idx - prev);
                            prev = idx;
                        }
                    }
                    byte[] bytes = temp.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    // Section type 3 is only marked compressed here; compression happens when the
                    // section table is written.
                    classSection = new ProfileSection(3, true, bytes);
                }
                sections.add(classSection);

                // Method flags.
                ProfileSection methodSection;
                try (ByteArrayOutputStream temp = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int i = 0; i < profiles.length; i++) {
                        DexProfileData data = profiles[i];
                        int hotFlags = 0;
                        // hotFlags is the union of every flag in this dex, which decides how many
                        // bit blocks writeHotMethodBits emits and is written ahead of them.
                        for (int flagValue : data.methodFlags.values()) {
                            hotFlags |= flagValue;
                        }
                        byte[] hotBits;
                        try (ByteArrayOutputStream bitStream = new ByteArrayOutputStream()) {
                            writeHotMethodBits(bitStream, hotFlags, data);
                            hotBits = bitStream.toByteArray();
                        }
                        byte[] classBits;
                        try (ByteArrayOutputStream bitStream = new ByteArrayOutputStream()) {
                            // classBits receives writeClassIndices output: the delta-encoded list
                            // of methods carrying flag 1.
                            writeClassIndices(bitStream, data);
                            classBits = bitStream.toByteArray();
                        }
                        ProfileIoUtils.writeUleb(temp, i);
                        // lineSize covers the hot flag field (counted as 2 bytes), the bitmap and
                        // the method list; it is written as a four-byte prefix ahead of them, and
                        // the 6 added to expectedSize counts the dex index plus that prefix.
                        int lineSize = hotBits.length + 2 + classBits.length;
                        expectedSize += 6;
                        ProfileIoUtils.writeFixed(temp, lineSize, 4);
                        ProfileIoUtils.writeUleb(temp, hotFlags);
                        temp.write(hotBits);
                        temp.write(classBits);
                        expectedSize += lineSize;
                    }
                    byte[] bytes = temp.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    methodSection = new ProfileSection(4, true, bytes);
                }
                sections.add(methodSection);

                // Section table, followed by the section payloads.
                long baseOffset = 12L + sections.size() * 16;
                ProfileIoUtils.writeFixed(outputStream, sections.size(), 4);
                for (int i = 0; i < sections.size(); i++) {
                    ProfileSection s = sections.get(i);
                    int sectionType;
                    // Section types 1 to 5 are written as 0 to 4; any other type throws
                    // NullPointerException.
                    switch (s.sectionType) {
                        case 1: sectionType = 0; break;
                        case 2: sectionType = 1; break;
                        case 3: sectionType = 2; break;
                        case 4: sectionType = 3; break;
                        case 5: sectionType = 4; break;
                        default: throw new NullPointerException();
                    }
                    ProfileIoUtils.writeFixed(outputStream, sectionType, 4);
                    ProfileIoUtils.writeFixed(outputStream, baseOffset, 4);
                    byte[] section = s.data;
                    int length;
                    // A compressed section records its compressed length and then its original
                    // size; an uncompressed one records its length and 0 in the size field.
                    if (s.compressed) {
                        long originalSize = section.length;
                        byte[] compressed = ProfileIoUtils.compress(section);
                        payloads.add(compressed);
                        ProfileIoUtils.writeFixed(outputStream, compressed.length, 4);
                        ProfileIoUtils.writeFixed(outputStream, originalSize, 4);
                        length = compressed.length;
                    } else {
                        payloads.add(section);
                        ProfileIoUtils.writeFixed(outputStream, section.length, 4);
                        ProfileIoUtils.writeFixed(outputStream, 0L, 4);
                        length = section.length;
                    }
                    baseOffset += (long) length;
                }
                // Payloads follow the table in the same order as its rows, so the offsets computed
                // above point at them.
                for (int i = 0; i < payloads.size(); i++) {
                    outputStream.write(payloads.get(i));
                }
            } else {
                byte[] tagBytes2 = ProfileVersionTags.TAG_BYTES_2;
                if (Arrays.equals(versionBytes, tagBytes2)) {
                    // TAG_BYTES_2 framing: one-byte dex count, four-byte uncompressed size,
                    // four-byte compressed size, then the compressed block.
                    byte[] sectionData = buildProfileBytes(profiles, tagBytes2);
                    ProfileIoUtils.writeFixed(outputStream, profiles.length, 1);
                    ProfileIoUtils.writeFixed(outputStream, sectionData.length, 4);
                    byte[] section = ProfileIoUtils.compress(sectionData);
                    ProfileIoUtils.writeFixed(outputStream, section.length, 4);
                    outputStream.write(section);
                    return true;
                }
                if (Arrays.equals(versionBytes, tagBytes4)) {
                    ProfileIoUtils.writeFixed(outputStream, profiles.length, 1);
                    for (DexProfileData data : profiles) {
                        // TAG_BYTES_4 writes a one-byte dex count, then per dex: key length and
                        // class count, the method map size times 4 as a four-byte field, the
                        // checksum and the key, then each method index followed by 0, and each
                        // class index written as is rather than as a delta.
                        int hotFlags = data.methodFlags.size() * 4;
                        String key = buildProfileKey(tagBytes4, data.sourcePath, data.dexName);
                        ProfileIoUtils.writeUleb(outputStream, key.getBytes(StandardCharsets.UTF_8).length);
                        ProfileIoUtils.writeUleb(outputStream, data.classIndices.length);
                        ProfileIoUtils.writeFixed(outputStream, hotFlags, 4);
                        ProfileIoUtils.writeFixed(outputStream, data.checksum, 4);
                        outputStream.write(key.getBytes(StandardCharsets.UTF_8));
                        for (Integer methodIdx : data.methodFlags.keySet()) {
                            ProfileIoUtils.writeUleb(outputStream, methodIdx);
                            ProfileIoUtils.writeUleb(outputStream, 0);
                        }
                        for (int classIndex : data.classIndices) {
                            ProfileIoUtils.writeUleb(outputStream, classIndex);
                        }
                    }
                } else {
                    byte[] tagBytes3 = ProfileVersionTags.TAG_BYTES_3;
                    if (Arrays.equals(versionBytes, tagBytes3)) {
                        // TAG_BYTES_3 shares the TAG_BYTES_2 framing; only buildProfileBytes lays
                        // the content out differently for it.
                        byte[] sectionData = buildProfileBytes(profiles, tagBytes3);
                        ProfileIoUtils.writeFixed(outputStream, profiles.length, 1);
                        ProfileIoUtils.writeFixed(outputStream, sectionData.length, 4);
                        byte[] section = ProfileIoUtils.compress(sectionData);
                        ProfileIoUtils.writeFixed(outputStream, section.length, 4);
                        outputStream.write(section);
                        return true;
                    }
                    if (!Arrays.equals(versionBytes, tagBytes5)) {
                        return false;
                    }
                    // TAG_BYTES_5 differs from TAG_BYTES_4: the dex count is written with
                    // writeUleb, the method count is written unscaled, and method indices carry no
                    // trailing 0.
                    ProfileIoUtils.writeUleb(outputStream, profiles.length);
                    for (DexProfileData data : profiles) {
                        String key = buildProfileKey(tagBytes5, data.sourcePath, data.dexName);
                        ProfileIoUtils.writeUleb(outputStream, key.getBytes(StandardCharsets.UTF_8).length);
                        ProfileIoUtils.writeUleb(outputStream, data.methodFlags.size());
                        ProfileIoUtils.writeUleb(outputStream, data.classIndices.length);
                        ProfileIoUtils.writeFixed(outputStream, data.checksum, 4);
                        outputStream.write(key.getBytes(StandardCharsets.UTF_8));
                        for (Integer methodIdx : data.methodFlags.keySet()) {
                            ProfileIoUtils.writeUleb(outputStream, methodIdx);
                        }
                        for (int classIndex : data.classIndices) {
                            ProfileIoUtils.writeUleb(outputStream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally: it builds a message naming the type and pointing to
     * androidx.compose.foundation.Image and throws IllegalArgumentException with it.
     */
    public static void renderUnsupportedType(String type) {
        String detailsSuffix = JsonHelper.concatArgs("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException(JsonHelper.concatArgs2("Unsupported type: ", type, ". ", detailsSuffix));
    }

    /**
     * Writes one dex line in the order readProfileV1Entries reads it back: the flag-1 method
     * records from writeClassIndices, the class indices as deltas from 0, then the
     * two-bit-per-method flag bitmap.
     */
    public static void writeProfileLineData(ByteArrayOutputStream outputStream, DexProfileData data) throws IOException {
        writeClassIndices(outputStream, data);
        int methodCount = data.methodCount;
        int[] classIndices = data.classIndices;
        int prev = 0;
        for (int idx : classIndices) {
            ProfileIoUtils.writeUleb(outputStream, idx - prev);
            prev = idx;
        }
        // The bitmap size uses the same formula as the reader: 2 × methodCount bits rounded up to
        // whole bytes.
        int flagBytes = (methodCount * 2 + 7 & 0xFFFFFFF8) / 8;
        byte[] outBytes = new byte[flagBytes];
        // Every method index in the map must be below methodCount, or the byte index computed
        // below can exceed the array and throw ArrayIndexOutOfBoundsException.
        for (Map.Entry<Integer, Integer> entry : data.methodFlags.entrySet()) {
            int methodIdx = entry.getKey();
            int flags = entry.getValue();
            // Flag 2 sets bit methodIdx and flag 4 sets bit methodIdx + methodCount. Example:
            // methodCount 10 and method 3 with flag 4 sets bit 13, which is bit 5 of byte 1.
            if ((flags & 2) != 0) {
                int b = methodIdx / 8;
                outBytes[b] |= (byte) (1 << (methodIdx % 8));
            }
            if ((flags & 4) != 0) {
                int offset = methodIdx + methodCount;
                int b = offset / 8;
                outBytes[b] = (byte) (1 << (offset % 8) | outBytes[b]);
            }
        }
        outputStream.write(outBytes);
    }

    /**
     * Writes key length and class count, then classDefsStart, checksum and method count as
     * four-byte fields, then the key; readProfileV1Entries expects exactly this field order.
     */
    public static void writeDexFileHeader(ByteArrayOutputStream outputStream, DexProfileData data, String profileKey)
        throws IOException {
        ProfileIoUtils.writeUleb(outputStream, profileKey.getBytes(StandardCharsets.UTF_8).length);
        ProfileIoUtils.writeUleb(outputStream, data.classCount);
        ProfileIoUtils.writeFixed(outputStream, data.classDefsStart, 4);
        ProfileIoUtils.writeFixed(outputStream, data.checksum, 4);
        ProfileIoUtils.writeFixed(outputStream, data.methodCount, 4);
        outputStream.write(profileKey.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one bit block for each of flags 2 and 4 present in flags, each methodCount bits long,
     * packed into whole bytes; flag 1 never gets a block.
     */
    public static void writeHotMethodBits(ByteArrayOutputStream outputStream, int flags, DexProfileData data) throws IOException {
        int methodCount = data.methodCount;
        // Masking off bit 0 drops flag 1 before counting: flags 7 gives bitCount(6) = 2 blocks, so
        // 2 × methodCount bits; with methodCount 10 that is 20 bits, stored in 3 bytes.
        int bitsPerMethod = Integer.bitCount(flags & 0xFFFFFFFE) * methodCount;
        int byteCount = (bitsPerMethod + 7 & 0xFFFFFFF8) / 8;
        byte[] bits = new byte[byteCount];
        for (Map.Entry<Integer, Integer> entry : data.methodFlags.entrySet()) {
            int methodIdx = entry.getKey();
            int methodFlags = entry.getValue();
            int bitOffset = 0;
            // Flag 1 is stored separately; flags 2 and 4 each get a bit block.
            for (int flagBit = 1; flagBit <= 4; flagBit <<= 1) {
                if (flagBit != 1 && (flagBit & flags) != 0) {
                    if ((flagBit & methodFlags) == flagBit) {
                        // The bit position is block × methodCount + methodIdx; block 1,
                        // methodCount 10 and method 3 give bit 13.
                        int pos = bitOffset * methodCount + methodIdx;
                        int b = pos / 8;
                        bits[b] = (byte) (1 << (pos % 8) | bits[b]);
                    }
                    bitOffset++;
                }
            }
        }
        outputStream.write(bits);
    }

    /**
     * For each method with flag 1, in ascending key order, writes its delta from the previous such
     * method and then 0, which readProfileV1Entries reads back as an empty inline cache count.
     */
    public static void writeClassIndices(ByteArrayOutputStream outputStream, DexProfileData data) throws IOException {
        int prev = 0;
        for (Map.Entry<Integer, Integer> entry : data.methodFlags.entrySet()) {
            int methodIdx = entry.getKey();
            int flags = entry.getValue();
            if ((flags & 1) == 0) continue;
            ProfileIoUtils.writeUleb(outputStream, methodIdx - prev);
            ProfileIoUtils.writeUleb(outputStream, 0);
            prev = methodIdx;
        }
    }

    /** A row of two equally weighted boxes, each holding a separator. */
    public static final void renderLabelSection(Modifier stateMetadata, Composer composer, int changed) {
        composer.startRestartGroup(1182645681);
        // A parameter slot value of 2 in the low bits means the caller reports the modifier
        // unchanged; only then, and only when the composer allows skipping, is the body skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Vertical verticalAlignment = Alignments.centerVertically;
            // The row's measure policy is remembered from start arrangement and vertical
            // centering, and flag 48 passes those two arguments as unchanged.
            MeasurePolicy rowPolicy = RememberHelpers.remember(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, stateMetadata);
            Function0 applier = LayoutDefaults.fitMode;
            // Every node here follows one sequence: start a reusable node, create it on first
            // insertion or reuse it otherwise, set measure policy, composition locals, compound
            // key and modifier, emit children, then endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            Function2 policySetter = LayoutDefaults.topAlignment;
            ComposerUpdater.set(policySetter, composer, rowPolicy);
            Function2 localsSetter = LayoutDefaults.endAlignment;
            ComposerUpdater.set(localsSetter, composer, compositionLocalMap);
            Integer hashCode = compositeKey;
            Function2 constraintSolver = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(constraintSolver, composer, hashCode);
            Function1 measureNode = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, measureNode);
            Function2 positioner = LayoutDefaults.startAlignment;
            ComposerUpdater.set(positioner, composer, modifier);
            if (!(0.5F > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            // Two boxes with weight 0.5 and fill set to true each take half of the row's width.
            LayoutWeightElement weighted = new LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
            androidx.compose.ui.Alignment boxAlignment = Alignments.topStart;
            MeasurePolicy rememberedClip = ImageLoader2.boxPolicy(boxAlignment, false);
            int layoutScopeInstance = composer.getCompoundKeyHash();
            CompositionLocalMap measurePolicy = composer.getCurrentCompositionLocalMap();
            Modifier rememberedMeasurer = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rememberedClip);
            ComposerUpdater.set(localsSetter, composer, measurePolicy);
            // JsonHelper.applyCompositeKey is handed the compound key together with its setter and
            // the reconcile function, in place of the separate set and reconcile calls used for
            // the outer row.
            JsonHelper.applyCompositeKey(layoutScopeInstance, composer, constraintSolver, composer, measureNode);
            ComposerUpdater.set(positioner, composer, rememberedMeasurer);
            BoxScopeInstance separatorStyle = BoxScopeInstance.INSTANCE;
            renderSeparator(6, composer);
            composer.endNode();
            if (!(0.5F > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weighter = new LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
            MeasurePolicy rememberedClip1 = ImageLoader2.boxPolicy(boxAlignment, false);
            int compositeKey2 = composer.getCompoundKeyHash();
            CompositionLocalMap measurePipeline2 = composer.getCurrentCompositionLocalMap();
            Modifier positionResolver = ComposedModifierKt.materializeModifier(composer, weighter);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rememberedClip1);
            ComposerUpdater.set(localsSetter, composer, measurePipeline2);
            JsonHelper.applyCompositeKey(compositeKey2, composer, constraintSolver, composer, measureNode);
            ComposerUpdater.set(positioner, composer, positionResolver);
            renderSeparator(6, composer);
            composer.endNode();
            // This second endNode closes the outer row opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read during composition can
        // invalidate it; the SectionScope registered with the same arguments lets Compose rerun
        // this function on its own.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // SectionScope is given tag 2 here and tag 3 from renderIconSection.
            scopeUpdater.updateScope(new SectionScope(stateMetadata, changed, (byte) 2));
        }
    }

    /** A column of two equally weighted boxes, each holding a separator. */
    public static final void renderIconSection(Modifier stateMetadata, Composer composer, int changed)
    {
        composer.startRestartGroup(-1044186535);
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The fill and an 8 top padding are chained after the caller's modifier, so the
            // caller's modifier applies outside them.
            Modifier padModifier = stateMetadata.then(DimensUtils.paddingOf(SizeHelper.fillSize, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            // Children are centered vertically by the arrangement and horizontally by the
            // alignment.
            PainterState composableFn = PainterFactory.columnPolicy(Arrangement.INSTANCE.getCenter(), Alignments.centerHorizontally, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap effectKey = composer.getCurrentCompositionLocalMap();
            Modifier focusRequesterModifier = ComposedModifierKt.materializeModifier(composer, padModifier);
            Function0 recompose = LayoutDefaults.fitMode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(recompose);
            } else {
                composer.useNode();
            }
            Function2 policySetter = LayoutDefaults.topAlignment;
            ComposerUpdater.set(policySetter, composer, composableFn);
            Function2 localsSetter = LayoutDefaults.endAlignment;
            ComposerUpdater.set(localsSetter, composer, effectKey);
            Integer constraint = compositeKey;
            Function2 keySetter = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(keySetter, composer, constraint);
            Function1 nodeShape = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, nodeShape);
            Function2 modifierSetter = LayoutDefaults.startAlignment;
            ComposerUpdater.set(modifierSetter, composer, focusRequesterModifier);
            Modifier colorScheme = Modifier.Companion;
            // ColumnScopeInstance.weight with 0.5 and fill true gives each of the two boxes half
            // of the column's height.
            Modifier borderModifier = ColumnScopeInstance.INSTANCE.weight(colorScheme, 0.5F, true);
            androidx.compose.ui.Alignment wrapperInstance = Alignments.topStart;
            MeasurePolicy rememberedClip = ImageLoader2.boxPolicy(wrapperInstance, false);
            int layoutScopeHandler = composer.getCompoundKeyHash();
            CompositionLocalMap measurePolicy = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, borderModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(recompose);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rememberedClip);
            ComposerUpdater.set(localsSetter, composer, measurePolicy);
            JsonHelper.applyCompositeKey(layoutScopeHandler, composer, keySetter, composer, nodeShape);
            ComposerUpdater.set(modifierSetter, composer, modifier);
            renderSeparator(6, composer);
            composer.endNode();
            Modifier borderModifier1 = ColumnScopeInstance.INSTANCE.weight(colorScheme, 0.5F, true);
            MeasurePolicy rememberedClip1 = ImageLoader2.boxPolicy(wrapperInstance, false);
            int constraintInserter = composer.getCompoundKeyHash();
            CompositionLocalMap constraintSolver = composer.getCurrentCompositionLocalMap();
            Modifier clipModifier = ComposedModifierKt.materializeModifier(composer, borderModifier1);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(recompose);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rememberedClip1);
            ComposerUpdater.set(localsSetter, composer, constraintSolver);
            JsonHelper.applyCompositeKey(constraintInserter, composer, keySetter, composer, nodeShape);
            ComposerUpdater.set(modifierSetter, composer, clipModifier);
            renderSeparator(6, composer);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new SectionScope(stateMetadata, changed, (byte) 3));
        }
    }

    /**
     * Draws a scrollable padded column holding an icon, a title, a subtitle and one action row;
     * isError chooses whether the row calls onBackClick with retry content or onActionClick with
     * action content.
     */
    public static final void renderErrorMessage(boolean isError, Function0 onActionClick, Function0 onBackClick, Composer composer, int changed)
    {
        composer.startRestartGroup(-925608294);
        int flags;
        // Each parameter owns a three-bit slot starting at bit 1, 4 and 7; when the caller left a
        // slot empty the composer is asked, and 4, 32 or 256 (changed) or 2, 16 or 128 (same) is
        // stored.
        if ((changed & 6) == 0) {
            flags = (composer.changed(isError) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onActionClick) ? 32 : 16;
        }
        int stateFlags = (changed & 0x180) == 0 ? flags | (composer.changedInstance(onBackClick) ? 256 : 128) : flags;

        // 0x93 keeps bit 0 and the low bit of each of the three slots; 146 (0x92) means all three
        // parameters are unchanged and bit 0 is clear, the only case in which the body may be
        // skipped.
        if (((stateFlags & 0x93) != 146 || !composer.getSkipping())) {
            ScrollState scrollState = ComposableCache.rememberScroll(composer);
            NestedScrollConnection nestedScrollConnection = androidx.compose.ui.platform.NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);

            // When the slot still holds DEFAULT_CONFIG a FallbackState is created and stored, so
            // later recompositions pass the same instance to applyModifier.
            Object fallbackIconState = composer.rememberedValue();
            if (fallbackIconState == ConfigDefaults.DEFAULT_CONFIG) {
                fallbackIconState = new FallbackState();
                composer.updateRememberedValue(fallbackIconState);
            }
            FallbackState scrollBehavior = (FallbackState) fallbackIconState;

            Modifier fillSize = SizeHelper.fillWidth;
            // Applied in order: fill width, nested scroll with the remembered connection and
            // state, vertical scroll, then 20 padding inside the scrolled content.
            Modifier mainColumnModifier = DimensUtils.padding(ComposableCache.verticalScroll(applyModifier(fillSize, nestedScrollConnection, scrollBehavior), scrollState, false, 14), 20.0F);

            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignments.centerHorizontally;
            PainterState composable = PainterFactory.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillWrapper = ComposedModifierKt.materializeModifier(composer, mainColumnModifier);

            Function0 fitScope = LayoutDefaults.fitMode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fitScope);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, composable);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Integer value = compositeKey;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, value);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, fillWrapper);

            // The icon and the title below read the same string resource, so the title text also
            // serves as the icon's content description.
            StateFlowFactory.icon(ThreadChecks.loadPainter(2131231505, 0, composer), StringResources_androidKt.stringResource(2131952839, composer, 0), null, null, null, 0.0F, null, composer, 8, 124);
            Modifier root = Modifier.Companion;
            DividerHelper.spacer(composer, SizeHelper.height(root, 12.0F));

            // Title
            String toast = StringResources_androidKt.stringResource(2131952839, composer, 0);
            CompositionLocal colorsLocal = ScaffoldHelper.colors;
            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            CompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle headline = ((TypographyStyles) composer.consume(typographyLocal)).heading20;
            ComposeValueCalls.text(toast, null, titleColor, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, null, headline, 131002,
                composer, 0, 0);

            DividerHelper.spacer(composer, SizeHelper.height(root, 8.0F));

            // Subtitle
            ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952838, composer, 0), null, ((ThemeColors) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L,
                3, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(typographyLocal)).title16, 130042, composer, 0, 0);

            DividerHelper.spacer(composer, SizeHelper.height(root, 20.0F));

            if (isError) {
                // Distinct replace group keys keep the two branches' slot contents apart when
                // isError flips.
                composer.startReplaceGroup(-177888064);
                ActionRowContainer.render(onBackClick, fillSize, false, null,
                    Alignments.trailing, null, null,
                    AppUtils2.retryContent, composer,
                    stateFlags >> 6 & 0xe | 0xc06030, 108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-177055776);
                ActionRowContainer.render(onActionClick, fillSize, false, null,
                    ByteHolder.secondary, null, null,
                    AppUtils2.actionContent, composer,
                    0xc06030 | stateFlags >> 3 & 0xe, 108);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The original changed bits are handed to the scope so a rerun computes its own flags
            // afresh.
            scopeUpdater.updateScope(new FormErrorScope(isError, onActionClick, onBackClick, changed));
        }
    }

    /**
     * Resolves defaults for the avatar's optional parameters and delegates drawing to
     * renderAvatarImage. Bits 2, 4, 8 and 16 of defaultsFlags mark the modifier, hasError, colors
     * and interaction state as not supplied; they become Modifier.Companion, true,
     * AvatarDefaults.colors and null. On a fresh defaults pass the shape always comes from
     * CornerShapes.rounded, so shapeCornerFamily is used only when the defaults block is skipped.
     */
    public static final void renderFormLayout(ClickAction avatarUpdate, Modifier borderModifier, boolean hasError, AvatarColors avatarColors, InteractionState shapeConfig, ShapeSpec shapeCornerFamily, ContentBlock borderWidth, Composer composer, int changed, int defaultsFlags)
    {
        composer.startRestartGroup(1413012038);

        int stateFlags;
        if ((changed & 6) == 0) {
            stateFlags = (composer.changedInstance(avatarUpdate) ? 4 : 2) | changed;
        } else {
            stateFlags = changed;
        }
        int modifierDefault = defaultsFlags & 2;
        if (modifierDefault != 0) {
            stateFlags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            stateFlags |= composer.changed(borderModifier) ? 32 : 16;
        }
        int errorDefault = defaultsFlags & 4;
        if (errorDefault != 0) {
            stateFlags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            stateFlags |= composer.changed(hasError) ? 256 : 128;
        }
        AvatarColors resolvedColors = avatarColors;
        if ((changed & 0xc00) == 0) {
            int colorsFlag;
            if ((defaultsFlags & 8) == 0) {
                colorsFlag = composer.changed(avatarColors) ? 2048 : 1024;
            } else {
                colorsFlag = 1024;
            }
            stateFlags |= colorsFlag;
        }
        int interactionDefault = defaultsFlags & 0x10;
        InteractionState resolvedInteraction = shapeConfig;
        if (interactionDefault != 0) {
            stateFlags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            stateFlags |= composer.changed(shapeConfig) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The shape slot is marked 0x10000 without consulting the composer.
            stateFlags |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            stateFlags |= composer.changedInstance(borderWidth) ? 1048576 : 524288;
        }
        boolean resolvedError = true;
        ShapeSpec resolvedShape;
        Modifier resolvedModifier;
        // 0x92493 keeps bit 0 and the low bit of each of the seven parameter slots; 599186
        // (0x92492) means every parameter is unchanged and bit 0 is clear.
        if (((0x92493 & stateFlags) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            int paramFlags;
            // With bit 0 of changed set and defaults still valid, the defaults were already
            // evaluated for this group, so the block is skipped and the passed values are reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shapeCornerFamily;
                // Clearing 0x1c00 empties the colors slot when colors were defaulted and clearing
                // 0x70000 empties the shape slot, so renderAvatarImage asks the composer about
                // those values itself.
                paramFlags = ((defaultsFlags & 8) != 0 ? stateFlags & ~0x1c00 : stateFlags) & ~0x70000;
                resolvedModifier = borderModifier;
            } else {
                // hasError ends up true when bit 4 is set, because resolvedError starts true and
                // is replaced only when hasError was supplied.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : borderModifier;
                if (errorDefault == 0) {
                    resolvedError = hasError;
                }
                if ((defaultsFlags & 8) != 0) {
                    resolvedColors = AvatarDefaults.colors(composer);
                    stateFlags &= ~0x1c00;
                }
                if (interactionDefault != 0) {
                    resolvedInteraction = null;
                }
                resolvedShape = CornerShapes.rounded(7, composer);
                paramFlags = stateFlags & ~0x70000;
                hasError = resolvedError;
            }
            composer.endDefaults();
            // The packed word reorders slots to renderAvatarImage's parameter order: modifier and
            // avatarUpdate swap, hasError and the content block keep theirs, colors and
            // interaction state each move up one slot, and the shape slot is left empty.
            int shifted = paramFlags << 3;
            renderAvatarImage(resolvedModifier, avatarUpdate, hasError, resolvedShape, resolvedColors, resolvedInteraction, borderWidth, composer,
                    paramFlags >> 3 & 0xe | shifted & 0x70 | paramFlags & 0x380 | 0xe000 & shifted | shifted & 0x70000 | paramFlags & 0x380000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = borderModifier;
            resolvedShape = shapeCornerFamily;
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new FormLayoutScope(avatarUpdate, resolvedModifier, hasError, resolvedColors, resolvedInteraction, resolvedShape, borderWidth, changed, defaultsFlags, (byte) 0));
        }
    }

    /**
     * Draws a 40×40 clickable box clipped to the shape, with background and content color taken
     * from the selected or normal values of avatarColors depending on hasError, and provides that
     * content color to the borderWidth content.
     */
    public static final void renderAvatarImage(Modifier borderModifier, ClickAction avatarUpdate, boolean hasError, ShapeSpec shapeCornerFamily, AvatarColors avatarColors, InteractionState shapeConfig, ContentBlock borderWidth, Composer composer, int changed)
    {
        InteractionState resolvedShapeConfig = shapeConfig;
        composer.startRestartGroup(-1134296466);

        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(borderModifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(avatarUpdate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(hasError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(shapeCornerFamily) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(avatarColors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(shapeConfig) ? 131072 : 65536;
        }
        int stateFlags = (0x180000 & changed) == 0 ? flags | (composer.changedInstance(borderWidth) ? 1048576 : 524288) : flags;

        if (((0x92493 & stateFlags) != 599186 || !composer.getSkipping())) {
            // With no interaction state supplied, one is taken from the slot table or created
            // through JsonHelper.rememberDefault; separate replace groups keep the two branches'
            // slots apart.
            if (shapeConfig == null) {
                composer.startReplaceGroup(977045485);
                Object cachedShape = composer.rememberedValue();
                resolvedShapeConfig = (InteractionState) (cachedShape == ConfigDefaults.DEFAULT_CONFIG ? JsonHelper.rememberDefault(composer) : cachedShape);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(862800938);
                composer.endReplaceGroup();
            }

            Modifier enterAnimation = borderModifier.then(SemanticsMarker.INSTANCE);
            long desiredSize = BorderModifierFactory.sizeOf(40.0F, 40.0F);
            Modifier fillWidth = SizeHelper.fillWidth;
            // Chained in order: caller modifier, semantics marker, 40×40 size, clip, background,
            // then clickable with a ripple and role 0, so the ripple is drawn inside the clipped
            // shape.
            Modifier bordered = BorderModifierFactory.clickable(
                    ColorUtils2.background(
                            ClipKt.clip(SizeHelper.size(enterAnimation, Timestamp.width(desiredSize), Timestamp.height(desiredSize)), shapeCornerFamily),
                            hasError ? avatarColors.selectedBackground : avatarColors.background,
                            shapeCornerFamily),
                    resolvedShapeConfig,
                    ClickableOptions.ripple(0.0F, 7, 0L, false),
                    hasError,
                    null,
                    new RoleValue(0),
                    avatarUpdate,
                    8);

            NodeAction modifierLambda = new NodeAction((byte) 6);
            Modifier modifierWithDefaults = bordered.then(new PresenterNodeElement(modifierLambda));

            MeasurePolicy rememberedClip = ImageLoader2.boxPolicy(Alignments.topStart, false);
            int compositeKey = LayoutStrategy.currentKey(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fullModifier = ComposedModifierKt.materializeModifier(composer, modifierWithDefaults);

            Function0 inspectorInfo = LayoutDefaults.fitMode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(inspectorInfo);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, rememberedClip);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Function2 alignment = LayoutDefaults.bottomAlignment;
            // The compound key is written only on first insertion or when it differs from the
            // remembered value, which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                JsonHelper.updateIfChanged(compositeKey, composer, compositeKey, alignment);
            }
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, fullModifier);

            long avatarColor = hasError ? avatarColors.selectedContent : avatarColors.content;
            // stateFlags >> 15 & 0x70 moves the borderWidth slot (bits 19 to 21) into the content
            // slot of CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(ProvidedValueFactory.LOCAL_CONTENT_COLOR.provides(new ColorValue(avatarColor)), borderWidth, composer, stateFlags >> 15 & 0x70 | 8);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The scope stores the caller's shapeConfig rather than the resolved one, so a rerun
            // repeats the same null check.
            scopeUpdater.updateScope(new AvatarImageScope(borderModifier, avatarUpdate, hasError, shapeCornerFamily, avatarColors, shapeConfig, borderWidth, changed));
        }
    }

    /**
     * Emits one EventInfoScope element with a remembered LocalDefaults action, separator colors
     * and default contents; every argument is fixed, so only the changed bits decide whether it
     * runs.
     */
    public static final void renderSeparator(int changed, Composer composer) {
        BoxScopeInstance separatorStyle = BoxScopeInstance.INSTANCE;
        composer.startRestartGroup(-1308240127);

        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // The action object is created once per call site and kept in the slot table, so
            // EventInfoScope receives the same instance on each recomposition.
            Object delegateState = composer.rememberedValue();
            if (delegateState == ConfigDefaults.DEFAULT_CONFIG) {
                delegateState = new LocalDefaults((byte) 25);
                composer.updateRememberedValue(delegateState);
            }
            EventInfoScope.render((ClickAction) delegateState, null, false, MediaHelper.separatorColors, separatorStyle, null, SeparatorContents.DEFAULT, composer, 1600902, 34);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new FolderScope(changed));
        }
    }

    /**
     * Draws a button at least 48 tall with 20 and 12 content padding, whose colors are resolved
     * from collected pressed and focused state; label and the optional resolvedConfig go to the
     * content lambda. Bits 4, 8 and 16 of defaultsFlags default the modifier, colors and config.
     */
    public static final void renderLabeledButton(String label, ClickAction onClick, Modifier borderModifier, ButtonColorSet contentColor, Integer overrideConfig, Composer composer, int changed, int defaultsFlags)
    {
        composer.startRestartGroup(999765958);

        // The label and onClick slots are always asked of the composer and OR-ed into changed.
        int stateFlags = (composer.changed(label) ? 4 : 2) | changed
                | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaultsFlags & 4;
        Modifier resolvedModifier = borderModifier;
        if (modifierDefault != 0) {
            stateFlags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            stateFlags |= composer.changed(borderModifier) ? 256 : 128;
        }
        int colorDefault = defaultsFlags & 8;
        ButtonColorSet resolvedColors = contentColor;
        if (colorDefault != 0) {
            stateFlags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            stateFlags |= composer.changed(contentColor) ? 2048 : 1024;
        }
        int configDefault = defaultsFlags & 0x10;
        int allFlags;
        Integer resolvedConfig = overrideConfig;
        if (configDefault != 0) {
            allFlags = stateFlags | 0x6000;
        } else {
            allFlags = stateFlags | (composer.changed(overrideConfig) ? 16384 : 8192);
        }

        // 0x2493 keeps bit 0 and the low bit of the five slots; 9362 (0x2492) means every
        // parameter is unchanged.
        if (((allFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                resolvedColors = MediaHelper.buttonColors;
            }
            if (configDefault != 0) {
                resolvedConfig = null;
            }

            // The interaction state comes from the slot table, or from JsonHelper.rememberDefault
            // when the slot is empty; pressed and focused are then collected from it, so a press
            // or focus change recomposes with new colors.
            Object buttonStateObj = composer.rememberedValue();
            InteractionState buttonState = (InteractionState) (buttonStateObj == ConfigDefaults.DEFAULT_CONFIG ? JsonHelper.rememberDefault(composer) : buttonStateObj);

            ObservedState pressed = InteractionStates.collectPressed(buttonState, composer);
            ObservedState focused = ClipUtils.collectFocused(buttonState, composer);
            ServiceLocator3.button(onClick, SizeHelper.heightIn(resolvedModifier, 48.0F, 0.0F, 2), false, ButtonShapes.DEFAULT,
                    resolvedColors.resolve((Boolean) pressed.getValue(), (Boolean) focused.getValue(), composer), null,
                    null, new InsetValues(20.0F, 12.0F, 20.0F, 12.0F), buttonState,
                    ComposableLambdaKt.rememberComposableLambda(1211523542, true, new ComposableLambdaWrapper(resolvedConfig, label, (byte) 16), composer, 54),
                    composer, 0x36c00000 | allFlags >> 3 & 0xe, 100);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            LabeledButtonScope.updateScope(scopeUpdater, label, onClick, resolvedModifier, resolvedColors, resolvedConfig,
                    changed, defaultsFlags);
        }
    }

    /**
     * Lays out a centered column padded by 32 on every side: a bold 36sp title, an 8 spacer, the
     * subtitle in body16, a 32 spacer and the caller's content block.
     */
    public static final void renderTitleSubtitle(final String title, final String subtitle,
                                                   final Modifier borderModifier,
                                                   final ComposableLambda contentBlock, Composer composerInternal, final int changed0) {
        composerInternal.startRestartGroup(-488699462);

        int enterOffsetFlags;
        if ((changed0 & 6) == 0) {
            enterOffsetFlags = (composerInternal.changed(title) ? 4 : 2) | changed0;
        } else {
            enterOffsetFlags = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            enterOffsetFlags |= composerInternal.changed(subtitle) ? 32 : 16;
        }
        if ((changed0 & 0x180) == 0) {
            enterOffsetFlags |= composerInternal.changed(borderModifier) ? 256 : 128;
        }
        if ((changed0 & 0xc00) == 0) {
            enterOffsetFlags |= composerInternal.changedInstance(contentBlock) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and the low bit of the four parameter slots; 1170 means all four are
        // unchanged.
        if (((enterOffsetFlags & 0x493) != 1170 || !composerInternal.getSkipping())) {
            Modifier contentSizeModifier = DimensUtils.padding(borderModifier.then(SizeHelper.fillWidth), 32.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = Alignments.centerHorizontally;
            PainterState boxContent = PainterFactory.columnPolicy(Arrangement.INSTANCE.getCenter(), alignment, composerInternal, 54);

            int compositeKeyHashCode = composerInternal.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composerInternal.getCurrentCompositionLocalMap();
            Modifier childDelegate = ComposedModifierKt.materializeModifier(composerInternal, contentSizeModifier);
            Function0 layoutInvalidationPosition = LayoutDefaults.fitMode;
            composerInternal.startReusableNode();
            if (composerInternal.getInserting()) {
                composerInternal.createNode(layoutInvalidationPosition);
            } else {
                composerInternal.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composerInternal, boxContent);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composerInternal, compositionLocalMap);
            Integer hashCodeBox = compositeKeyHashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composerInternal, hashCodeBox);
            ComposerUpdater.reconcile(composerInternal, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composerInternal, childDelegate);

            // Title
            CompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle textStyles = ((TypographyStyles) composerInternal.consume(typographyLocal)).heading32;
            androidx.compose.ui.text.font.FontFamily titleFont = composerInternal.consume(ScaffoldHelper.fonts).regular;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long fontSize = TextUnitKt.getSp(36);
            long lineHeight = TextUnitKt.getSp(36);
            // The title style copies heading32 with bold weight, the regular font family, 36sp
            // size and line height, and an em value of 0.36.
            TextStyle titleStyle = ComposeValueCalls.copy(textStyles, 0L, fontSize, titleWeight, null, titleFont,
                    TextUnitKt.getEm(0.36), 0L, 0, 0, lineHeight, null, null, 16645977);
            CompositionLocal colorsLocal = ScaffoldHelper.colors;
            ComposeValueCalls.text(title, null, ((ThemeColors) composerInternal.consume(colorsLocal)).onSurface, 0L, null, null, 0L,
                    3, 0L, 0, false, 0, 0, null, titleStyle, 130042, composerInternal,
                    enterOffsetFlags & 0xe, 0);

            Modifier root = Modifier.Companion;
            DividerHelper.spacer(composerInternal, SizeHelper.height(root, 8.0F));

            // Subtitle
            TextStyle subtitleStyle = ((TypographyStyles) composerInternal.consume(typographyLocal)).body16;
            ComposeValueCalls.text(subtitle, null, ((ThemeColors) composerInternal.consume(colorsLocal)).onSurface, 0L, null, null, 0L,
                    3, 0L, 0, false, 0, 0, null, subtitleStyle, 130042, composerInternal,
                    enterOffsetFlags >> 3 & 0xe, 0);

            DividerHelper.spacer(composerInternal, SizeHelper.height(root, 32.0F));
            JsonHelper.invokeContent(enterOffsetFlags >> 9 & 0xe, contentBlock, composerInternal, true);
        } else {
            composerInternal.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composerInternal.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new TitleSubtitleScope(title, subtitle, borderModifier, contentBlock, changed0));
        }
    }

    /**
     * Draws the overlay message text in the given font family, using text12 in onSurface with
     * medium weight; state is compared by instance and body by equality.
     */
    public static final void renderStatusLine(OverlayMessage state, androidx.compose.ui.text.font.FontFamily body, Composer composer, int changed) {
        composer.startRestartGroup(469100759);

        int badgeFlags = changed | (composer.changedInstance(state) ? 4 : 2)
                | (composer.changed(body) ? 32 : 16);
        if (((badgeFlags & 0x13) != 18 || !composer.getSkipping())) {
            ComposeValueCalls.text(state.info.text(), null, 0L, 0L, null, body, 0L, 0, 0L, 2, false, 4, 0, null,
                ComposeValueCalls.copy(composer.consume(ScaffoldHelper.typography).text12,
                    composer.consume(ScaffoldHelper.colors).onSurface, 0L, FontWeight.Companion.getMedium(),
                    null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210), 110462,
                composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new StatusLineScope(state, body, changed));
        }
    }

    /**
     * Draws the text in text12 with the secondary color and normal weight.
     */
    public static final void renderSmallText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1792144272);

        int flags = changed | (composer.changed(text) ? 4 : 2);
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null,
                ComposeValueCalls.copy(composer.consume(ScaffoldHelper.typography).text12,
                    composer.consume(ScaffoldHelper.colors).secondary, 0L, FontWeight.Companion.getNormal(),
                    null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210), 130046,
                composer, flags & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new TextLabelScope((byte) 1, changed, text));
        }
    }

    public static final void renderProgressIndicator(final int value, Composer composer, Modifier borderModifier, boolean showErrorState) {
        composer.startRestartGroup(762510545);

        // value serves as the changed word here: when its first slot is empty showErrorState is
        // checked, and 0x30 always marks the modifier slot as unchanged.
        final int changedParams = ((value & 6) == 0 ? (composer.changed(showErrorState) ? 4 : 2) | value : value) | 0x30;
        Modifier resolvedModifier;
        if (((changedParams & 0x13) != 18 || !composer.getSkipping())) {
            ComposableLambda content = VisibilityContents.DEFAULT;
            // The modifier argument is not used for drawing: whenever the body runs it is replaced
            // by Modifier.Companion.
            resolvedModifier = Modifier.Companion;
            // Visibility animates with showErrorState, and the content is always
            // VisibilityContents.DEFAULT.
            ViewUtils.animatedVisibility(
                showErrorState,
                resolvedModifier,
                null,
                null,
                null,
                content,
                composer,
                changedParams & 0xe | 0x30030,
                28);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept so the registered scope reruns with the same
            // argument.
            resolvedModifier = borderModifier;
        }

        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new BinaryFunctionWrapper((byte) 1, value, resolvedModifier, showErrorState));
        }
    }

    /**
     * Builds a dialog body through renderTitleSubtitle: one string resource for the title, and a
     * body resource chosen by whether a description is present after defaults. Bits 4 and 8 of
     * modifierFlags default enterDescription to null and size to a remembered NoOpAction.
     */
    public static final void renderDialogContent(ClickAction enterEvent, Modifier enterEntrance, String enterDescription, ClickAction size, Composer statePosition, int exitOffset, int modifierFlags) {
        statePosition.startRestartGroup(254913385);
        int baseFlags;
        if ((exitOffset & 6) == 0) {
            baseFlags = (statePosition.changedInstance(enterEvent) ? 4 : 2) | exitOffset;
        } else {
            baseFlags = exitOffset;
        }
        // The modifier slot is set to unchanged without asking the composer; the body passes
        // Modifier.Companion to renderTitleSubtitle.
        int scopeFlags = baseFlags | 0x30;
        int largeFlags = modifierFlags & 4;
        if (largeFlags != 0) {
            scopeFlags = baseFlags | 0x1b0;
        } else if ((exitOffset & 0x180) == 0) {
            scopeFlags |= statePosition.changed(enterDescription) ? 256 : 128;
        }

        int largeSize = modifierFlags & 8;
        int allFlags;
        if (largeSize != 0) {
            allFlags = scopeFlags | 0xc00;
        } else {
            allFlags = scopeFlags | (statePosition.changedInstance(size) ? 2048 : 1024);
        }

        Modifier resolvedModifier;
        String title;
        ClickAction dismissEvent;
        if (((allFlags & 0x493) != 1170 || !statePosition.getSkipping())) {
            if (largeFlags != 0) {
                title = null;
            } else {
                title = enterDescription;
            }
            if (largeSize != 0) {
                // The default dismiss action is a NoOpAction created once per call site and reused
                // across recompositions.
                Object dismissState = statePosition.rememberedValue();
                if (dismissState == ConfigDefaults.DEFAULT_CONFIG) {
                    dismissState = new NoOpAction((byte) 25);
                    statePosition.updateRememberedValue(dismissState);
                }
                dismissEvent = (ClickAction) dismissState;
            } else {
                dismissEvent = size;
            }

            // Reading LocalConfiguration subscribes this block to configuration changes, so a
            // rotation recomposes it with a new landscape flag.
            boolean largeScreen = DimensUtils.isLandscape(statePosition.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()));

            String title2 = StringResources_androidKt.stringResource(2131952564, statePosition, 0);
            // A null title, from bit 4 or a null argument, selects the other body text resource.
            String bodyText = StringResources_androidKt.stringResource(title != null ? 2131952562 : 2131952563, statePosition, 0);

            ComposableLambda actionsBlock = ComposableLambdaKt.rememberComposableLambda(383440925, true, new DialogContentLambda(largeScreen, enterEvent, title, dismissEvent), statePosition, 54);
            Modifier root = Modifier.Companion;
            // 3456 (0xd80) fills both bits of the modifier and content slots, so
            // renderTitleSubtitle skips its own change checks for them and asks only about title
            // and subtitle.
            renderTitleSubtitle(title2, bodyText, root, actionsBlock, statePosition, 3456);
            resolvedModifier = root;
        } else {
            statePosition.skipToGroupEnd();
            resolvedModifier = enterEntrance;
            title = enterDescription;
            dismissEvent = size;
        }

        ScopeUpdateScope scopeUpdater = statePosition.endRestartGroup();
        if (scopeUpdater != null) {
            // The scope keeps the resolved description and dismiss action but the original flag
            // words.
            scopeUpdater.updateScope(new com.yandex.passport.internal.ui.bouncer.challenge.DialogScope(enterEvent, resolvedModifier, title, dismissEvent, exitOffset, modifierFlags, (byte) 2));
        }
    }

    /**
     * Shows a title and subtitle from two string resources with DialogActionLambda content that
     * receives onActionEvent; bit 2 of defaultsFlags defaults the modifier.
     */
    public static final void renderDialogActionRow(int changed, int defaultsFlags, Function0 onActionEvent, Composer composerInternal, Modifier borderModifier) {
        composerInternal.startRestartGroup(600513717);

        int enterFlags;
        if ((changed & 6) == 0) {
            enterFlags = (composerInternal.changedInstance(onActionEvent) ? 4 : 2) | changed;
        } else {
            enterFlags = changed;
        }
        int modifierDefault = defaultsFlags & 2;
        if (modifierDefault != 0) {
            enterFlags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            enterFlags |= composerInternal.changed(borderModifier) ? 32 : 16;
        }

        Modifier modifierResult;
        if (((enterFlags & 0x13) != 18 || !composerInternal.getSkipping())) {
            modifierResult = modifierDefault != 0 ? Modifier.Companion : borderModifier;
            // enterFlags << 3 & 0x380 moves the modifier slot (bits 4 to 6) into
            // renderTitleSubtitle's third slot, and 0xc00 fills the content slot so it is not
            // checked.
            renderTitleSubtitle(StringResources_androidKt.stringResource(2131952566, composerInternal, 0), StringResources_androidKt.stringResource(2131952565, composerInternal, 0), modifierResult,
                    ComposableLambdaKt.rememberComposableLambda(-656760447, true, new DialogActionLambda(onActionEvent, (byte) 17), composerInternal, 54), composerInternal,
                    enterFlags << 3 & 0x380 | 0xc00);
        } else {
            composerInternal.skipToGroupEnd();
            modifierResult = borderModifier;
        }

        ScopeUpdateScope scopeUpdater = composerInternal.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new DialogActionScope(onActionEvent, modifierResult, changed, defaultsFlags, (byte) 0));
        }
    }



    /** Converts an L* lightness value to an opaque gray ARGB color using double precision. */
    public static int labDoubleToArgb(double l) {
        // A double-precision counterpart of labToArgb without the 1..99 clamp; out-of-range
        // channels are clamped later by linearToSrgbChannel.
        double fy = (l + 16.0) / 116.0;
        // Below L* = 8 the Y ratio uses the linear segment; at L* = 8 both pieces give about
        // 0.00886, so the curve is continuous.
        double fx = (l > 8.0) ? (fy * fy * fy) : (l / 903.2962962962963);
        double fz = fy * fy * fy;
        // X and Z switch at the same threshold, using l/903.296 below it as Y does, since a gray
        // has equal f terms for all three.
        boolean xApplyCube = (fz > 0.008856451679035631);
        boolean zApplyCube = (xApplyCube);
        double X = (xApplyCube) ? fz : (l / 903.2962962962963);
        double Z = (zApplyCube) ? fz : (l / 903.2962962962963);
        float[] whitePoint = whitePointD65;
        double xDouble = X * (double) whitePoint[0];
        double yDouble = fx * (double) whitePoint[1];
        double zDouble = Z * (double) whitePoint[2];
        // Each matrix row dotted with (X, Y, Z) gives one linear channel. Example: L* = 100 gives
        // fy = 1, XYZ equal to the white point and about 100 in every channel, so the result is
        // 0xFFFFFFFF.
        double[][] rgbFromXyz = xyzToRgbDoubleMatrix;
        double rLinear = rgbFromXyz[0][0] * xDouble + rgbFromXyz[0][1] * yDouble + rgbFromXyz[0][2] * zDouble;
        double gLinear = rgbFromXyz[1][0] * xDouble + rgbFromXyz[1][1] * yDouble + rgbFromXyz[1][2] * zDouble;
        double bLinear = rgbFromXyz[2][0] * xDouble + rgbFromXyz[2][1] * yDouble + rgbFromXyz[2][2] * zDouble;
        int R = linearToSrgbChannel(rLinear);
        int G = linearToSrgbChannel(gLinear);
        int B = linearToSrgbChannel(bLinear);
        // Alpha is forced to 0xFF and the three channels, already in 0..255, are packed as red,
        // green and blue bytes.
        return 0xFF000000 | (R & 0xFF) << 16 | (G & 0xFF) << 8 | (B & 0xFF);
    }


    /** Serializes the dex headers and line data, checking the total size. */
    public static byte[] buildProfileBytes(DexProfileData[] profiles, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (DexProfileData data : profiles) {
            // Each entry's size is its key bytes plus 16 header bytes, plus classDefsStart for
            // method records, 2 per class index and the flag bitmap. Example: a 12-byte key, 3
            // classes, classDefsStart 40 and 10 methods give 28 + 6 + 40 + 3 = 77.
            int headerSize = buildProfileKey(version, data.sourcePath, data.dexName).getBytes(StandardCharsets.UTF_8).length + 16;
            int lineSize = data.classCount * 2 + headerSize + data.classDefsStart;
            expectedSize += (data.methodCount * 2 + 7 & ~7) / 8 + lineSize;
        }
        // The expected size presizes the buffer and is checked at the end, so any disagreement
        // between these formulas and the writers throws IllegalStateException.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        // TAG_BYTES_3 interleaves each header with its line; every other tag writes all headers
        // first and then all lines, in profile order.
        if (Arrays.equals(version, ProfileVersionTags.TAG_BYTES_3)) {
            int length = profiles.length;
            for (; index < length; index++) {
                DexProfileData data = profiles[index];
                writeDexFileHeader(stream, data, buildProfileKey(version, data.sourcePath, data.dexName));
                writeProfileLineData(stream, data);
            }
        } else {
            for (DexProfileData data : profiles) {
                writeDexFileHeader(stream, data, buildProfileKey(version, data.sourcePath, data.dexName));
            }
            int length = profiles.length;
            for (; index < length; index++) {
                writeProfileLineData(stream, profiles[index]);
            }
        }
        if (stream.size() != expectedSize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize);
        }
        return stream.toByteArray();
    }

    /** Decodes an image and rotates it according to its EXIF orientation. */
    public static Bitmap decodeRotatedBitmap(int length, byte[] bytes) throws IOException {
        int rotation = 0;
        // Decodes only the first length bytes, while EXIF orientation is read from the whole array
        // through a separate stream.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null);
        // A null result from undecodable data becomes an IllegalStateException carrying the
        // attached message.
        if (bitmap == null) {
            throw ErrorMessages.attach(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exif;
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exif = new ExifReader(stream);
        }
        // Follows the EXIF orientation tag values: 3 and 4 rotate 180°, 6 and 7 rotate 90°, 5 and
        // 8 rotate 270°; 1, 2 and any other value leave the image as decoded.
        switch (exif.getOrientation()) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // createBitmap with a rotation matrix returns a new bitmap whose width and height swap
            // for 90° and 270°; filter is false because right-angle turns map pixels exactly.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /** Encodes a linear channel (0..100) to an 8-bit sRGB value. */
    public static int linearToSrgbChannel(double linear) {
        double x = linear / 100.0;
        // Standard sRGB encoding: linear at or below 0.0031308, otherwise the 1/2.4 power curve,
        // then rounding and clamping to 0..255. Example: 21.59 gives x = 0.2159, encoded ≈ 0.502,
        // and 128, reversing channelToLinearLuminance.
        double encoded = x <= 0.0031308 ? (x * 12.92) : (1.055 * Math.pow(x, 1.0 / 2.4) - 0.055);
        int v = (int) Math.round(encoded * 255.0);
        if (v < 0) return 0;
        if (v > 255) return 255;
        return v;
    }

    /** Copies the wide-gamut and HDR bits of {@code b} into {@code target} where they differ from {@code a}. */
    public static void mergeColorModes(Configuration a, Configuration b, Configuration target) {
        // colorMode bits 0 and 1 hold the wide color gamut field and bits 2 and 3 the HDR field;
        // each field of b is OR-ed into target only when a and b differ in it, so bits already set
        // in target stay set.
        int wideGamutA = a.colorMode & 3;
        int wideGamutB = b.colorMode & 3;
        if (wideGamutA != wideGamutB) {
            target.colorMode |= wideGamutB;
        }
        int hdrA = a.colorMode & 0xc;
        int hdrB = b.colorMode & 0xc;
        if (hdrA != hdrB) {
            target.colorMode |= hdrB;
        }
    }

    /**
     * Builds the key stored for a dex entry; TAG_BYTES_4 and TAG_BYTES_5 use ':' and every other
     * tag '!'. With a non-empty sourcePath, "classes.dex" maps to the path alone, a dexName that
     * already holds a separator or ends in ".apk" only has its separator normalized, and any other
     * name becomes path, separator, name: "base.apk" and "classes2.dex" give
     * "base.apk!classes2.dex".
     */
    public static String buildProfileKey(byte[] profile, String sourcePath, String dexName) {
        String separator;
        if (Arrays.equals(profile, ProfileVersionTags.TAG_BYTES_5) || Arrays.equals(profile, ProfileVersionTags.TAG_BYTES_4)) {
            separator = ":";
        } else {
            separator = "!";
        }
        if (sourcePath.length() > 0) {
            if (dexName.equals("classes.dex")) {
                return sourcePath;
            }
            if (dexName.contains("!") || dexName.contains(":") || dexName.endsWith(".apk")) {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
                return dexName;
            }
            String joiner = (Arrays.equals(profile, ProfileVersionTags.TAG_BYTES_5) || Arrays.equals(profile, ProfileVersionTags.TAG_BYTES_4)) ? ":" : "!";
            return JsonHelper.appendTo(new StringBuilder(sourcePath), joiner, dexName);
        }
        // With an empty sourcePath only the separator normalization is applied to dexName.
        if ("!".equals(separator)) {
            return dexName.replace(":", "!");
        }
        if (":".equals(separator)) {
            return dexName.replace("!", ":");
        }
        return dexName;
    }


    /** Returns the primary ABI supported by this device. */
    public static String primaryAbi() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the one the device
        // prefers.
        return Build.SUPPORTED_ABIS[0];
    }

    /** Returns the secondary ABI supported by this device, or an empty string if there is none. */
    public static String secondaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis.length > 1) {
            return abis[1];
        }
        return "";
    }

    /**
     * The flow's values while the lifecycle is at least in the state; collection stops below it and
     * starts again when the state is reached (flowWithLifecycle).
     */
    public static <T> kotlinx.coroutines.flow.Flow<T> flowWithLifecycle(kotlinx.coroutines.flow.Flow<? extends T> flow, androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.Lifecycle.State minActiveState) {
        return androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
    }

    /**
     * The cast to the type parameter is erased at runtime, so the original Throwable, checked or
     * not, is thrown unchanged; the RuntimeException return type lets callers write throw
     * sneakyThrow(...), though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The ordinal of an enum value passed in its int form (ordinal + 1, with 0 standing for null),
     * as the translator view model's suggestion kinds arrive.
     */
    public static int ordinal(int kind) {
        // Example: 1 gives ordinal 0, and 0, the null form, gives -1.
        return kind - 1;
    }

    /** A new event parameter map of the given capacity (Analytics.newParams). */
    public static androidx.collection.ArrayMap params(Object analytics, int capacity) {
        return Analytics.newParams(analytics, capacity);
    }

    /** Puts key and value into params, then reports event with reportParams (Analytics.putAndReport). */
    public static void putAndSend(Map params, String key, Object value, String event, Map reportParams) {
        Analytics.putAndReport(params, key, value, event, reportParams);
    }
}
