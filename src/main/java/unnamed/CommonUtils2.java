/*
 * Static helpers with no shared state apart from the lazily created TypedHolder6 instance. Two
 * Compose functions follow the restart-group protocol: they build a changed-bit mask, skip when
 * nothing changed, and register a lambda that recomposes them with the same arguments. The other
 * helpers cover several tasks: mapping ad request failures to AdError values, merging NodeSets
 * from a map, decoding UTF-8 byte groups into a caller's char array, C-style escaping of bytes,
 * merging packed selection ranges, interleaving two strings, parsing a token JSON object, routing
 * a Status to success or failure callbacks, building an EventInfo and summing set hash codes.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import com.google.protobuf.ByteString;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public abstract class CommonUtils2 {

    public static final void BoxedTextField(Modifier modifier, String text, TextStyle position, float fraction, Composer composer, int i) {
        composer.startRestartGroup(472740106);
        int i4;
        // Each parameter owns a bit slot in the mask. The caller's bits are reused when already
        // set; otherwise changed() picks the "changed" value (4, 32, 256 or 2048) or the "same"
        // value (2, 16, 128 or 1024).
        if ((i & 6) == 0) {
            i4 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changed(position) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changed(fraction) ? 2048 : 1024;
        }

        // Masking with 1171 and comparing to 1170 is true only when all four parameters report
        // "same" and bit 0 is clear; the body is skipped only then and only if the composer allows
        // skipping.
        if (((i4 & 1171) != 1170 || !composer.getSkipping())) {
            // The flag is created once, initially false, and kept in the composition so it
            // survives recompositions; getEmpty() marks a slot that has not been filled yet.
            Object balance = composer.rememberedValue();
            Object byteHolder = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (balance == byteHolder) {
                balance = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(balance);
            }
            MutableState data = (MutableState) balance;
            boolean booleanValue = (Boolean) data.getValue();

            Modifier modifier3 = Modifier.Companion;
            Modifier fraction22 = modifier3;
            // Padding built from fraction is added only while the remembered flag is true;
            // otherwise Modifier.Companion leaves the caller's modifier unchanged.
            if (booleanValue) {
                fraction22 = PaddingHelper.padding(modifier3, fraction, 0.0f, 11);
            }
            Modifier then = modifier.then(fraction22);

            // The remembered TextOverflowSetter holds the same MutableState and is passed to text
            // as its Function1, so the same object is reused on later compositions.
            Object balance2 = composer.rememberedValue();
            if (balance2 == byteHolder) {
                balance2 = new TextOverflowSetter(data);
                composer.updateRememberedValue(balance2);
            }

            // Shifting right by 3 and masking with 14 moves this function's bits for text (bits
            // 4–5) into the bits of text's first parameter slot.
            ComposeValueCalls.text(text, then, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, (Function1) balance2, position, 57340, composer, (i4 >> 3) & 14, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means the group must be able to recompose on its own, so it is given a
        // lambda that calls this function again with the same arguments and original mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BoxedTextFieldUpdate(modifier, text, position, fraction, i));
        }
    }

    public static final void GroupedContent(final ContentState contentState, final boolean z, final Function0 supplier2, final Function3 suspendFunction3, Composer composer, final int i) {
        composer.startRestartGroup(-1284877048);
        // Unlike BoxedTextField, this always queries changed() for every parameter and ORs the
        // result onto the caller's mask i.
        int i5 = (composer.changedInstance(contentState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(supplier2) ? 256 : 128) | (composer.changedInstance(suspendFunction3) ? 2048 : 1024);
        if (((i5 & 1171) != 1170 || !composer.getSkipping())) {
            // The themed content is a remembered composable lambda that captures z, supplier2,
            // contentState and suspendFunction3, so the captured values can be refreshed without
            // rebuilding the lambda object.
            ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1422238021, true, new GroupedContentBlock(z, supplier2, contentState, suspendFunction3), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GroupedContentBlock(contentState, z, supplier2, suspendFunction3, i));
        }
    }

    /**
     * Double-checked creation: the field is read again inside the cacheLock block, so two threads
     * that both see null still create and store a single TypedHolder6.
     */
    public static TypedHolder6 getInstance() {
        TypedHolder6 instanceIfNullNotEmpty = TypedHolder6.tertiaryInstance;
        if (instanceIfNullNotEmpty == null) {
            synchronized (TypedHolder6.cacheLock) {
                instanceIfNullNotEmpty = TypedHolder6.tertiaryInstance;
                if (instanceIfNullNotEmpty == null) {
                    instanceIfNullNotEmpty = new TypedHolder6((byte) 5);
                    TypedHolder6.tertiaryInstance = instanceIfNullNotEmpty;
                }
            }
        }
        return instanceIfNullNotEmpty;
    }

    /**
     * The code from i is turned into an index by Analytics.ordinal. Indexes 0 and 5 build a new
     * AdError with code 2 that describes the ad unit id. Every other index from 1 to 15 returns a
     * shared constant, and anything else reports an unreachable case and returns null.
     */
    public static AdError buildAdRequestError(AdConfig adConfig, int i) {
        String abapString;
        String abapString2;
        int ordinal = Analytics.ordinal(i);
        String str2 = null;
        switch (ordinal) {
            case 0:
            case 5:
                if (adConfig != null) {
                    str2 = adConfig.adUnit.id;
                }

                // A null adConfig, a null id and an empty id all take the "invalid" branch, and a
                // non-empty id takes the "does not exist" branch.
                if (str2 != null && str2.length() != 0) {
                    abapString = "Provided AdUnitId '%s' does not exist! Please set the AdUnitId using the setAdUnitId method. AdUnitId is a unique identifier in R-M-XXXXXX-Y format, which is assigned in the Partner Interface.";
                    abapString2 = "Provided ad unit id doesn't exist";
                } else {
                    abapString = "Invalid AdUnitId. Please set the AdUnitId using the setAdUnitId method. AdUnitId is a unique identifier in R-M-XXXXXX-Y format, which is assigned in the Partner Interface.";
                    abapString2 = "Invalid Ad Unit Id. AdUnitId should be not empty string";
                }
                // Only the "does not exist" template contains %s, so the id appears in that
                // message. The invalid template ignores the extra argument, which is null there.
                // Locale.US keeps the formatting independent of the device locale.
                String format = String.format(Locale.US, abapString, Arrays.copyOf(new Object[]{str2}, 1));
                return new AdError(2, abapString2, format);
            case 1:
                return AdErrors.KIND_1_ERROR;
            case 2:
                return AdErrors.KIND_2_ERROR;
            case 3:
                return AdErrors.KIND_3_ERROR;
            case 4:
                return AdErrors.KIND_4_ERROR;
            case 6:
                return AdErrors.KIND_6_ERROR;
            case 7:
                return AdErrors.KIND_7_ERROR;
            case 8:
                return AdErrors.KIND_8_ERROR;
            case 9:
                return AdErrors.KIND_9_ERROR;
            case 10:
                return AdErrors.KIND_10_ERROR;
            case 11:
                return AdErrors.KIND_11_ERROR;
            case 12:
                return AdErrors.KIND_12_ERROR;
            case 13:
                return AdErrors.KIND_13_ERROR;
            case 14:
                return AdErrors.KIND_14_ERROR;
            case 15:
                return AdErrors.KIND_15_ERROR;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    /**
     * With no nodeSet, a single key returns the map's own value directly, several keys produce a
     * fresh NodeSet holding each looked-up value, and an empty or null key array yields null. With
     * a nodeSet, each looked-up value is added to it and the same object is returned.
     */
    public static NodeSet mergeNodes(NodeSet nodeSet, String[] strArr, Map map) {
        if (nodeSet == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return (NodeSet) map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                NodeSet nodeSet2 = new NodeSet();

                for (String str : strArr) {
                    nodeSet2.add((NodeSet) map.get(str));
                }

                return nodeSet2;
            }
            return nodeSet;
        }
        if (strArr != null && strArr.length == 1) {
            nodeSet.add((NodeSet) map.get(strArr[0]));
        } else if (strArr != null && strArr.length > 1) {
            for (String str2 : strArr) {
                nodeSet.add((NodeSet) map.get(str2));
            }
        }
        return nodeSet;
    }

    /**
     * Bytes are signed here, so lead 0xF0 is -16 and continuation bytes 0x80–0xBF are -128 to -65.
     * The caller must leave room at both i and i + 1.
     */
    public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws MalformedDataException {
        // The shift test accepts only code points from U+10000 to U+10FFFF. F0 90 gives (0 + 0) >>
        // 30 = 0, which is accepted. F0 8F (overlong) gives -1 and is rejected. F4 90 gives 2^30
        // >> 30 = 1 and is rejected, while F4 8F gives 0 and is accepted.
        if (isNotContinuation(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw MalformedDataException.invalidUtf8();
        } else {
            // These lines build the 21-bit code point from 3 bits of the lead byte and 6 bits of
            // each continuation byte.
            int i2 = (b & 7) << 18;
            int i3 = (b2 & 63) << 12;
            int i4 = (b3 & 63) << 6;
            int i5 = (b4 & 63) | i3 | i4 | i2;
            int i6 = i + 1;
            // Writes the code point as a high/low surrogate pair.
            cArr[i] = (char) ((i5 >>> 10) + 55232);
            cArr[i6] = (char) ((i5 & 1023) + 56320);
        }
    }

    /**
     * A signed byte is non-negative exactly for 0x00–0x7F.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * The caller must check isAsciiByte first, because a negative byte cast to char would
     * sign-extend to 0xFF80 or above.
     */
    public static void decodeAsciiChar(byte b, char[] cArr, int i) {
        cArr[i] = (char) b;
    }

    /**
     * This is true for every unsigned value below 0xE0, continuation bytes included, so
     * decodeTwoByteUtf8 must still reject leads below 0xC2.
     */
    public static boolean isTwoByteLead(byte b) {
        return b < -32;
    }

    public static void decodeTwoByteUtf8(byte b, byte b2, char[] cArr, int i) throws MalformedDataException {
        // -62 is 0xC2. Rejecting anything lower rules out continuation bytes as leads and the
        // overlong leads 0xC0 and 0xC1.
        if (b < -62 || isNotContinuation(b2)) {
            throw MalformedDataException.invalidUtf8();
        } else {
            // 5 payload bits from the lead and 6 from the continuation give values up to 0x7FF.
            cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
        }
    }

    /**
     * This is true for unsigned values below 0xF0; callers test it after the two-byte check, so
     * the remaining leads are 0xE0–0xEF.
     */
    public static boolean isThreeByteLead(byte b) {
        return b < -16;
    }

    public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws MalformedDataException {
        // Lead 0xE0 with a second byte below 0xA0 would be overlong. Lead 0xED with a second byte
        // of 0xA0 or more would encode a surrogate from U+D800 to U+DFFF. Both are rejected.
        if (isNotContinuation(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotContinuation(b3)))) {
            throw MalformedDataException.invalidUtf8();
        } else {
            cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
        }
    }

    /**
     * Each byte becomes one printable char, a two-char escape or a four-char octal escape, so the
     * builder is sized for the best case.
     */
    public static String escapeProtoString(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Because b is signed, bytes 0x80–0xFF are negative and also fall into this
                    // branch.
                    if (b < 32 || b > 126) {
                        // Non-printable bytes are written as three-digit octal escapes.
                        sb.append('\\');
                        // The byte is split into 2, 3 and 3 bits. For 0xE9 (233 = 3·64 + 5·8 + 1)
                        // the output is \351, and for 0xFF it is \377.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                        break;
                    }
                    sb.append((char) b);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns the child at i, or null after reporting the requested index together with the
     * current child count when there is no child there.
     */
    public static final View getChildView(ViewGroup viewGroup, int i) {
        View childAt = viewGroup.getChildAt(i);
        View view = null;
        if (childAt != null) {
            view = childAt;
        } else {
            StringBuilder sb = StringBuilders.withInt(i, "Index: ", ", Size: ");
            ErrorReporter.logError(viewGroup.getChildCount(), sb);
        }
        return view;
    }

    /**
     * The children are exposed as a Kotlin sequence produced by ViewGroupKt.getChildren.
     */
    public static final kotlin.sequences.Sequence createGroupWrapper(ViewGroup viewGroup) {
        return androidx.core.view.ViewGroupKt.getChildren(viewGroup);
    }

    /**
     * This is true for any byte that is not 0x80–0xBF (signed -128 to -65).
     */
    public static boolean isNotContinuation(byte b) {
        return b > -65;
    }

    /**
     * j packs two offsets, one in the high 32 bits and one in the low 32 bits. Each offset is
     * resolved to a packed range, optionally shrunk to one of its ends, and the result is the
     * union of the two ranges. If isReversed(j) holds, the union is packed max-first.
     */
    public static long mergeSelectionRange(long j, NextResolver nextResolver, SelectionRange selectionRange2) {
        long j2;
        long j3;
        int stableFlags = ChartConfig.STABLE_FLAGS;

        // When j is collapsed, the second endpoint reuses the first range instead of resolving the
        // low half separately.
        long collapse = nextResolver.resolve((int) (j >> 32), true);
        if (ChartConfig.isCollapsed(j)) {
            j2 = collapse;
        } else {
            j2 = nextResolver.resolve((int) (j & -1), true);
        }

        // A missing selectionRange2 gives 0 for both adjustments, so both resolved ranges are used
        // whole.
        int ordinal = selectionRange2 != null ? selectionRange2.start : 0;
        // A collapsed j applies the start adjustment to both ends, matching the reuse of collapse
        // as j2.
        int ordinal2 = ChartConfig.isCollapsed(j) ? ordinal : selectionRange2 != null ? selectionRange2.end : 0;

        if (!(ordinal == 0 || ChartConfig.isCollapsed(collapse))) {
            // Index 0 narrows the range to its high half and index 1 to its low half. Any other
            // index reports an unreachable case and returns 0.
            int ordinal3 = Analytics.ordinal(ordinal);
            if (ordinal3 == 0) {
                int i2 = (int) (collapse >> 32);
                collapse = RangePacker.pack(i2, i2);
            } else if (ordinal3 != 1) {
                ErrorReporter.unreachable();
                return 0;
            } else {
                int i2 = (int) (collapse & -1);
                collapse = RangePacker.pack(i2, i2);
            }
        }
        if (!(ordinal2 == 0 || ChartConfig.isCollapsed(j2))) {
            int ordinal4 = Analytics.ordinal(ordinal2);
            if (ordinal4 == 0) {
                int i2 = (int) (j2 >> 32);
                j2 = RangePacker.pack(i2, i2);
            } else if (ordinal4 != 1) {
                ErrorReporter.unreachable();
                return 0;
            } else {
                int i2 = (int) (j2 & -1);
                j2 = RangePacker.pack(i2, i2);
            }
        }

        // For example, ranges (3,7) and (10,12) merge to 3..12, which is packed as (12,3) when j
        // is reversed.
        int min = Math.min(ChartConfig.getMin(collapse), ChartConfig.getMin(j2));
        int max = Math.max(ChartConfig.getMax(collapse), ChartConfig.getMax(j2));

        if (ChartConfig.isReversed(j)) {
            j3 = RangePacker.pack(max, min);
        } else {
            j3 = RangePacker.pack(min, max);
        }

        return j3;
    }

    /**
     * Alternates characters from str and str2, starting with str. It accepts only the cases where
     * str is equal in length to str2 or one character longer. For example, "ace" and "bd" give
     * "abcde". Any other pair of lengths is warned about, and the method returns null.
     */
    public static String interleaveStrings(String str, String str2) {
        boolean z2 = true;
        boolean z3 = str.length() - str2.length() >= 0;

        if (!z3 || (str.length() - str2.length()) - 1 > 0) {
            z2 = false;
        }

        String str3 = null;
        if (z2) {
            StringBuilder sb = new StringBuilder(str2.length() + str.length());
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    str3 = sb.toString();

                    break;
                }
                char charAt = str.charAt(i);

                sb.append(charAt);

                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
                i++;
            }
        } else {
            ErrorReporter.warn("Invalid input received");
        }
        return str3;
    }

    public static TokenEntry parseTokenJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        int i = 0;
        boolean z = false;
        ArrayList arrayList = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName != null) {
                // Keys are dispatched by hash code and then confirmed with equals. A key whose
                // hash matches but whose text differs falls through to skipValue, like any unknown
                // key.
                int hashCode = nextName.hashCode();
                if (hashCode != 1480960572) {
                    if (hashCode != 111188) {
                        if (hashCode == 3556653 && nextName.equals("text")) {
                            // The list from beginList is filled with the array's strings until
                            // hasNext is false, and endArray then closes the array. A repeated
                            // "text" key replaces the earlier list.
                            ArrayList readArray = Analytics.beginList(jsonReader);
                            while (jsonReader.hasNext()) {
                                readArray.add(jsonReader.nextString());
                            }
                            jsonReader.endArray();
                            arrayList = readArray;
                            continue;
                        }
                    } else if (nextName.equals("pos")) {
                        i = jsonReader.nextInt();
                        continue;
                    }
                } else if (nextName.equals("endOfWord")) {
                    z = jsonReader.nextBoolean();
                    continue;
                }
            }
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        TokenEntry tokenEntry = null;
        // "pos" defaults to 0 and "endOfWord" to false. A missing or empty "text" array logs a
        // warning and yields null.
        if (arrayList != null) {
            boolean z2 = !arrayList.isEmpty();

            if (z2) {
                tokenEntry = new TokenEntry(i, z, arrayList);
            } else {
                ErrorReporter.warn("Failed requirement.");
            }

            return tokenEntry;
        }
        ErrorReporter.warn("Failed requirement.");
        return tokenEntry;
    }

    /**
     * Reading INSTANCE forces AdTypeRegistry to be loaded and initialized; the value itself is
     * discarded.
     */
    public static void initResources() {
        AdTypeRegistry adTypeRegistry = AdTypeRegistry.INSTANCE;
    }

    public static void deliverResult(Status status, Object obj, TaskResultSink resultSink) {
        if (status.isSuccess()) {
            resultSink.onSuccess(obj);
        } else {
            // A failed status is wrapped in StatusException when it carries a resolution, and in
            // UnknownStatusException otherwise.
            resultSink.onFailure(status.getResolution() != null ? new StatusException(status) : new UnknownStatusException(status));
        }
    }

    /**
     * Returns null when str2 or actionParams is null. The label and part-of-speech text come from
     * the first translation entry when one exists and are null otherwise, and j is passed to
     * EventInfo unchanged.
     */
    public static EventInfo buildRequestModel(String str, String str2, ActionParams actionParams, TranslationResultState state, long j) {
        if (str2 == null || actionParams == null) {
            return null;
        }
        DefinitionEntry definitionEntry = null;
        if (state != null) {
            List items = state.translations;
            if (items != null) {
                definitionEntry = (DefinitionEntry) ListUtils.first(items);
            }
        }
        String trim = StringHelpers.trim(str).toString();
        String trim2 = StringHelpers.trim(str2).toString();
        String id = actionParams.getSourceCode();
        String translation = actionParams.getTargetCode();
        String str3 = definitionEntry != null ? definitionEntry.label : null;
        LabelPart label;
        if (definitionEntry == null) {
            label = null;
        } else {
            label = definitionEntry.header.pos;
        }
        EventInfo eventInfo = new EventInfo(0L, 0, 1, j, trim, null, id, translation, trim2, str3, label != null ? label.text : null, 0.0d, 0.0d);
        return eventInfo;
    }

    /**
     * Null elements count as 0 and the sum wraps on int overflow, which gives the value
     * Set.hashCode defines for the same elements.
     */
    public static int sumHashCodes(java.util.Set iterable) {
        int sum = 0;

        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            Object next = it.next();
            sum += next != null ? next.hashCode() : 0;
        }
        return sum;
    }

}
