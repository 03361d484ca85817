/*
 * Gathers static helpers: XMP motion-photo parsing, MPEG audio frame sizing from a 32-bit header,
 * color luminance and a signed contrast score, byte-array joining, XOR and comparison, status and
 * log-level mapping, a focus search that widens a lazy list's laid-out range, and Compose screens
 * for naming and choosing collections. parseXmpMetadata lends its live parser to
 * parseDirectoryItems, which consumes events up to the directory's end before the outer loop
 * resumes. computeFrameSize reads the tables declared below, contrastRatio builds on
 * relativeLuminance and xorByteArrays delegates to xorBytesAt. instance is the only mutable shared
 * field and is filled by getInstance. CollectionFoldersList feeds view-model state and remembered
 * callbacks into FolderCreationDialog.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Color;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class CommonUtils3 {


    public static final Codec stringPool = new Codec((byte) 16);
    public static final ConsentProvider intPool = new ConsentProvider((byte) 16);

    /**
     * Filled by getInstance on its first call and returned unchanged afterwards. The field is
     * public and not final, so any assignment to it changes what later getInstance calls return.
     */
    public static ResourceHolder3 instance;

    public static final FloatHolder halfWeight = new FloatHolder(0.5f);
    public static final ByteTag emptyStore = new ByteTag((byte) 11);

    /**
     * Ordered as Layer I, Layer II, then plain MPEG audio for the third layer.
     */
    public static final String[] mpegMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /**
     * Indexed by the two sample-rate bits of a frame header (bits 10 and 11), and index 3 is
     * rejected before lookup. The values apply to version bits 3. computeFrameSize halves them for
     * version bits 2 and quarters them for version bits 0, so 44100 becomes 22050 or 11025.
     */
    public static final int[] mpegSampleRates = {44100, 48000, 32000};
    /**
     * Each bitrate table holds 14 entries for bitrate indices 1 through 14 and is read at index
     * minus one. Indices 0 and 15 are rejected before any lookup. This table serves version bits 3
     * with layer bits 3.
     */
    public static final int[] mpeg1Layer1Bitrates = {
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000
    };
    /**
     * Serves layer bits 3 when the version bits are 2 or 0.
     */
    public static final int[] mpeg2Layer1Bitrates = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000
    };
    /**
     * Serves version bits 3 with layer bits 2.
     */
    public static final int[] mpeg1Layer2Bitrates = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000
    };
    /**
     * Serves version bits 3 with layer bits 1.
     */
    public static final int[] mpeg1Layer3Bitrates = {
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000
    };
    /**
     * Shared by layer bits 2 and 1 whenever the version bits are 2 or 0.
     */
    public static final int[] mpeg2Layer23Bitrates = {
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000
    };
    public static final ByteIndex defaultSpec = new ByteIndex((byte) 9);
    /**
     * parseXmpMetadata probes these keys in this order and only the first present one counts. Its
     * value must parse to the integer 1, or the parse ends with null.
     */
    public static final String[] motionPhotoKeys = {
            "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
    };
    /**
     * Also probed in order. The first present value becomes the timestamp passed as the first
     * argument of MetadataResult, and the later keys are not read.
     */
    public static final String[] motionPhotoTimestampKeys = {
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    };
    /**
     * The first present offset becomes the length of a video/mp4 entry placed after a zero-length
     * image/jpeg entry.
     */
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    public static final int[] ordinals = {1, 2, 3, 4};

    /**
     * Reads the entries of one container directory from a parser already inside it, and stops once
     * XmlParserUtils.t matches prefix:Directory. str is the element prefix and str2 the attribute
     * prefix, so ("Container", "Item") looks at Container:Item elements and their Item:Mime,
     * Item:Semantic, Item:Length and Item:Padding attributes. next() runs before each test, so the
     * event the caller already matched is never itself taken as an item.
     */
    public static com.google.common.collect.ImmutableList parseDirectoryItems(XmlPullParser xmlPullParser, String str, String str2) throws IOException, XmlPullParserException {
        com.google.common.collect.ImmutableList.Builder immutableListBuilderR = com.google.common.collect.ImmutableList.builder();
        String qName = str + ":Item";
        String str3 = str + ":Directory";
        do {
            xmlPullParser.next();
            if (XmlParserUtils.u(xmlPullParser, qName)) {
                String str4 = str2 + ":Mime";
                String str5 = str2 + ":Semantic";
                String str6 = str2 + ":Length";
                String str7 = str2 + ":Padding";
                String strQ = XmlParserUtils.q(xmlPullParser, str4);
                String strQ2 = XmlParserUtils.q(xmlPullParser, str5);
                String strQ3 = XmlParserUtils.q(xmlPullParser, str6);
                String strQ4 = XmlParserUtils.q(xmlPullParser, str7);
                // Any item lacking Mime or Semantic discards everything collected so far and
                // returns an empty list. The parser is left inside the directory, and
                // parseXmpMetadata keeps reading from that point.
                if (strQ == null || strQ2 == null) {
                    return com.google.common.collect.ImmutableList.of();
                }
                // A missing Length or Padding counts as 0. Text that is not a decimal long makes
                // Long.parseLong throw NumberFormatException out of the whole parse. Length is the
                // first constructor argument and Padding the second. Semantic is required above
                // but not stored.
                immutableListBuilderR.add(new MediaEntry(strQ3 != null ? Long.parseLong(strQ3) : 0L, strQ4 != null ? Long.parseLong(strQ4) : 0L, strQ));
            }
        } while (!XmlParserUtils.t(xmlPullParser, str3));
        return immutableListBuilderR.build();
    }


    /**
     * Returns a signed score from two packed colors, i first and i2 second. It is positive when i2
     * is lighter, negative when i2 is darker, and 0 when the two are too close. The lighter-second
     * case uses exponents 0.56 and 0.57, and the darker-second case uses 0.65 and 0.62. The
     * difference is scaled by 1.14, moved 0.027 toward zero and multiplied by 100.
     */
    public static double contrastRatio(int i, int i2) {
        double dRelativeLuminance = relativeLuminance(i);
        double dRelativeLuminance3 = relativeLuminance(i2);
        // Very dark values are softly raised before they are compared.
        if (!(dRelativeLuminance > 0.022d)) {
            // A luminance of 0 becomes about 0.0045, which is 0.022 raised to 1.414. At 0.022
            // itself nothing is added, so the raise fades out smoothly at the threshold.
            dRelativeLuminance += Math.pow(0.022d - dRelativeLuminance, 1.414d);
        }
        if (!(dRelativeLuminance3 > 0.022d)) {
            dRelativeLuminance3 += Math.pow(0.022d - dRelativeLuminance3, 1.414d);
        }
        double d = 0.0d;
        // Luminances closer than 0.0005 return exactly 0 before either branch runs.
        if (Math.abs(dRelativeLuminance3 - dRelativeLuminance) < 5.0E-4d) {
            return 0.0d;
        }
        if (dRelativeLuminance3 > dRelativeLuminance) {
            double d2 = (Math.pow(dRelativeLuminance3, 0.56d) - Math.pow(dRelativeLuminance, 0.57d)) * 1.14d;
            // Raw differences below 0.1 leave d at 0, so weak contrast reports 0 instead of a
            // small value. Example with black as i and white as i2: black is raised to about
            // 0.0045 and white is about 1.0. That gives (1 − 0.046) × 1.14 ≈ 1.087, minus 0.027,
            // times 100, about 106.
            if (!(d2 < 0.1d)) {
                d = d2 - 0.027d;
            }
        } else {
            double d3 = (Math.pow(dRelativeLuminance3, 0.65d) - Math.pow(dRelativeLuminance, 0.62d)) * 1.14d;
            // This branch mirrors the one above for a darker second color. Swapping the example
            // gives (0.030 − 1) × 1.14 ≈ −1.106, plus 0.027, times 100, about −108. Swapping the
            // arguments therefore changes the magnitude as well as the sign.
            if (!(d3 > -0.1d)) {
                d = d3 + 0.027d;
            }
        }
        return d * 100.0d;
    }

    /**
     * Raises each 8-bit channel, scaled to 0..1, to the power 2.4 and adds them with weights that
     * sum to about 1. White gives about 1.0 and black gives 0, and alpha is ignored. Example: gray
     * 128 gives (128/255)^2.4 ≈ 0.19 in every channel, so about 0.19 overall.
     */
    public static double relativeLuminance(int i) {
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        double d = Math.pow(red / 255.0d, 2.4d) * 0.2126729d;
        double d1 = Math.pow(green / 255.0d, 2.4d) * 0.7151522d + d;
        return Math.pow(blue / 255.0d, 2.4d) * 0.072175d + d1;
    }

    public static void cancelJob(Job job) {
        // Passes null as the cancellation cause.
        job.cancel(null);
    }

    /**
     * Joins the arrays in argument order in two passes: the first sums their lengths and the
     * second copies each one in behind the previous. With no arguments it returns an empty array.
     * A null element fails when its length is read.
     */
    public static byte[] concatBytes(byte[]... bArrArr) {
        int i = 0;
        for (byte[] bArr : bArrArr) {
            // The test is written as length > MAX_VALUE − running total, so the sum itself is
            // never formed past the int range. When the total would exceed Integer.MAX_VALUE, the
            // method logs and returns null instead of an array.
            if (bArr.length > Integer.MAX_VALUE - i) {
                LogUtils.k("exceeded size limit");
                return null;
            }
            i += bArr.length;
        }
        byte[] bArr2 = new byte[i];
        int length = 0;
        for (byte[] bArr3 : bArrArr) {
            System.arraycopy(bArr3, 0, bArr2, length, bArr3.length);
            length += bArr3.length;
        }
        return bArr2;
    }

    // Compares without an early exit on the first differing byte.
    public static final boolean constantTimeEquals(byte[] bArr, byte[] bArr2) {
        // Unequal lengths return false at once. For equal lengths every byte pair is XORed into
        // diff, and diff is checked only after the loop. Either argument null, including both,
        // gives false, and two empty arrays give true.
        if (bArr != null && bArr2 != null) {
            if (bArr.length != bArr2.length) {
                return false;
            }
            int diff = 0;
            for (int i = 0; i < bArr.length; i++) {
                diff |= bArr[i] ^ bArr2[i];
            }
            if (diff == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no arguments, builds a ParserResult around the map that MapBuilder.G produces from an
     * empty FloatPair array.
     */
    public static final ParserResult combineSources(PairSource... pairSources) {
        ArrayList arrayList = new ArrayList(pairSources.length);
        if (pairSources.length > 0) {
            PairSource first = pairSources[0];
            throw null;
        }
        FloatPair[] floatPairs = (FloatPair[]) arrayList.toArray(new FloatPair[0]);
        LinkedHashMap map = MapBuilder.G(Arrays.copyOf(floatPairs, floatPairs.length));
        return new ParserResult(map);
    }

    /**
     * Returns the byte size of the frame whose 32-bit header is i, or -1 when the header fails any
     * check. It reads the version at bits 19–20, the layer at bits 17–18, the bitrate index at
     * bits 12–15, the sample-rate index at bits 10–11 and the padding flag at bit 9. Layer bits 3
     * are sized here with 4-byte slots. Other layers pass bitrate, a 144 or 72 coefficient, sample
     * rate and padding to FrameMath.p.
     */
    public static int computeFrameSize(int i) {
        int i2;
        int i3;
        // -2097152 is 0xFFE00000, so the top 11 bits must all be set. Any other header returns -1.
        if ((i & (-2097152)) == -2097152) {
            int i4 = i >>> 19;
            int i5 = i4 & 3;
            // Version bits 1, layer bits 0, bitrate index 0 or 15 and sample-rate index 3 all fall
            // through to -1. Because of these checks, every table index used below stays in range.
            if (i5 != 1) {
                int i6 = i >>> 17;
                int i7 = i6 & 3;
                if (i7 != 0) {
                    int i8 = i >>> 12;
                    int i9 = i8 & 15;
                    if (i9 != 0 && i9 != 15) {
                        int i10 = i >>> 10;
                        int i11 = i10 & 3;
                        if (i11 != 3) {
                            int i12 = mpegSampleRates[i11];
                            // Version bits 3 keep the table rate, 2 halve it and 0 quarter it.
                            // Sample index 0 thus gives 44100, 22050 or 11025.
                            if (i5 == 2) {
                                i12 /= 2;
                            } else if (i5 == 0) {
                                i12 /= 4;
                            }
                            int i13 = (i >>> 9) & 1;
                            if (i7 == 3) {
                                if (i5 == 3) {
                                    i2 = mpeg1Layer1Bitrates[i9 - 1];
                                } else {
                                    i2 = mpeg2Layer1Bitrates[i9 - 1];
                                }
                                // Example: version 3, layer bits 3, bitrate index 1 (32000) at
                                // 48000 Hz without padding gives ((32000 × 12) / 48000 + 0) × 4 =
                                // 32 bytes. Integer division truncates before the padding slot is
                                // added.
                                return (((i2 * 12) / i12) + i13) * 4;
                            }
                            // Example header 0xFFFB9064 has version bits 3, layer bits 1, bitrate
                            // index 9 and sample index 0. It therefore reads
                            // mpeg1Layer3Bitrates[8] = 128000 at 44100 Hz with padding 0.
                            if (i5 == 3) {
                                if (i7 == 2) {
                                    i3 = mpeg1Layer2Bitrates[i9 - 1];
                                } else {
                                    i3 = mpeg1Layer3Bitrates[i9 - 1];
                                }
                            } else {
                                i3 = mpeg2Layer23Bitrates[i9 - 1];
                            }
                            if (i5 == 3) {
                                return FrameMath.p(i3, 144, i12, i13);
                            }
                            // For versions 2 and 0 the coefficient is 72 when the layer bits are 1
                            // and 144 otherwise. Version 3 always uses 144.
                            return FrameMath.p(i7 == 1 ? 72 : 144, i3, i12, i13);
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Maps a status code to its constant name. Codes 1, 9, 11 and 12 share the default branch with
     * every unlisted value, negative ones below -1 included, and yield "unknown status code: "
     * followed by the number. The builder capacity is the length of the number's decimal text plus
     * 21, the prefix length, so 99 reserves 23 chars.
     */
    public static String statusCodeName(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 1:
            case 9:
            case 11:
            case 12:
            default: {
                int length = String.valueOf(i).length();
                return StringBuilders.b(i, "unknown status code: ", new StringBuilder(length + 21));
            }
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
    }

    /**
     * Maps a java.util.logging record to an android.util.Log priority. Anything above INFO gives 5
     * (WARN), exactly INFO gives 4, and anything lower gives 3 (DEBUG). SEVERE and WARNING both
     * map to 5, while CONFIG, FINE and FINEST map to 3.
     */
    public static final int toLogPriority(LogRecord logRecord) {
        return logRecord.getLevel().intValue() > Level.INFO.intValue() ? 5 : logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }

    /**
     * Parses an XMP packet given as a string into a MetadataResult holding a timestamp and a list
     * of media entries. It returns null when no usable item list remains. The first event after
     * setInput must match x:xmpmeta, or a ParserException is thrown. Events are then read until
     * x:xmpmeta closes, and each qualifying rdf:Description or container directory replaces the
     * item list, so the last one seen wins.
     */
    public static MetadataResult parseXmpMetadata(String str) throws IOException, XmlPullParserException {
        XmlPullParser xmlPullParserNewPullParser = XmlPullParserFactory.newInstance().newPullParser();
        xmlPullParserNewPullParser.setInput(new StringReader(str));
        xmlPullParserNewPullParser.next();
        if (!XmlParserUtils.u(xmlPullParserNewPullParser, "x:xmpmeta")) {
            throw ParserException.a(null, "Couldn't find xmp metadata");
        }
        AbstractCollection items = com.google.common.collect.ImmutableList.of();
        // -9223372036854775807, one above Long.MIN_VALUE, is the start value here and also
        // replaces an explicit -1. It stays unless a Description supplies a timestamp.
        long duration = -9223372036854775807L;
        do {
            xmlPullParserNewPullParser.next();
            if (XmlParserUtils.u(xmlPullParserNewPullParser, "rdf:Description")) {
                int i = 0;
                while (true) {
                    // If none of the four motion-photo keys is on this Description, the whole
                    // parse returns null, even when a directory was read earlier.
                    if (i >= 4) {
                        return null;
                    }
                    String strQ = XmlParserUtils.q(xmlPullParserNewPullParser, motionPhotoKeys[i]);
                    if (strQ != null) {
                        // A flag other than 1 also ends the parse with null. A non-numeric flag
                        // throws NumberFormatException.
                        if (Integer.parseInt(strQ) != 1) {
                            return null;
                        }
                        // The timestamp is reset for each qualifying Description, so a value from
                        // an earlier one never carries into a later match.
                        duration = -9223372036854775807L;
                        for (int i2 = 0; i2 < 4; i2++) {
                            String strQ2 = XmlParserUtils.q(xmlPullParserNewPullParser, motionPhotoTimestampKeys[i2]);
                            if (strQ2 != null) {
                                duration = Long.parseLong(strQ2);
                                // An explicit -1 is treated the same as no timestamp.
                                if (duration == -1) {
                                    duration = -9223372036854775807L;
                                }
                                break;
                            }
                        }
                        AbstractCollection offsetItems = null;
                        for (int i3 = 0; i3 < 2; i3++) {
                            String strQ3 = XmlParserUtils.q(xmlPullParserNewPullParser, microVideoOffsetKeys[i3]);
                            if (strQ3 != null) {
                                long j = Long.parseLong(strQ3);
                                // The offset becomes the first argument of the video entry, listed
                                // after a zero-valued JPEG entry. Example: an offset of 2500000
                                // yields [image/jpeg 0/0, video/mp4 2500000/0]. The first present
                                // offset key stops the search.
                                offsetItems = com.google.common.collect.ImmutableList.of(new MediaEntry(0L, 0L, "image/jpeg"), new MediaEntry(j, 0L, "video/mp4"));
                                break;
                            }
                        }
                        // Without an offset key the list becomes empty, and that empty list
                        // overwrites any items gathered from an earlier directory.
                        if (offsetItems == null) {
                            offsetItems = com.google.common.collect.ImmutableList.of();
                        }
                        items = offsetItems;
                        break;
                    }
                    i++;
                }
            } else if (XmlParserUtils.u(xmlPullParserNewPullParser, "Container:Directory")) {
                // Directory parsing leaves the timestamp untouched, so one set by an earlier
                // Description survives into the result.
                items = parseDirectoryItems(xmlPullParserNewPullParser, "Container", "Item");
            } else if (XmlParserUtils.u(xmlPullParserNewPullParser, "GContainer:Directory")) {
                items = parseDirectoryItems(xmlPullParserNewPullParser, "GContainer", "GContainerItem");
            }
        } while (!XmlParserUtils.t(xmlPullParserNewPullParser, "x:xmpmeta"));
        // An empty final list returns null even when a motion-photo flag of 1 was found.
        if (!items.isEmpty()) {
            return new MetadataResult(duration, items, (byte) 3);
        }
        return null;
    }

    /**
     * Creates the shared ResourceHolder3 on the first call and returns that same object
     * afterwards. Locking on the class makes concurrent first calls build it only once. Only the
     * first caller's context reaches the constructor, and later context arguments are ignored.
     */
    public static final synchronized ResourceHolder3 getInstance(Context context) {
        ResourceHolder3 resourceHolder3 = instance;
        if (resourceHolder3 == null) {
            resourceHolder3 = new ResourceHolder3(context, (byte) 15);
            instance = resourceHolder3;
        }
        return resourceHolder3;
    }


    /**
     * Finds the nearest focus-target ancestor of focusEvent. Unless that ancestor reports the same
     * LazyListMeasurePolicy through j1(), it has focusEvent's own policy extend an index range one
     * step at a time in direction i. function1 is called after each step until it returns
     * non-null, and that value is the result. It returns null when the ancestor shares the policy,
     * no policy is attached or the direction is unsupported.
     */
    public static final Object searchBeyondBounds(FocusEvent focusEvent, int i, Function1 function1) {
        // Attachment is only reported through DebugLog.b. The walk below still runs on an
        // unattached node.
        if (!focusEvent.a.n) {
            DebugLog.b("visitAncestors called on an unattached node");
        }
        Node node3 = focusEvent.a.e;
        NodeState parent = ComposableLambdas.U(focusEvent);
        int i4 = 0;
        int i2 = 1;
        Object result = null;
        Node node2;
        // Walks up the ancestors looking for the nearest focus target.
        ancestors:
        while (true) {
            if (parent == null) {
                node2 = null;
                break;
            }
            // Each ancestor's head-node aggregate flags (d) are tested for bit 1024 first, so
            // ancestors without any node of that kind are passed over without scanning their
            // chain.
            if ((((Node) parent.D.g).d & 1024) != 0) {
                // Walks from node3 through e. node3 starts at focusEvent's own e, and for each
                // later ancestor it starts at that ancestor's tail node.
                for (; node3 != null; node3 = node3.e) {
                    if ((node3.c & 1024) != 0) {
                        node2 = node3;
                        Table table = null;
                        while (node2 != null) {
                            // The first FocusEvent reached ends the outer loop, with node2 holding
                            // it.
                            if (node2 instanceof FocusEvent) {
                                break ancestors;
                            }
                            // For a ListenerBase, its p chain, followed through f, is scanned for
                            // bit 1024. Exactly one match is followed directly, with no
                            // allocation. Two or more matches are all pushed onto a Table created
                            // with 16 slots and later taken back one at a time through
                            // ComposableLambdas.N.
                            if ((node2.c & 1024) != 0 && node2 instanceof ListenerBase) {
                                Node node5 = ((ListenerBase) node2).p;
                                int i3 = 0;
                                for (; node5 != null; node5 = node5.f) {
                                    if ((node5.c & 1024) != 0) {
                                        if (++i3 == 1) {
                                            node2 = node5;
                                        } else {
                                            if (table == null) {
                                                table = new Table(0, new Node[16]);
                                            }
                                            if (node2 != null) {
                                                table.c(node2);
                                                node2 = null;
                                            }
                                            table.c(node5);
                                        }
                                    }
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            node2 = ComposableLambdas.N(table);
                        }
                    }
                }
            }
            // When the next ancestor exists but has no D, node3 becomes null and that ancestor
            // adds no nodes. When there is no next ancestor, the following pass stops with node2
            // null.
            parent = parent.v();
            if (parent != null) {
                TailNodeHolder y = parent.D;
                if (y != null) {
                    node3 = (TailNode) y.f;
                    continue;
                }
            }
            node3 = null;
        }
        FocusEvent focusEvent2 = (FocusEvent) node2;
        // An ancestor focus target whose j1() equals focusEvent's skips this block and returns
        // null. Otherwise, including when no ancestor was found, focusEvent's own policy is used.
        if (focusEvent2 == null || !Intrinsics.areEqual(focusEvent2.j1(), focusEvent.j1())) {
            LazyListMeasurePolicy lazyListMeasurePolicyJ1 = focusEvent.j1();
            if (lazyListMeasurePolicyJ1 != null) {
                // Directions 3 to 6 pass through unchanged. 1 and 2 are swapped: 1 becomes 2, and
                // 2 keeps the initial value 1. Any other value is reported through
                // PreconditionsKt.checkState and returns null.
                if (i == 5 || i == 6 || i == 3 || i == 4) {
                    i2 = i;
                } else if (i == 1) {
                    i2 = 2;
                } else if (i != 2) {
                    PreconditionsKt.checkState("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // The range grows only when o.a() is positive, o.d() holds and n is set. Otherwise
                // function1 is invoked once with LazyListMeasurePolicy.s and its value is
                // returned.
                if (lazyListMeasurePolicyJ1.o.a() > 0 && lazyListMeasurePolicyJ1.o.d() && lazyListMeasurePolicyJ1.n) {
                    boolean zG1 = lazyListMeasurePolicyJ1.g1(i2);
                    LazyState lazyState = lazyListMeasurePolicyJ1.o;
                    // The starting range covers a single index: o.b() when g1 is true for the
                    // direction, else o.e(). It is registered in p's Table before any growth.
                    int iB = zG1 ? lazyState.b() : lazyState.e();
                    ObjectRef objectRef = new ObjectRef();
                    CredentialCallback boundsInfo = lazyListMeasurePolicyJ1.p;
                    IndexRange indexRange = new IndexRange(iB, iB);
                    ((Table) boundsInfo.b).c(indexRange);
                    objectRef.a = indexRange;
                    // The step limit is twice o.c(), capped at o.a(). With a() = 10, c() = 3
                    // allows 6 steps and c() = 8 allows 10.
                    int iA = lazyListMeasurePolicyJ1.o.c() * 2;
                    int iA2 = lazyListMeasurePolicyJ1.o.a();
                    if (iA > iA2) {
                        iA = iA2;
                    }
                    // The loop stops once function1 returns non-null, once f1 reports that the
                    // range cannot grow in this direction, or once the limit is reached.
                    while (result == null && lazyListMeasurePolicyJ1.f1((IndexRange) objectRef.a, i2) && i4 < iA) {
                        IndexRange indexRange2 = (IndexRange) objectRef.a;
                        int i8 = indexRange2.a;
                        int i7 = indexRange2.b;
                        // Each step widens the range by one index at the end when g1 is true, or
                        // at the start when it is false. From [5,5] the first gives [5,6] then
                        // [5,7], and the second gives [4,5] then [3,5].
                        if (lazyListMeasurePolicyJ1.g1(i2)) {
                            i7++;
                        } else {
                            i8--;
                        }
                        CredentialCallback credentialCallback = lazyListMeasurePolicyJ1.p;
                        IndexRange indexRange3 = new IndexRange(i8, i7);
                        ((Table) credentialCallback.b).c(indexRange3);
                        // The wider range is added before the old one is removed, so the Table
                        // always holds a range across the swap. l() on the policy's node state
                        // then runs before function1 receives the new range.
                        CredentialCallback credentialCallback2 = lazyListMeasurePolicyJ1.p;
                        IndexRange indexRange4 = (IndexRange) objectRef.a;
                        ((Table) credentialCallback2.b).k(indexRange4);
                        objectRef.a = indexRange3;
                        i4++;
                        ComposableLambdas.U(lazyListMeasurePolicyJ1).l();
                        result = function1.invoke(new BeyondScope(lazyListMeasurePolicyJ1, objectRef, i2));
                    }
                    // After the loop the last range is removed and l() runs again, so no range
                    // from this search stays registered once it returns.
                    CredentialCallback credentialCallback3 = lazyListMeasurePolicyJ1.p;
                    IndexRange indexRange5 = (IndexRange) objectRef.a;
                    ((Table) credentialCallback3.b).k(indexRange5);
                    ComposableLambdas.U(lazyListMeasurePolicyJ1).l();
                    return result;
                }
                return function1.invoke(LazyListMeasurePolicy.s);
            }
        }
        return null;
    }

    /**
     * Binary-searches nodeDirectory.f for i + 1. It returns the index of a matching entry, or the
     * insertion point, which is the index of the first entry greater than i + 1. The upper bound
     * is e.length − 1, so f must be sorted ascending and hold at least that many entries. Example
     * with f = [2, 4, 6]: i = 3 finds 4 at index 1, and i = 4 misses 5 and returns 2.
     */
    public static final int findKeyIndex(NodeDirectory nodeDirectory, int i) {
        int[] keys = nodeDirectory.f;
        int key = i + 1;
        int high = nodeDirectory.e.length - 1;
        int low = 0;
        int iBinarySearch;
        while (true) {
            if (low > high) {
                iBinarySearch = -low - 1;
                break;
            }
            // Parsed as (low + high) >>> 1. The unsigned shift keeps the midpoint correct even if
            // the sum overflows int.
            iBinarySearch = low + high >>> 1;
            int value = keys[iBinarySearch];
            if (value < key) {
                low = iBinarySearch + 1;
                continue;
            }
            if (value <= key) {
                break;
            }
            high = iBinarySearch - 1;
        }
        // A miss leaves -low - 1, and ~ turns it back into low, so a miss past the end returns
        // e.length.
        return iBinarySearch >= 0 ? iBinarySearch : ~iBinarySearch;
    }

    public static final Modifier wrapAsFlow(Function2 function2) {
        // Wraps function2 in a ComposedModifier3.
        return new ComposedModifier3(function2);
    }

    /**
     * Converts each AudioChunk into an AudioTrackSpec in input order and wraps the list in a
     * FlowValue with UnknownFields.d. Fields a, c and d are carried over as they are. The byte
     * array e is range-checked by ContextHolder.k and turned into a new UnknownFields through
     * UtilKt.p0. The spec's remaining slots get null, EmptyList and UnknownFields.d.
     */
    public static final FlowValue convertOpusTracks(List list) {
        List<AudioChunk> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.l0(list2, 10));
        Iterator it = list2.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            UnknownFields empty = UnknownFields.d;
            if (!hasNext) {
                return new FlowValue(arrayList, empty);
            }
            AudioChunk audioChunk = (AudioChunk) it.next();
            String str = audioChunk.a;
            int i = audioChunk.c;
            AudioProcessingTypeAdapter factory = AudioProcessingType.ADAPTER;
            int formatNumber;
            // The ordinal from JsonHelper.D(b) maps one to one onto values 0 to 10 for
            // AudioProcessingType.fromValue. Any other ordinal is reported through
            // ErrorReporter.unreachable and makes the whole conversion return null, dropping
            // chunks already converted.
            switch (JsonHelper.D(audioChunk.b)) {
                case 0:
                    formatNumber = 0;
                    break;
                case 1:
                    formatNumber = 1;
                    break;
                case 2:
                    formatNumber = 2;
                    break;
                case 3:
                    formatNumber = 3;
                    break;
                case 4:
                    formatNumber = 4;
                    break;
                case 5:
                    formatNumber = 5;
                    break;
                case 6:
                    formatNumber = 6;
                    break;
                case 7:
                    formatNumber = 7;
                    break;
                case 8:
                    formatNumber = 8;
                    break;
                case 9:
                    formatNumber = 9;
                    break;
                case 10:
                    formatNumber = 10;
                    break;
                default:
                    ErrorReporter.unreachable();
                    return null;
            }
            AudioProcessingType formatType = AudioProcessingType.fromValue(formatNumber);
            boolean z = audioChunk.d;
            byte[] bArr = audioChunk.e;
            int length = bArr.length;
            ContextHolder.k(bArr.length, 0L, length);
            UnknownFields unknownFields = new UnknownFields(UtilKt.p0(0, length, bArr));
            StreamFormat d5dVar2;
            // The switch argument is the constant 2, so every chunk gets the same StreamFormat,
            // whichever one JsonHelper.D(2) selects.
            switch (JsonHelper.D(2)) {
                case 0:
                    d5dVar2 = StreamFormat.HEADERLESS_OPUS_STREAM;
                    break;
                case 1:
                    d5dVar2 = StreamFormat.PCM;
                    break;
                case 2:
                    d5dVar2 = StreamFormat.RAW;
                    break;
                case 3:
                    d5dVar2 = StreamFormat.OPUS;
                    break;
                case 4:
                    d5dVar2 = StreamFormat.HEADERLESS_OPUS_STREAM_BYTE_SIZE;
                    break;
                case 5:
                    d5dVar2 = StreamFormat.UNKNOWN;
                    break;
                default:
                    ErrorReporter.unreachable();
                    return null;
            }
            arrayList.add(new AudioTrackSpec(formatType, str, unknownFields, Boolean.valueOf(z), null, Integer.valueOf(i), d5dVar2, EmptyList.INSTANCE, empty));
        }
    }

    /**
     * Writes i XOR results into byteBuffer, reading i bytes each from byteBuffer2 and byteBuffer3
     * with relative gets. All three positions advance by i. Example: 0x0F with 0xFF writes 0xF0.
     */
    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        // A negative length, or any buffer with fewer than i bytes remaining, is reported through
        // checkArgument and returns before any byte moves, so no buffer position changes.
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            PreconditionsKt.checkArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) ((byteBuffer2.get() ^ byteBuffer3.get()) & 255));
        }
    }

    /**
     * Returns a new array of i3 bytes where entry k is bArr[i + k] XOR bArr2[i2 + k]. i and i2 are
     * the start offsets into the two inputs.
     */
    public static final byte[] xorBytesAt(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        // The checks are written as length − count ≥ offset, so offset + count is never summed.
        // Example: an 8-byte bArr with i3 = 4 allows i up to 4, while i = 5 is reported and
        // returns null.
        if (i3 < 0 || bArr.length - i3 < i || bArr2.length - i3 < i2) {
            PreconditionsKt.checkArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        byte[] bArr3 = new byte[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            bArr3[i4] = (byte) (bArr[i + i4] ^ bArr2[i2 + i4]);
        }
        return bArr3;
    }

    public static final byte[] xorByteArrays(byte[] bArr, byte[] bArr2) {
        // Requires equal lengths and then XORs the whole arrays from offset 0. Two empty arrays
        // give an empty result.
        if (bArr.length != bArr2.length) {
            PreconditionsKt.checkArgument("The lengths of x and y should match.");
            return null;
        }
        return xorBytesAt(0, 0, bArr.length, bArr, bArr2);
    }


    /**
     * Collects d.t as the text value and d.B as a Boolean, and loads three string resources. It
     * passes these, three remembered callbacks on d and d.z to FloatUtils.g. In the low bits, 4
     * means d changed and 2 means it did not. The body is skipped only when those bits read 2 and
     * the composer allows skipping.
     */
    public static final void CollectionNameField(CollectionSelectionViewModel d, Composer composer, int i) {
        composer.startRestartGroup(-816036143);
        int i2 = (composer.changedInstance(d) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            StateValue ocdR = ColorUtils2.r(d.t, composer);
            StateValue ocdR2 = ColorUtils2.r(d.B, composer);
            String strQ = StringResources_androidKt.stringResource(2131952123, composer, 0);
            TextInputValue textValue = (TextInputValue) ocdR.getValue();
            String strQ2 = StringResources_androidKt.stringResource(2131952127, composer, 0);
            String strQ3 = StringResources_androidKt.stringResource(2131952159, composer, 0);
            int i5 = i2 & 14;
            // i5 == 4 means the caller already reported d as changed, and then the handler is
            // rebuilt. Otherwise the stored handler is reused unless the slot still holds the
            // empty marker Composer.Empty, so children get the same instance across runs.
            boolean zH = i5 == 4 || composer.changedInstance(d);
            // Each rememberedValue call reads the next remembered slot. The three remember blocks
            // must therefore run in this same order every time, or each would read another block's
            // callback.
            Object objL = composer.rememberedValue();
            if (zH || objL == Composer.Companion.getEmpty()) {
                ActionRouter actionRouter = new ActionRouter(1, d, CollectionSelectionViewModel.class, "onTextEntered", "onTextEntered(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte) 9);
                composer.updateRememberedValue(actionRouter);
                objL = actionRouter;
            }
            Function1 function1 = (Function1) objL;
            boolean zH2 = i5 == 4 || composer.changedInstance(d);
            Object objL2 = composer.rememberedValue();
            if (zH2 || objL2 == Composer.Companion.getEmpty()) {
                objL2 = new ActionDispatcher4(0, d, CollectionSelectionViewModel.class, "onCloneCollectionSaveButtonClicked", "onCloneCollectionSaveButtonClicked()V", 0, (byte) 16);
                composer.updateRememberedValue(objL2);
            }
            Function0 sx = (Function0) objL2;
            boolean zH3 = i5 == 4 || composer.changedInstance(d);
            Object objL3 = composer.rememberedValue();
            if (zH3 || objL3 == Composer.Companion.getEmpty()) {
                objL3 = new CollectionTapListener(d, (byte) 0);
                composer.updateRememberedValue(objL3);
            }
            FloatUtils.g(strQ, textValue, strQ2, strQ3, function1, sx, (Function0) objL3, d.z, (Boolean) ocdR2.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The ParamsHolder handed to the returned scope captures d and the original flags i for
        // the next run.
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new ParamsHolder(d, i, (byte) 7));
        }
    }

    /**
     * Emits one node holding a bold title, a body text, an image sized by its own aspect ratio and
     * two buttons for so and so2. Spacers of 16, 16, 32, 32, 8 and 32 separate them. Mask 19
     * covers the force bit and the low bits of both arguments, and 18 means both read unchanged.
     */
    public static final void CollectionSection(SectionItem so, SectionItem so2, Composer composer, int i) {
        composer.startRestartGroup(-1668230830);
        int i2 = i | (composer.changedInstance(so) ? 4 : 2) | (composer.changedInstance(so2) ? 32 : 16);
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            long jI = EmptyComposerKey.i(composer).i();
            ShapeHolder shape = ContextHolder.h;
            Modifier other = Modifier.Companion;
            Modifier vmN = ColorUtils2.n(other, jI, shape);
            Modifier1 heightImpl = SizeModifierFactory.a;
            Modifier modifierB0 = DimensUtils.H(ComposableLambdas.b0(vmN.then(heightImpl), ComposableLambdas.Q(composer), false, 14), 24.0f, 0.0f, 2);
            androidx.compose.ui.Alignment.Horizontal alignment = AlignmentCenter.r;
            PainterState painterStateA = PainterFactory.a(ComposedModifier.d, alignment, composer, 48);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifier.F(composer, modifierB0);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The node is created only while inserting. On recomposition useNode takes the
            // existing node, and the same setters then run against it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painterStateA);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, bVarL);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.g);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 16.0f));
            String strQ = StringResources_androidKt.stringResource(2131952636, composer, 0);
            TextStyle titleStyle = EmptyComposerKey.o(composer).b;
            long jX = EmptyComposerKey.i(composer).x();
            FontWeight defaultWithColor = FontWeight.Companion.getBold();
            long jB = EmptyComposerKey.o(composer).b.a.b;
            ThemeAccess.checkFontSize(jB, composer);
            TextStyle newStyle = ComposeValueCalls.copy(titleStyle, jX, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB), null, null, 16646138);
            ComposeValueCalls.text(strQ, heightImpl, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, newStyle, 130044, composer, 48, 0);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 16.0f));
            String strQ2 = StringResources_androidKt.stringResource(2131952635, composer, 0);
            TextStyle bodyStyle = EmptyComposerKey.o(composer).e;
            long jX2 = EmptyComposerKey.i(composer).x();
            FontWeight defaultWithColor2 = FontWeight.Companion.getNormal();
            long jB2 = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB2, composer);
            TextStyle newStyle2 = ComposeValueCalls.copy(bodyStyle, jX2, 0L, defaultWithColor2, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB2), null, null, 16646138);
            ComposeValueCalls.text(strQ2, heightImpl, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, newStyle2, 130044, composer, 48, 0);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 32.0f));
            IconPainter painterT = PainterResources.t(2131231312, 0, composer);
            // i() packs two floats in its upper and lower 32 bits, and their ratio goes to aspectRatio.
            // Example: 200 and 100 give 2.0.
            ComposedModifier.a(painterT, null,
                    WarnLogger.aspectRatio(heightImpl,
                    Float.intBitsToFloat((int) (painterT.i() >> 32)) / Float.intBitsToFloat((int) (painterT.i() & 4294967295L))),
                    null, null, 0.0f, null, composer, 56, 120);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 32.0f));
            NoOpHolder a = NoOpHolder.a;
            NoOpDefault b = NoOpDefault.a;
            ButtonComposables.b(so, heightImpl, false, null, AlignmentCenter.t, b, a, MediaMetadataUtils.g, composer, (i2 & 14) | 0xdb6030, 12);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 8.0f));
            // so2's flags sit three bits above so's, so they are shifted down into the first slot.
            // If so2 changed, i2 has 32, and (32 >> 3) & 14 gives 4.
            ButtonComposables.b(so2, heightImpl, false, null, CameraLifecycleEvents.d, b, a, MediaMetadataUtils.h, composer, ((i2 >> 3) & 14) | 0xdb6030, 12);
            Preconditions2.b(composer, SizeModifierFactory.c(other, 32.0f));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new SectionPairCallback(so, so2, i));
        }
    }

    public static final void ToggleRow(Composer m34Var, ImmutableList gr, Function1 function1, ScrollRequest pwc1, Function0 sx, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1964100828);
        // When the caller already set a slot's bits (i & 6, 48, 384, 3072 or 24576 nonzero), the
        // composer is not asked. Otherwise changed or changedInstance fills the slot. Bits 64 and
        // 4096 select changedInstance for gr and pwc1.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(m34Var) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(gr) : composer.changedInstance(gr)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composer.changed(pwc1) : composer.changedInstance(pwc1)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(sx) ? 16384 : 8192;
        }
        // 9363 masks the force bit and the low two bits of all five slots. 9362 means every
        // argument reads unchanged.
        if (((i2 & 9363) != 9362 || !composer.getSkipping())) {
            LazyListState ul = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The effect body is rebuilt when pwc1, the list state or sx changes. (i2 & 7168) ==
            // 2048 is pwc1's changed bit, and changedInstance is the fallback when bit 4096 is
            // set.
            boolean z = ((i2 & 7168) == 2048 || (i2 & 4096) != 0 && composer.changedInstance(pwc1)) | composer.changed(ul) | (i2 & 57344) == 16384;
            Object objL = composer.rememberedValue();
            if (z || objL == Composer.Companion.getEmpty()) {
                ComposeLambdaHolder atVar = new ComposeLambdaHolder(pwc1, ul, sx, null, (byte) 14);
                composer.updateRememberedValue(atVar);
                objL = atVar;
            }
            // Keyed on pwc1, so a new ScrollRequest cancels the running effect and starts the
            // remembered body again.
            EffectsKt.LaunchedEffect(pwc1, (Function2) objL, composer, 0);
            Modifier modifierZ = m34Var.a(SizeModifierFactory.a, 1.0f, false);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeValueCalls.spacedBy(20.0f);
            boolean z3 = ((i2 & 112) == 32 || (i2 & 64) != 0 && composer.changedInstance(gr)) | (i2 & 896) == 256;
            Object objL2 = composer.rememberedValue();
            if (z3 || objL2 == Composer.Companion.getEmpty()) {
                objL2 = new ActionRunner(gr, function1, (byte) 29);
                composer.updateRememberedValue(objL2);
            }
            StateFlowFactory.e(modifierZ, ul, null, false, arrangement, null, null, false, null, (Function1) objL2, composer, 0, 492);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new SectionSpec(m34Var, gr, function1, pwc1, sx, i, (byte) 5));
        }
    }

    /**
     * Emits a node holding a second node with two rounded boxes: sizes 298 and 52 with radius 16,
     * then 32 of space, then sizes 206 and 48 with radius 24. Two nodes are opened, so the two
     * endNode calls close them, inner one first.
     */
    public static final void IconRowLayout(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(984877222);
        int i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            Modifier modifierJ = DimensUtils.H(modifier2.then(SizeModifierFactory.a), 32.0f, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy policyC = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifier.F(composer, modifierJ);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setMeasurePolicy, composer, policyC);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocalMap, composer, bVarL);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeKeySetter setReuse = ComposeNodeProperties.g;
            ComposerUpdater.reconcile(composer, setReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, modifierF);
            androidx.compose.ui.Alignment.Horizontal alignment = AlignmentCenter.r;
            PainterState painterState = PainterFactory.a(ComposedModifier.d, alignment, composer, 48);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = Modifier.Companion;
            Modifier modifierF2 = ComposedModifier.F(composer, modifier1);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, painterState);
            ComposerUpdater.set(setLocalMap, composer, bVarL2);
            // JsonHelper.u receives the key hash, the key-hash setter and setReuse, which the
            // outer node applied through separate calls.
            JsonHelper.u(iHashCode2, composer, setKeyHash, composer, setReuse);
            ComposerUpdater.set(setModifier, composer, modifierF2);
            Modifier modifierN = SizeModifierFactory.c(SizeModifierFactory.n(modifier1, 298.0f), 52.0f);
            RoundedCornerShape defaultStyleA = DefaultColors.a(16.0f);
            BoxLayouts.a(ComposedModifier.j(modifierN, new FocusCallback(defaultStyleA, (byte) 10)), composer, 0);
            Preconditions2.b(composer, SizeModifierFactory.c(modifier1, 32.0f));
            Modifier modifierN2 = SizeModifierFactory.c(SizeModifierFactory.n(modifier1, 206.0f), 48.0f);
            RoundedCornerShape defaultStyleA2 = DefaultColors.a(24.0f);
            BoxLayouts.a(ComposedModifier.j(modifierN2, new FocusCallback(defaultStyleA2, (byte) 10)), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new RowState(modifier2, i, (byte) 5));
        }
    }

    /**
     * Shows y.d, or a string resource when y.d is null, weighted 1 in the row with fill, in the
     * theme's secondary color and text16 style. Line height is 1.2 times the font size.
     */
    public static final void OptionalTextLabel(RowScope u8cVar, OptionalText y, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1294345727);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(u8cVar) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(y) : composer.changedInstance(y)) ? 32 : 16;
        }
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            Modifier modifierZ = u8cVar.weight(Modifier.Companion, 1.0f, true);
            String strQ = y.d;
            // The non-null branch opens and closes an empty group under a different key than the
            // one given to groupString, so a switch between null and non-null shows up as a change
            // of group.
            if (strQ == null) {
                strQ = ComposerUpdater.groupString(composer, 1227630266, 2131952115);
            } else {
                composer.startReplaceGroup(1227629243);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal textStyle = ScaffoldHelper.typography;
            TextStyle typographyStyle = ((TypographyStyles) composer.consume(textStyle)).text16;
            long pTextSecondary = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary;
            FontWeight defaultWithColor = FontWeight.Companion.getNormal();
            TextStyle l0TextStyle = ((TypographyStyles) composer.consume(textStyle)).text16;
            long jB = l0TextStyle.a.b;
            composer.consume(ScaffoldHelper.textMetrics);
            ComposeNodeSetter.f(jB);
            ComposeValueCalls.text(strQ, modifierZ, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, ComposeValueCalls.copy(typographyStyle, pTextSecondary, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB), null, null, 16646138), 110588, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new RowState2(u8cVar, y, i, (byte) 12));
        }
    }

    /**
     * Centers a 32-unit circular progress indicator with stroke 2 over the theme surface color.
     * Apart from the flags it takes no arguments, so it is skipped whenever i is 0 and the
     * composer allows it, and the restart scope reruns it with the same i.
     */
    public static final void LoadingIndicator(int i, Composer composer) {
        composer.startRestartGroup(1858955624);
        if ((i != 0 || !composer.getSkipping())) {
            Modifier modifier2 = ColorUtils2.n(SizeModifierFactory.c, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, ContextHolder.h);
            androidx.compose.ui.layout.MeasurePolicy policyC = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifier.F(composer, modifier2);
            Function0 aVar = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(aVar);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policyC);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, bVarL);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.g);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            ComposeValueCalls.circularProgressIndicator(SizeModifierFactory.j(Modifier.Companion, 32.0f), IndicatorColors.e, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new DefaultCallback((byte) 25, i));
        }
    }

    /**
     * Passes str, a label resource and function1 to WarnLogger.DrawLabeledTextField. Two copies of
     * the body style, one in color p() and one in color v(), use line height 1.4 times the font
     * size. The body never reads vm: the restart scope gets Modifier.Companion after a run and vm
     * after a skip.
     */
    public static final void TitledCard(Modifier vm, String str, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(608501502);
        // OR-ing 6 sets both bits of vm's slot, so vm never blocks a skip and only str and
        // function1 are compared against mask 147.
        int i2 = i | 6 | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        Modifier modifier;
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            androidx.compose.foundation.layout.PaddingValues paddingValues = ComposeValueCalls.paddingValues(16.0f, 8.0f, 16.0f, 8.0f);
            Modifier modifierM = DimensUtils.H(SizeModifierFactory.a, 16.0f, 0.0f, 2);
            String strQ = StringResources_androidKt.stringResource(2131952054, composer, 0);
            CameraEventKeys textStyle = CameraEventKeys.t;
            TextStyle typographyStyle = EmptyComposerKey.o(composer).e;
            long pTextSecondary = EmptyComposerKey.i(composer).p();
            FontWeight defaultWithColor = FontWeight.Companion.getNormal();
            long jB = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB, composer);
            TextStyle newStyle = ComposeValueCalls.copy(typographyStyle, pTextSecondary, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.4f, jB), null, null, 16646138);
            TextStyle hintStyle = EmptyComposerKey.o(composer).e;
            long jV = EmptyComposerKey.i(composer).v();
            long jB2 = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB2, composer);
            TextStyle newStyle2 = ComposeValueCalls.copy(hintStyle, jV, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.4f, jB2), null, null, 16646138);
            // (i2 << 15) & 0x1c00000 moves function1's slot bits from the 128–1024 range up to
            // bits 22–24 for the callee. A changed function1 (256) becomes 8388608.
            WarnLogger.DrawLabeledTextField(modifierM, str, strQ, newStyle, newStyle2, null, null, function1, textStyle, 0.0f, 0L, null, null, null, true, 0, 0, false, paddingValues, AlignmentCenter.h, composer, (i2 & 112) | 0x6000000 | ((i2 << 15) & 0x1c00000), 805330944, 245344);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier = vm;
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new DefaultCallback2(modifier, str, function1, i, (byte) 0));
        }
    }

    /**
     * Shows rle1 in a text field whose keyboard settings and trailing icon depend on its text. It
     * also starts a one-time effect with wuc1 and the DefaultsHelper read from Gl3Holder.i, which
     * two remembered callbacks also capture.
     */
    public static final void ItemCard(TextInputValue rle1, Function1 function1, Function0 sx, FocusState wuc1, Composer composer, int i) {
        composer.startRestartGroup(-1571048595);
        int i2 = i | (composer.changed(rle1) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(sx) ? 256 : 128) | (composer.changed(wuc1) ? 2048 : 1024);
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            DefaultsHelper navController = (DefaultsHelper) composer.consume(Gl3Holder.i);
            Boolean bool = Boolean.TRUE;
            boolean zF = ((i2 & 7168) == 2048) | composer.changedInstance(navController);
            Object objL = composer.rememberedValue();
            if (zF || objL == Composer.Companion.getEmpty()) {
                objL = new Gl3Effect(wuc1, navController, null, (byte) 1);
                composer.updateRememberedValue(objL);
            }
            // The key is the constant Boolean.TRUE, so the effect starts once when this call
            // enters composition and is not restarted on recomposition. That holds even when the
            // remembered body is replaced because wuc1 or the helper changed.
            EffectsKt.LaunchedEffect(bool, (Function2) objL, composer, 0);
            // KeyboardConfig gets 7 as its first argument when DimensionsKt.p0 of the text is
            // false and 5 when it is true. 115 is passed in both cases.
            KeyboardConfig keyboardConfig = !DimensionsKt.p0(rle1.a.b) ? new KeyboardConfig(7, 115) : new KeyboardConfig(5, 115);
            // Empty text gives no icon, and any other text shows resource 2131231176.
            Integer valueOf = rle1.a.b.length() == 0 ? null : Integer.valueOf(2131231176);
            Modifier other2 = DimensUtils.H(SizeModifierFactory.a, 16.0f, 0.0f, 2);
            String strQ = StringResources_androidKt.stringResource(2131952095, composer, 0);
            CameraEventKeys textStyle = CameraEventKeys.t;
            TextStyle typographyStyle = EmptyComposerKey.o(composer).e;
            long pTextSecondary = EmptyComposerKey.i(composer).p();
            FontWeight defaultWithColor = FontWeight.Companion.getNormal();
            long jB = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB, composer);
            TextStyle newStyle = ComposeValueCalls.copy(typographyStyle, pTextSecondary, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.4f, jB), null, null, 16646138);
            TextStyle hintStyle = EmptyComposerKey.o(composer).e;
            long jV = EmptyComposerKey.i(composer).v();
            long jB2 = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB2, composer);
            TextStyle newStyle2 = ComposeValueCalls.copy(hintStyle, jV, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.4f, jB2), null, null, 16646138);
            // (i2 & 896) == 256 is sx's changed bit. ActionHandlerParams, which wraps sx and the
            // helper, is rebuilt when either changes, while DispatchRunnable2 depends on the
            // helper alone.
            boolean zH = (i2 & 896) == 256;
            boolean zH2 = composer.changedInstance(navController) | zH;
            Object objL2 = composer.rememberedValue();
            if (zH2 || objL2 == Composer.Companion.getEmpty()) {
                objL2 = new ActionHandlerParams(sx, navController, (byte) 3);
                composer.updateRememberedValue(objL2);
            }
            Function1 function12 = (Function1) objL2;
            boolean zH3 = composer.changedInstance(navController);
            Object objL3 = composer.rememberedValue();
            if (zH3 || objL3 == Composer.Companion.getEmpty()) {
                objL3 = new DispatchRunnable2(navController, (byte) 5);
                composer.updateRememberedValue(objL3);
            }
            Function1 function13 = (Function1) objL3;
            // (i2 << 3) & 112 shifts rle1's bits into the callee's second slot, so a changed rle1
            // (4) becomes 32. (i2 << 18) & 0x1c00000 moves function1's 32 up to 8388608.
            WarnLogger.DrawTextFieldValueWithIcon(other2, rle1, strQ, newStyle, newStyle2, keyboardConfig, new WeightModifier2(function12, function13, null, 54), function1, textStyle, null, 0.0f, 0L, false, valueOf, sx, null, false, 0, 0, false, null, composer, ((i2 << 3) & 112) | 0x6000000 | ((i2 << 18) & 0x1c00000), (i2 << 15) & 0x1c00000, 0, 33357312);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new BoundFunction2(rle1, function1, sx, wuc1, i, (byte) 15));
        }
    }


    /**
     * Emits one node with a bold title, a body text, an image and a button that calls sx. Spacers
     * of 24 and 16 precede the texts, and spacers of 32 surround the image and the button.
     */
    public static final void ActionFooter(Function0 sx, Composer composer, int i) {
        composer.startRestartGroup(-1879289151);
        int i2 = i | (composer.changedInstance(sx) ? 4 : 2);
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            Modifier1 other = SizeModifierFactory.a;
            Modifier modifierB0 = ComposableLambdas.b0(other, ComposableLambdas.Q(composer), false, 14);
            androidx.compose.ui.Alignment.Horizontal alignment = AlignmentCenter.r;
            PainterState painterStateA = PainterFactory.a(ComposedModifier.d, alignment, composer, 48);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifier.F(composer, modifierB0);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painterStateA);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, bVarL);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.g);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            Modifier other2 = Modifier.Companion;
            Preconditions2.b(composer, SizeModifierFactory.j(other2, 24.0f));
            Modifier modifierJ = DimensUtils.J(other2, 24.0f, 0.0f, 24.0f, 0.0f, 10);
            String strQ = StringResources_androidKt.stringResource(2131952611, composer, 0);
            TextStyle titleStyle = EmptyComposerKey.o(composer).b;
            long jX = EmptyComposerKey.i(composer).x();
            FontWeight defaultWithColor = FontWeight.Companion.getBold();
            long jB = EmptyComposerKey.o(composer).b.a.b;
            ThemeAccess.checkFontSize(jB, composer);
            TextStyle newStyle = ComposeValueCalls.copy(titleStyle, jX, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB), null, null, 16646138);
            ComposeValueCalls.text(strQ, modifierJ, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, newStyle, 130044, composer, 0, 0);
            Preconditions2.b(composer, SizeModifierFactory.j(other2, 16.0f));
            Modifier modifierJ2 = DimensUtils.J(other2, 24.0f, 0.0f, 24.0f, 0.0f, 10);
            String strQ2 = StringResources_androidKt.stringResource(2131952610, composer, 0);
            TextStyle bodyStyle = EmptyComposerKey.o(composer).e;
            long jX2 = EmptyComposerKey.i(composer).x();
            FontWeight defaultWithColor2 = FontWeight.Companion.getNormal();
            long jB2 = EmptyComposerKey.o(composer).e.a.b;
            ThemeAccess.checkFontSize(jB2, composer);
            TextStyle newStyle2 = ComposeValueCalls.copy(bodyStyle, jX2, 0L, defaultWithColor2, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB2), null, null, 16646138);
            ComposeValueCalls.text(strQ2, modifierJ2, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, newStyle2, 130044, composer, 0, 0);
            Preconditions2.b(composer, SizeModifierFactory.j(other2, 32.0f));
            ComposedModifier.a(PainterResources.t(2131231674, 0, composer), null, other, null, CredentialCallback2.c, 0.0f, null, composer, 25016, 104);
            Preconditions2.b(composer, SizeModifierFactory.j(other2, 32.0f));
            ButtonComposables.b(sx, DimensUtils.J(other, 32.0f, 0.0f, 32.0f, 0.0f, 10), false, null, AlignmentCenter.t, null, NoOpHolder.a, UtilKt2.u, composer, (i2 & 14) | 0xd86000, 44);
            Preconditions2.b(composer, SizeModifierFactory.j(other2, 32.0f));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new ActionRow2(sx, i, (byte) 11));
        }
    }

    /**
     * Hands a composable lambda built from ProgressContent(u9b1) under key -1189012625 to
     * EmptyComposerKey.n.c. When the caller supplies no bits for u9b1, bit 8 of i selects
     * changedInstance over changed.
     */
    public static final void ContentWrapper(ProgressState u9b1, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1847923815);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(u9b1) : composer.changedInstance(u9b1)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            EmptyComposerKey.n.c(ComposableLambdas.P(-1189012625, new ProgressContent(u9b1), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new ContentWrapperRestarter(u9b1, i));
        }
    }

    /**
     * Lays out a row of icons from u9b1.a, each weighted 1 with spacing u9b1.d. Below it come the
     * title u9b1.b in medium weight at 1.2 line height and the body u9b1.c at 1.6 line height,
     * after spacers of 20 and 12.
     */
    public static final void IconListSection(ProgressState u9b1, Composer composer, int i) {
        composer.startRestartGroup(-1726476674);
        int i2 = i | (composer.changedInstance(u9b1) ? 4 : 2);
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            Modifier modifierZ = DimensUtils.H(SizeModifierFactory.c, 24.0f, 0.0f, 2);
            PainterState painterStateA = PainterFactory.a(ComposedModifier.f, AlignmentCenter.q, composer, 6);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifier.F(composer, modifierZ);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setMeasurePolicy, composer, painterStateA);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocalMap, composer, bVarL);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeKeySetter setReuse = ComposeNodeProperties.g;
            ComposerUpdater.reconcile(composer, setReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, modifierF);
            Modifier1 fillWidth = SizeModifierFactory.a;
            StateHolder rowPolicy = RememberHelpers.a(ComposedModifier.b, AlignmentCenter.n, composer, 0);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap bVarL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF3 = ComposedModifier.F(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, bVarL2);
            JsonHelper.u(iHashCode2, composer, setKeyHash, composer, setReuse);
            ComposerUpdater.set(setModifier, composer, modifierF3);
            // The loop sits inside a replace group, so the number of icons in u9b1.a can change
            // between compositions without disturbing the groups around it.
            composer.startReplaceGroup(-1409574354);
            // u9b1.a is cast to a list of numbers, and each entry's int value is used as a
            // resource id for PainterResources.t.
            for (Number number : (List<Number>) u9b1.a) {
                int iIntValue = number.intValue();
                float spacing;
                Modifier modifierM = SizeModifierFactory.m(new WeightHolder(1.0f, false), 0.0f, 0.0f, spacing = u9b1.d, spacing, 3);
                ComposedModifier.a(PainterResources.t(iIntValue, 0, composer), null, modifierM, null, null, 0.0f, null, composer, 56, 120);
            }
            composer.endReplaceGroup();
            // This endNode closes the icon row. The one after the body text closes the outer node.
            composer.endNode();
            Modifier other3 = Modifier.Companion;
            Preconditions2.b(composer, SizeModifierFactory.c(other3, 20.0f));
            Modifier1 heightImpl = SizeModifierFactory.a;
            String str = u9b1.b;
            FontWeight defaultWithColor = FontWeight.Companion.getMedium();
            TextStyle headlineStyle = EmptyComposerKey.o(composer).a;
            long jX = EmptyComposerKey.i(composer).x();
            long jB = EmptyComposerKey.o(composer).a.a.b;
            ThemeAccess.checkFontSize(jB, composer);
            ComposeValueCalls.text(str, heightImpl, jX, 0L, defaultWithColor, null, 0L, 0, ComposeValueCalls.textUnitTimes(1.2f, jB), 0, false, 0, 0, null, headlineStyle, 128952, composer, 48, 0);
            Preconditions2.b(composer, SizeModifierFactory.c(other3, 12.0f));
            String str2 = u9b1.c;
            TextStyle bodyStyle = EmptyComposerKey.o(composer).d;
            long jX2 = EmptyComposerKey.i(composer).x();
            long jB2 = EmptyComposerKey.o(composer).d.a.b;
            ThemeAccess.checkFontSize(jB2, composer);
            ComposeValueCalls.text(str2, heightImpl, jX2, 0L, null, null, 0L, 0, ComposeValueCalls.textUnitTimes(1.6f, jB2), 0, false, 0, 0, null, bodyStyle, 129016, composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new ProgressContent(u9b1, i));
        }
    }

    /**
     * Collects five of d's streams and passes them, together with six remembered method references
     * on d and d.z, to FolderCreationDialog. r is the folder list, t the text value, D the title
     * resource id, B a Boolean and x the scroll request.
     */
    public static final void CollectionFoldersList(CollectionSelectionViewModel d, Composer composer, int i) {
        composer.startRestartGroup(1199066702);
        int i2 = (composer.changedInstance(d) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            StateValue ocdR = ColorUtils2.r(d.r, composer);
            StateValue ocdR2 = ColorUtils2.r(d.t, composer);
            StateValue ocdR3 = ColorUtils2.r(d.D, composer);
            StateValue ocdR4 = ColorUtils2.r(d.B, composer);
            StateValue ocdR5 = ColorUtils2.r(d.x, composer);
            int iIntValue = ((Number) ocdR3.getValue()).intValue();
            ImmutableList accountList = (ImmutableList) ocdR.getValue();
            TextInputValue textValue = (TextInputValue) ocdR2.getValue();
            int i5 = i2 & 14;
            // All six remember blocks use the same key test on d. Their order fixes the slot each
            // callback occupies, so adding, removing or moving one shifts every later block onto
            // another block's slot.
            boolean zH = i5 == 4 || composer.changedInstance(d);
            Object objL = composer.rememberedValue();
            if (zH || objL == Composer.Companion.getEmpty()) {
                CollectionSelectionCallback qx = new CollectionSelectionCallback(1, d, CollectionSelectionViewModel.class, "onListItemClicked", "onListItemClicked(Lru/yandex/mt/collections/common/data/CollectionsFolderUiModel;)V", 0, (byte) 26);
                composer.updateRememberedValue(qx);
                objL = qx;
            }
            Function1 function1 = (Function1) objL;
            boolean zH1 = i5 == 4 || composer.changedInstance(d);
            Object objL2 = composer.rememberedValue();
            if (zH1 || objL2 == Composer.Companion.getEmpty()) {
                MethodReference rzb1 = new MethodReference(0, d, CollectionSelectionViewModel.class, "onSelectCollectionFolderSaveButtonClicked", "onSelectCollectionFolderSaveButtonClicked()V", 0, (byte) 4);
                composer.updateRememberedValue(rzb1);
                objL2 = rzb1;
            }
            Function0 sx = (Function0) objL2;
            boolean zH2 = i5 == 4 || composer.changedInstance(d);
            Object objL3 = composer.rememberedValue();
            if (zH2 || objL3 == Composer.Companion.getEmpty()) {
                CollectionSelectionCallback qx2 = new CollectionSelectionCallback(1, d, CollectionSelectionViewModel.class, "onTextEntered", "onTextEntered(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte) 27);
                composer.updateRememberedValue(qx2);
                objL3 = qx2;
            }
            Function1 function12 = (Function1) objL3;
            boolean zH3 = i5 == 4 || composer.changedInstance(d);
            Object objL4 = composer.rememberedValue();
            if (zH3 || objL4 == Composer.Companion.getEmpty()) {
                MethodReference rzb2 = new MethodReference(0, d, CollectionSelectionViewModel.class, "onCreateFolderButtonClicked", "onCreateFolderButtonClicked()V", 0, (byte) 5);
                composer.updateRememberedValue(rzb2);
                objL4 = rzb2;
            }
            Function0 sx2 = (Function0) objL4;
            boolean zH4 = i5 == 4 || composer.changedInstance(d);
            Object objL5 = composer.rememberedValue();
            if (zH4 || objL5 == Composer.Companion.getEmpty()) {
                MethodReference rzb3 = new MethodReference(0, d, CollectionSelectionViewModel.class, "onSelectCollectionsFolderDialogCancelled", "onSelectCollectionsFolderDialogCancelled()V", 0, (byte) 6);
                composer.updateRememberedValue(rzb3);
                objL5 = rzb3;
            }
            Function0 sx3 = (Function0) objL5;
            ScrollRequest scrollRequest = (ScrollRequest) ocdR5.getValue();
            boolean zH5 = i5 == 4 || composer.changedInstance(d);
            Object objL6 = composer.rememberedValue();
            if (zH5 || objL6 == Composer.Companion.getEmpty()) {
                objL6 = new MethodReference(0, d, CollectionSelectionViewModel.class, "resetShouldScrollState", "resetShouldScrollState()V", 0, (byte) 7);
                composer.updateRememberedValue(objL6);
            }
            FolderCreationDialog(iIntValue, accountList, textValue, function1, sx, function12, sx2, sx3, scrollRequest, (Function0) objL6, d.z, (Boolean) ocdR4.getValue(), composer, 134217792);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new ParamsHolder(d, i, (byte) 12));
        }
    }

    /**
     * Passes the title from string resource i and sx3 to ProviderRegistry.j. The body is a
     * composable lambda under key -1674718894 that captures every other argument.
     */
    public static final void FolderCreationDialog(int i, ImmutableList gr, TextInputValue rle1, Function1 function1, Function0 sx, Function1 function12, Function0 sx2, Function0 sx3, ScrollRequest pwc1, Function0 sx4, FocusState wuc1, boolean z, Composer composer, int i2) {
        composer.startRestartGroup(-12246916);
        int i3 = i2 | (composer.changed(i) ? 4 : 2);
        int i7 = i3 | (composer.changedInstance(gr) ? 32 : 16) | (composer.changed(rle1) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(sx) ? 16384 : 8192) | (composer.changedInstance(function12) ? 131072 : 65536) | (composer.changedInstance(sx2) ? 1048576 : 524288)
                | (composer.changedInstance(sx3) ? 8388608 : 4194304) | (composer.changedInstance(pwc1) ? 67108864 : 33554432)
                | (composer.changedInstance(sx4) ? 536870912 : 268435456);
        // The ten slots in i7 fill the first flag word (bit 0 plus three bits per slot up to bit
        // 30), so wuc1 and z are tracked in this separate word.
        int i9 = (!composer.changed(wuc1) ? 2 : 4) | (composer.changed(z) ? 32 : 16);
        // 0x12492493 masks the force bit and the low two bits of each slot, and 306783378 is
        // 0x12492492, every slot unchanged. The body runs unless both words read fully unchanged
        // and the composer allows skipping.
        if (((0x12492493 & i7) != 306783378 || (i9 & 19) != 18 || !composer.getSkipping())) {
            // (i7 >> 18) & 112 moves sx3's bits from 4194304 or 8388608 down to 16 or 32, its slot
            // in the callee. A changed sx3 gives 8388608 >> 18 = 32.
            ProviderRegistry.j(StringResources_androidKt.stringResource(i, composer, 0), sx3, 0L,
                    ComposableLambdas.P(-1674718894, new FolderDialogContent(sx, z, gr, function1, pwc1, sx4, rle1, function12, sx2, wuc1), composer), composer,
                    ((i7 >> 18) & 112) | 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new BoundFunction(i, gr, rle1, function1, sx, function12, sx2, sx3, pwc1, sx4, wuc1, z, i2));
        }
    }
}
