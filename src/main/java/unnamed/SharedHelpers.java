/*
 * Static helpers for several unrelated jobs, with no state of their own apart from the lazily
 * created SharedHolder singleton. Byte-level helpers build and parse PSSH boxes with one shared
 * layout, decode UTF-8 sequences and escape byte strings, while parseCacheEntry turns HTTP
 * response headers into a cache entry using parseHttpDate for every date header. Compose functions
 * draw player controls: PlayerControls builds remembered callbacks bound to a FilterState and
 * hands them to MediaActionsRow, while ContentPanel and SavedStateIndicator each draw one piece.
 * View helpers snapshot a view into an ImageView shown in an overlay, and text helpers find
 * character boundaries, preferring a loaded EmojiCompat and falling back to BreakIterator. JSON
 * readers parse suggest and predict groups, and WAV helpers peek at and skip RIFF chunks.
 */
package unnamed;

import ru.yandex.translate.R;
// parsePsshBox's PSSH box (another meaning than unnamed.WebViewAdapter).
import unnamed.pssh.WebViewAdapter;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.emoji2.text.EmojiSpan;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import com.monetization.ads.network.core.NetworkResponse;
import unnamed.sharedelement.ViewListener;
import unnamed.contentpanel.PanelContent;
import unnamed.contentpanel.PanelState;
import unnamed.emojicompat.EmojiFactory;

/**
 * Holds only static members and declares no fields.
 */
public abstract class SharedHelpers {

    /** Appends the four parts in order and returns the builder. */
    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /**
     * Builds a complete PSSH box for the system id uuid; the key id list is written only when
     * uuidArr is non-null, which also selects version 1. The base 32 bytes are the size, type,
     * version/flags, the 16-byte system id and the data-size field; the key-id count adds 4 and
     * each key id adds 16. Example: no key ids and 10 data bytes give a 42-byte box whose first
     * int is 42.
     */
    public static byte[] buildPsshBox(UUID uuid, UUID[] uuidArr, byte[] bArr) {
        int length2 = bArr != null ? bArr.length + 32 : 32;
        if (uuidArr != null) {
            length2 += (uuidArr.length * 16) + 4;
        }
        ByteBuffer allocate = ByteBuffer.allocate(length2);
        allocate.putInt(length2);
        // 'pssh' box type
        allocate.putInt(1886614376);
        // The version sits in the top byte of the version/flags int, so 16777216 writes version 1
        // with zero flags; without key ids the whole int is 0, meaning version 0.
        int i = uuidArr != null ? 16777216 : 0;
        allocate.putInt(i);
        allocate.putLong(uuid.getMostSignificantBits());
        allocate.putLong(uuid.getLeastSignificantBits());
        if (uuidArr != null) {
            allocate.putInt(uuidArr.length);
            for (UUID uuid2 : uuidArr) {
                allocate.putLong(uuid2.getMostSignificantBits());
                allocate.putLong(uuid2.getLeastSignificantBits());
            }
        }
        // With null or empty data the data-size int is not written, but its 4 bytes were already
        // counted in the allocation and ByteBuffer.allocate zero-fills, so the box still ends with
        // a data size of 0.
        if (bArr != null && bArr.length != 0) {
            allocate.putInt(bArr.length);
            allocate.put(bArr);
        }
        return allocate.array();
    }

    /**
     * Reads only a key spelled exactly "Content-Type" and skips the first ';'-separated part, the
     * media type. Each later part is trimmed and split on '=', and only a parameter named exactly
     * "charset" with a single '=' counts, so "text/html; charset=UTF-8" yields "UTF-8". A null
     * map, a missing header or no matching parameter gives ISO-8859-1.
     */
    public static String getCharsetFromHeaders(Map map) {
        if (map != null) {
            String str = (String) map.get("Content-Type");
            if (str != null) {
                for (int i = 1; i < str.split(";", 0).length; i++) {
                    String[] split = str.split(";", 0)[i].trim().split("=", 0);
                    if (split.length == 2 && split[0].equals("charset")) {
                        return split[1];
                    }
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * Parses the RFC 1123 date form used in HTTP headers, in US locale and GMT, to epoch
     * milliseconds; a string that fails to parse yields 0, which parseCacheEntry treats as an
     * absent date.
     */
    public static long parseHttpDate(String str) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.parse(str).getTime();
        } catch (ParseException unused) {
            // only the debug flag is read here; nothing is logged
            if (!"0".equals(str) && !"-1".equals(str)) {
                boolean z = com.android.volley.VolleyLog.DEBUG;
            } else {
                boolean z = com.android.volley.VolleyLog.DEBUG;
            }
            return 0L;
        }
    }

    /**
     * Equality that accepts nulls: two nulls are equal; otherwise the first argument's equals
     * decides.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Composable that collects playerState.state as Compose state and passes six remembered
     * callbacks and z to MediaActionsRow. Bits of i2 carry per-parameter change flags, 4 or 2 for
     * playerState and 32 or 16 for z; the body is skipped only when both say unchanged (i2 & 19
     * equals 18) and the composer allows skipping.
     */
    public static final void PlayerControls(FilterState playerState, boolean z, Composer composer, int i) {
        int i2;
        Object callback;
        composer.startRestartGroup(762099817);
        i2 = (composer.changedInstance(playerState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            androidx.compose.runtime.State feedbackValue = SnapshotStateKt.collectAsState(playerState.state, null, composer, 0, 1);
            // i3 == 4 means the caller already reports playerState as changed; either that or a
            // new instance forces every callback to be rebuilt so it targets the current state
            // object.
            int i3 = i2 & 14;
            boolean z3 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z3 = true;
            }
            // Each rememberedValue call reads the next slot in composition order, so the six
            // callbacks must always be remembered in this same order;
            // ConfigDefaults.DEFAULT_CONFIG is compared against as the marker of a slot that has
            // not been filled yet.
            Object slot = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (z3 || slot == empty) {
                callback = new ActionDispatcher2(0, playerState, FilterState.class, "onCloseClicked", "onCloseClicked()V", 0, (byte) 17);
                composer.updateRememberedValue(callback);
            } else {
                callback = slot;
            }
            Function0 supplier2 = (Function0) ((KFunction) callback);
            boolean z4 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z4 = true;
            }
            Object slot2 = composer.rememberedValue();
            if (z4 || slot2 == empty) {
                slot2 = new ActionDispatcher2(0, playerState, FilterState.class, "onFavoriteClicked", "onFavoriteClicked()V", 0, (byte) 18);
                composer.updateRememberedValue(slot2);
            }
            Function0 supplier22 = (Function0) ((KFunction) slot2);
            boolean z5 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z5 = true;
            }
            Object slot3 = composer.rememberedValue();
            if (z5 || slot3 == empty) {
                slot3 = new ActionDispatcher2(0, playerState, FilterState.class, "onFullscreenClicked", "onFullscreenClicked()V", 0, (byte) 19);
                composer.updateRememberedValue(slot3);
            }
            Function0 supplier23 = (Function0) ((KFunction) slot3);
            boolean z6 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z6 = true;
            }
            Object slot4 = composer.rememberedValue();
            if (z6 || slot4 == empty) {
                slot4 = new ActionDispatcher2(0, playerState, FilterState.class, "onShareClicked", "onShareClicked()V", 0, (byte) 20);
                composer.updateRememberedValue(slot4);
            }
            Function0 supplier24 = (Function0) ((KFunction) slot4);
            boolean z7 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z7 = true;
            }
            Object slot5 = composer.rememberedValue();
            if (z7 || slot5 == empty) {
                slot5 = new ActionDispatcher2(0, playerState, FilterState.class, "onLikeClicked", "onLikeClicked()V", 0, (byte) 21);
                composer.updateRememberedValue(slot5);
            }
            Function0 supplier25 = (Function0) ((KFunction) slot5);
            boolean z8 = i3 == 4;
            if (i3 == 4 || composer.changedInstance(playerState)) {
                z8 = true;
            }
            Object slot6 = composer.rememberedValue();
            if (z8 || slot6 == empty) {
                slot6 = new ActionDispatcher2(0, playerState, FilterState.class, "onDislikeClicked", "onDislikeClicked()V", 0, (byte) 22);
                composer.updateRememberedValue(slot6);
            }
            Function0 supplier26 = (Function0) ((KFunction) slot6);
            // Shifting by 6 moves z's flags from bits 16–64 to 1024–4096, the slot of
            // MediaActionsRow's fourth parameter, which is z; masking with 7168 drops every other
            // flag.
            int i4 = i2 << 6;
            MediaActionsRow(supplier2, supplier22, supplier23, z, supplier24, supplier25, supplier26, (FeedbackState) feedbackValue.getValue(), composer, i4 & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope lets the runtime call this function again with the same arguments;
        // when it is null, no restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlsFn((byte) 8, i, playerState, z));
        }
    }

    /**
     * Composable that wraps a PanelContent built from all four inputs in the theme given by
     * ScaffoldHelper.provideTheme. The change flags of the four parameters sit at 2/4, 16/32,
     * 128/256 and 1024/2048; i2 & 1171 equals 1170 only when all four are unchanged, the one case
     * in which the group may be skipped.
     */
    public static final void ContentPanel(PanelState panelState, boolean z, Function0 supplier2, Function3 suspendFunction3, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1507688440);
        i2 = (composer.changedInstance(panelState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(supplier2) ? 256 : 128) | (composer.changedInstance(suspendFunction3) ? 2048 : 1024);
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            ScaffoldHelper.provideTheme(ComposableCache.remember(1371553323, new PanelContent(panelState, z, supplier2, suspendFunction3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelContent(panelState, z, supplier2, suspendFunction3, i));
        }
    }

    /**
     * Composable that passes the title string and supplier2, which PlayerControls binds to
     * onCloseClicked, to TitledPanel.render, with a FeedbackPanelContent built from the feedback
     * state and the remaining callbacks as its body. Each parameter's flags are computed here only
     * when the caller left that slot of i empty, so flags passed down, such as those for z from
     * PlayerControls, are kept as given.
     */
    public static final void MediaActionsRow(Function0 supplier2, Function0 supplier22, Function0 supplier23, boolean z, Function0 supplier24, Function0 supplier25, Function0 supplier26, FeedbackState feedbackState, Composer composer, int i) {
        int i2;
        int i3;
        composer.startRestartGroup(740055667);
        if ((i & 6) == 0) {
            if (composer.changedInstance(supplier2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(supplier22) ? 32 : 16;
        }
        // i4 starts at 128, the unchanged flag for the third parameter, and is reused later as
        // scratch space for the seventh.
        int i4 = 128;
        if ((i & 384) == 0) {
            if (composer.changedInstance(supplier23)) {
                i4 = 256;
            }
            i2 |= i4;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(supplier24) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            if (composer.changedInstance(supplier25)) {
                i3 = 131072;
            } else {
                i3 = 65536;
            }
            i2 |= i3;
        }
        if ((1572864 & i) == 0) {
            if (composer.changedInstance(supplier26)) {
                i4 = 1048576;
            } else {
                i4 = 524288;
            }
            i2 |= i4;
        }
        // Bit 16777216 of i picks how feedbackState is compared: by equality through changed when
        // the bit is clear, by identity through changedInstance when it is set.
        if ((12582912 & i) == 0) {
            i2 |= ((16777216 & i) == 0 ? composer.changed(feedbackState) : composer.changedInstance(feedbackState)) ? 8388608 : 4194304;
        }
        // 4793491 gathers the value-1 bit and the unchanged bit of all eight parameters; it equals
        // 4793490 only when every parameter is reported unchanged, so only then may the group be
        // skipped.
        if (((4793491 & i2) != 4793490 || !composer.getSkipping())) {
            // ((i2 << 3) & 112) moves supplier2's flags from bits 2–8 into the second-parameter
            // slot, bits 16–64, matching its position in TitledPanel.render; 24576 is set as a
            // constant in the fifth slot.
            TitledPanel.render(StringResources_androidKt.stringResource(2131952809, composer, 0), supplier2, 0L, ComposableCache.remember(-1635034072, new FeedbackPanelContent(feedbackState, supplier22, z, supplier23, supplier24, supplier25, supplier26), composer), composer, ((i2 << 3) & 112) | 24576);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsRowFn(supplier2, supplier22, supplier23, z, supplier24, supplier25, supplier26, feedbackState, i));
        }
    }

    /**
     * Composable that draws an icon button for feedbackIcon that calls supplier2 on click, or
     * draws nothing when the icon is HIDDEN. SAVED selects save_button_alt and
     * ic_booklmark_filled, and any other visible value selects remove_button_alt and ic_bookmark;
     * DISABLED takes the theme's disabled color and other values its secondary color.
     */
    public static final void SavedStateIndicator(FeedbackIcon feedbackIcon, Function0 supplier2, Composer composer, int i) {
        long j;
        int i2;
        composer.startRestartGroup(447023862);
        // feedbackIcon is compared by its ordinal, an int, rather than as the enum object.
        i2 = (composer.changed(feedbackIcon.ordinal()) ? 4 : 2) | i | (composer.changedInstance(supplier2) ? 32 : 16);
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            // HIDDEN still closes the restart group and registers its own restart before
            // returning, so the group stays balanced and the button can appear once the icon
            // changes.
            if (feedbackIcon == FeedbackIcon.HIDDEN) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScopeUpdater(feedbackIcon, supplier2, i, (byte) 0));
                    return;
                }
                return;
            }
            FeedbackIcon savedIcon = FeedbackIcon.SAVED;
            int i4 = R.string.save_button_alt;
            if (feedbackIcon != savedIcon) {
                i4 = R.string.remove_button_alt;
            }
            int i3;
            if (feedbackIcon == savedIcon) {
                i3 = R.drawable.ic_booklmark_filled;
            } else {
                i3 = R.drawable.ic_bookmark;
            }
            if (feedbackIcon == FeedbackIcon.DISABLED) {
                // The two color reads sit in separate replace groups with distinct keys, so
                // switching between DISABLED and another value swaps one group for the other
                // instead of mismatching slots.
                composer.startReplaceGroup(-1404953079);
                j = composer.consume(ScaffoldHelper.colors).disabled;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1404880911);
                j = composer.consume(ScaffoldHelper.colors).secondary;
                composer.endReplaceGroup();
            }
            // 57344 & (i2 << 9) moves supplier2's flags from bits 16–64 to 8192–32768, the
            // fifth-parameter slot, which is where render takes supplier2.
            ResourceIconButton.render(null, i4, i3, j, supplier2, composer, 57344 & (i2 << 9), 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ScopeUpdater(feedbackIcon, supplier2, i, (byte) 1));
        }
    }

    /**
     * Reads one JSON object into a PredictionSet: "pos" gives the int position, "endOfWord" the
     * flag, and "predictions" an array of objects that each need a non-empty "src" and "dst". Keys
     * are matched by hash code and then by equals, so any other key, or a hash collision, falls
     * through to skipValue. Returns null when no non-empty predictions array was read; position
     * defaults to 0 and endOfWord to false.
     */
    public static PredictionSet readSuggestionGroup(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        ArrayList arrayList = null;
        boolean z = false;
        int i = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName != null) {
                int hashCode = nextName.hashCode();
                if (hashCode != 111188) {
                    if (hashCode != 1480960572) {
                        if (hashCode == 1638533572 && nextName.equals("predictions")) {
                            // Elements are read while hasNext holds and the array is then closed
                            // with endArray, so Analytics.beginList has to leave the reader inside
                            // the array.
                            arrayList = Analytics.beginList(jsonReader);
                            while (jsonReader.hasNext()) {
                                jsonReader.beginObject();
                                String str = null;
                                String str2 = null;
                                while (jsonReader.hasNext()) {
                                    String nextName2 = jsonReader.nextName();
                                    if (Intrinsics.areEqual(nextName2, "dst")) {
                                        str2 = jsonReader.nextString();
                                    } else if (Intrinsics.areEqual(nextName2, "src")) {
                                        str = jsonReader.nextString();
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endObject();
                                // A prediction missing either side, or with an empty one, is
                                // reported through ErrorReporter.illegalArgument; if that call
                                // returns, null is returned at once and the reader is left inside
                                // the array.
                                if (str == null || str.length() == 0 || str2 == null || str2.length() == 0) {
                                    ErrorReporter.illegalArgument("Failed requirement.");
                                    return null;
                                }
                                arrayList.add(new PredictionItem(str, str2));
                            }
                            jsonReader.endArray();
                            continue;
                        }
                    } else if (nextName.equals("endOfWord")) {
                        z = jsonReader.nextBoolean();
                        continue;
                    }
                } else if (nextName.equals("pos")) {
                    i = jsonReader.nextInt();
                    continue;
                }
            }
            // Values of unhandled keys must be skipped, or the next nextName call would meet a
            // value instead of a name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        return new PredictionSet(i, arrayList, z);
    }

    /**
     * Peeks without consuming: the first chunk's id must be RIFF or RF64, and the next four peeked
     * bytes must be the WAVE form type. Any other form type is logged with its int value and gives
     * false.
     */
    public static boolean isWavHeader(androidx.media3.extractor.ExtractorInput extractorInput) throws IOException {
        CssStream cssStream = new CssStream(8);
        int i = WavChunkHeader.peek(extractorInput, cssStream).id;
        // 'RIFF' or 'RF64'
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        extractorInput.peekFully(cssStream.data, 0, 4);
        cssStream.setPosition(0);
        int g = cssStream.readInt();
        // 'WAVE'
        if (g != 1463899717) {
            Logger2.error("Unsupported form type: " + g);
            return false;
        }
        return true;
    }

    /**
     * Walks chunk headers until one has id i and returns that header; every other chunk is logged
     * and skipped whole, header included. Bodies are padded to an even length, so a chunk of size
     * 7 skips 8 + 7 + 1 = 16 bytes. skipFully takes an int, so a chunk whose total exceeds
     * Integer.MAX_VALUE throws a ParserException instead.
     */
    public static WavChunkHeader findWavChunk(int i, androidx.media3.extractor.ExtractorInput extractorInput, CssStream cssStream) throws IOException {
        WavChunkHeader header = WavChunkHeader.peek(extractorInput, cssStream);
        while (true) {
            int i2 = header.id;
            if (i2 == i) {
                return header;
            }
            EnumLabels.logInt(i2, "Ignoring unknown WAV chunk: ");
            // chunks are padded to an even size
            long j = header.size + 8;
            if (header.size % 2 != 0) {
                j++;
            }
            if (j <= 2147483647L) {
                extractorInput.skipFully((int) j);
                header = WavChunkHeader.peek(extractorInput, cssStream);
            } else {
                throw androidx.media3.common.ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + i2);
            }
        }
    }

    /**
     * Reads an object with optional "suggest" and "predict" groups, each parsed by
     * readSuggestionGroup; a repeated key overwrites the earlier result. When both end up null,
     * the failure is reported through illegalArgument and null is returned if that call returns.
     */
    public static FirstSecondPair readSuggestions(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        PredictionSet predictionSet2 = null;
        PredictionSet predictionSet3 = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (Intrinsics.areEqual(nextName, "suggest")) {
                predictionSet2 = readSuggestionGroup(jsonReader);
                continue;
            }
            if (Intrinsics.areEqual(nextName, "predict")) {
                predictionSet3 = readSuggestionGroup(jsonReader);
                continue;
            }
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        if (predictionSet2 == null && predictionSet3 == null) {
            ErrorReporter.illegalArgument("Failed requirement.");
            return null;
        }
        return new FirstSecondPair(predictionSet2, predictionSet3);
    }

    /**
     * Height in pixels from the top of the first line to the top of line i, i.e. the height of the
     * first i lines; 0 before a layout exists, and the full layout height when i is not positive
     * or exceeds the line count. Example: 40-pixel lines starting at 0 with i = 2 give 80 − 0 =
     * 80. i equal to the line count is allowed, since getLineTop accepts it and gives the bottom
     * of the last line.
     */
    public static final int getLayoutHeightToLine(TextView textView, int i) {
        if (textView.getLayout() == null) {
            return 0;
        }
        if (i <= 0) {
            return textView.getLayout().getHeight();
        }
        if (i > textView.getLayout().getLineCount()) {
            return textView.getLayout().getHeight();
        }
        return textView.getLayout().getLineTop(i) - textView.getLayout().getLineTop(0);
    }

    /**
     * Joins the text of every clip item with newlines, skipping items whose text is null; items
     * "a", an image and "b" give "a\nb". Returns null when no item has text, including an empty
     * clip.
     */
    public static final String getClipboardText(androidx.compose.ui.platform.ClipEntry clipHolder) {
        ClipData clipData = clipHolder.getClipData();
        ClipData clipData2 = clipHolder.getClipData();
        int itemCount = clipData.getItemCount();
        boolean z = false;
        // Once z becomes true it stays true, so the loop only works out whether any item has text.
        for (int i = 0; i < itemCount; i++) {
            if (!z && clipData2.getItemAt(i).getText() == null) {
                z = false;
            } else {
                z = true;
            }
        }
        if (z) {
            StringBuilder sb = new StringBuilder();
            int itemCount2 = clipData2.getItemCount();
            boolean z2 = false;
            for (int i2 = 0; i2 < itemCount2; i2++) {
                CharSequence text = clipData2.getItemAt(i2).getText();
                if (text != null) {
                    if (z2) {
                        sb.append("\n");
                    }
                    sb.append(text);
                    z2 = true;
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Returns an ImageView snapshot of view, placed in viewGroup's overlay at the screen position
     * iArr, and hides view while the snapshot stands in for it. A snapshot already stored in the
     * view's tag is returned as is, so repeated calls share one overlay image.
     */
    public static final View createSharedElementOverlay(View view, ViewGroup viewGroup, ViewOverlayHelper viewOverlayHelper, int[] iArr) {
        Object tag = view.getTag(2131363039);
        View view2 = null;
        if (tag instanceof View) {
            view2 = (View) tag;
        }
        if (view2 != null) {
            return view2;
        }
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadViewSnapshot(imageView, view);
        // Measured and laid out at exactly the view's size here, because a view added to an
        // overlay gets no layout pass from its parent.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
        imageView.layout(0, 0, view.getWidth(), view.getHeight());
        int[] iArr2 = new int[2];
        viewGroup.getLocationOnScreen(iArr2);
        // iArr holds screen coordinates, so subtracting the container's screen position converts
        // them to overlay coordinates; a view at (300, 500) in a container at (0, 200) lands at
        // (300, 300).
        imageView.offsetLeftAndRight(iArr[0] - iArr2[0]);
        imageView.offsetTopAndBottom(iArr[1] - iArr2[1]);
        view.setTag(2131363039, imageView);
        ViewGroupOverlay overlay = viewGroup.getOverlay();
        // 4 is INVISIBLE: the view keeps its layout space while only the overlay copy is drawn.
        view.setVisibility(4);
        overlay.add(imageView);
        viewOverlayHelper.addCleanup(new OverlayRunnable(view, overlay, imageView, (byte) 1));
        // Every ImageChangeView inside view gets a ViewListener holding both the snapshot and the
        // view; if the snapshot is not attached to a window, the callback is cleared again right
        // away, and otherwise an OverlayImageDetachListener is added to the snapshot.
        applyImageChangeCallback(view, new ViewListener(imageView, view, (byte) 12));
        if (imageView.isAttachedToWindow()) {
            imageView.addOnAttachStateChangeListener(new OverlayImageDetachListener(imageView, view));
            return imageView;
        }
        applyImageChangeCallback(view, null);
        return imageView;
    }

    /**
     * Sets the callback on view if it is an ImageChangeView; otherwise it recurses through a
     * ViewGroup's children using MultiTypeIterator, so views nested inside an ImageChangeView are
     * not visited. Passing null clears the callback along the same path.
     */
    public static final void applyImageChangeCallback(View view, Function0 supplier2) {
        if (view instanceof ImageChangeView) {
            ((ImageChangeView) view).setImageChangeCallback(supplier2);
        } else if (view instanceof ViewGroup) {
            Iterator it = new MultiTypeIterator((ViewGroup) view, (byte) 6);
            while (it.hasNext()) {
                applyImageChangeCallback((View) it.next(), supplier2);
            }
        }
    }

    /**
     * Fills imageView with view's picture: an ImageView that is not a DivView and holds a
     * BitmapDrawable with a bitmap shares that bitmap directly, and anything else is drawn by
     * captureViewToImage once laid out. A view not yet laid out gets a SnapshotLayoutListener
     * instead, so the image is filled after a later layout.
     */
    public static final void loadViewSnapshot(ImageView imageView, View view) {
        Drawable drawable;
        Bitmap bitmap;
        BitmapDrawable bitmapDrawable = null;
        if (!(view instanceof DivView)) {
            ImageView sourceImage;
            if (view instanceof ImageView) {
                sourceImage = (ImageView) view;
            } else {
                sourceImage = null;
            }
            if (sourceImage != null) {
                drawable = sourceImage.getDrawable();
            } else {
                drawable = null;
            }
            if (drawable instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) drawable;
            }
            if (bitmapDrawable != null && (bitmap = bitmapDrawable.getBitmap()) != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
        }
        if (androidx.core.view.ViewCompat.isLaidOut(view)) {
            captureViewToImage(imageView, view);
            return;
        }
        if (androidx.core.view.ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            captureViewToImage(imageView, view);
            return;
        }
        view.addOnLayoutChangeListener(new SnapshotLayoutListener(imageView, view, (byte) 1));
    }

    /**
     * Draws view into a new ARGB_8888 bitmap of its current size and shows it in imageView; a zero
     * width or height leaves imageView unchanged, since createBitmap rejects zero sizes.
     * Translating by minus the scroll offset puts the visible part at the origin, so with scrollY
     * 120 content row 120 lands at the top. A DivView with a border drawer also passes its outline
     * provider and clip flag, so the copy is clipped to the same shape.
     */
    public static final void captureViewToImage(ImageView imageView, View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(canvas);
            imageView.setImageBitmap(createBitmap);
            DivView divView = null;
            if (view instanceof DivView) {
                divView = (DivView) view;
            }
            if (divView != null && divView.getDivBorderDrawer() != null) {
                imageView.setClipToOutline(view.getClipToOutline());
                imageView.setOutlineProvider(view.getOutlineProvider());
            }
        }
    }

    /**
     * Returns the offset just after the character at i: the end of an emoji covering i when a
     * loaded EmojiCompat finds one, otherwise BreakIterator's next grapheme boundary, which is
     * BreakIterator.DONE (−1) at the end of the text.
     */
    public static final int nextCharacterBoundary(int i, String str) {
        androidx.emoji2.text.EmojiCompat instance = getInitializedEmojiCompat();
        Integer num = null;
        if (instance != null) {
            // getInitializedEmojiCompat already required load state 1, so this can only fail if
            // the state changes between the two reads; the result is then 0 rather than a
            // boundary.
            if (instance.getLoadState() != 1) {
                ErrorReporter.report("Not initialized yet");
                return 0;
            }
            androidx.core.util.Preconditions.checkNotNull(str, "charSequence cannot be null");
            // Spans already set on the text are used first; otherwise the emoji processor scans 16
            // chars on each side of i. -1 when i is out of range or no emoji covers it.
            int i3 = instance.getEmojiEnd(str, i);
            if (i3 != -1) {
                num = i3;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    /**
     * Backward counterpart of nextCharacterBoundary: looks for an emoji covering the character
     * just before i, with the index clamped at 0, and returns its start; otherwise
     * BreakIterator.preceding(i), which is DONE (−1) at offset 0. There is no second load-state
     * check here.
     */
    public static final int previousCharacterBoundary(int i, String str) {
        androidx.emoji2.text.EmojiCompat instance = getInitializedEmojiCompat();
        Integer num = null;
        if (instance != null) {
            Integer b = instance.getEmojiStart(str, Math.max(0, i - 1));
            if (b.intValue() != -1) {
                num = b;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * Formats a nanosecond count as whole µs, ms or s, rounded half away from zero and
     * right-aligned to at least six characters. Each threshold is half a unit below the next unit,
     * so rounding never shows 1000: 999,499 gives (999499 + 500) / 1000 = 999 µs, while 999,500
     * takes the ms branch and gives (999500 + 500000) / 1000000 = 1 ms. Negative values mirror
     * this by subtracting, so −1,500,000 gives −2 ms.
     */
    public static final String formatDuration(long j) {
        String appendLong;
        if (j <= -999500000) {
            StringBuilder sb = new StringBuilder();
            appendLong = EnumLabels.appendLong((j - 500000000) / 1000000000, " s ", sb);
        } else if (j <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            appendLong = EnumLabels.appendLong((j - 500000) / 1000000, " ms", sb2);
        } else if (j <= 0) {
            StringBuilder sb3 = new StringBuilder();
            appendLong = EnumLabels.appendLong((j - 500) / 1000, " µs", sb3);
        } else if (j < 999500) {
            StringBuilder sb4 = new StringBuilder();
            appendLong = EnumLabels.appendLong((j + 500) / 1000, " µs", sb4);
        } else if (j < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            appendLong = EnumLabels.appendLong((j + 500000) / 1000000, " ms", sb5);
        } else {
            StringBuilder sb6 = new StringBuilder();
            appendLong = EnumLabels.appendLong((j + 500000000) / 1000000000, " s ", sb6);
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{appendLong}, 1));
    }

    /**
     * Decodes a two-byte UTF-8 sequence into one char at cArr[i]: 5 bits from the lead byte and 6
     * from the continuation byte. Lead bytes below −62 (0xC0, 0xC1 and the continuation range) are
     * rejected, since 0xC0 and 0xC1 could only encode overlong forms, and the second byte must be
     * a continuation byte.
     */
    public static void decode2ByteUtf8(byte b, byte b2, char[] cArr, int i) throws MalformedDataException {
        if (b >= -62) {
            if (!isNotContinuationByte(b2)) {
                cArr[i] = (char) ((b2 & 63) | ((b & 31) << 6));
                return;
            }
        }
        throw MalformedDataException.invalidUtf8();
    }

    /**
     * Decodes a three-byte sequence into one char: after lead E0 the second byte must be at least
     * A0 (−96) to rule out overlong forms, and after ED it must be below A0, which rejects
     * surrogate code points. The char takes 4 bits from the lead and 6 from each continuation
     * byte, so E2 82 AC gives 0x20AC.
     */
    public static void decode3ByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws MalformedDataException {
        if (isNotContinuationByte(b2) || (b == -32 && b2 < -96)) {
            throw MalformedDataException.invalidUtf8();
        }
        if (b != -19 || b2 < -96) {
            if (isNotContinuationByte(b3)) {
                throw MalformedDataException.invalidUtf8();
            }
            cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
            return;
        }
        throw MalformedDataException.invalidUtf8();
    }

    /**
     * Decodes a four-byte sequence into a surrogate pair at cArr[i] and cArr[i + 1], so the array
     * needs room for both. The shift test rejects overlong forms and values above U+10FFFF in one
     * step: for lead F0, b << 28 overflows to 0, so b2 = 0x90 (−112) gives (0 + 0) >> 30 = 0 and
     * passes, while 0x8F (−113) gives −1 and is rejected.
     */
    public static void decode4ByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws MalformedDataException {
        if (isNotContinuationByte(b2) || (b << 28) + (b2 + 112) >> 30 != 0 || isNotContinuationByte(b3) || isNotContinuationByte(b4)) {
            throw MalformedDataException.invalidUtf8();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // split the code point into a surrogate pair
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    /**
     * Continuation bytes 0x80–0xBF are −128 to −65 as signed bytes, so any larger value, ASCII
     * included, is not a continuation byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Escapes bytes in C style: double quote, apostrophe and backslash get a backslash, bytes 7–13
     * use their letter escapes, other printable ASCII 32–126 is copied, and everything else
     * becomes a three-digit octal escape of the unsigned byte. Byte 0xFF (−1) gives the digits 3,
     * 7, 7, i.e. \377, and byte 0 gives \000.
     */
    public static String escapeBytes(com.google.protobuf.ByteString byteString3) {
        StringBuilder sb = new StringBuilder(byteString3.size());
        for (int i = 0; i < byteString3.size(); i++) {
            byte b = byteString3.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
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
                            default:
                                if (b >= 32 && b <= 126) {
                                    sb.append((char) b);
                                    break;
                                } else {
                                    // three-digit octal escape
                                    sb.append('\\');
                                    // >>> acts on the sign-extended int, but the masks keep only
                                    // bits of the low byte, so the digits match the unsigned
                                    // value.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Reverses buildPsshBox: returns the system id, version and data of a box, or null when the
     * array is shorter than 32 bytes, the size field differs from the array length, the type is
     * not pssh, or the data-size field does not cover exactly the remaining bytes. Version 1 key
     * ids are skipped, not returned; a version above 1 is passed to
     * MediaChecks.onUnsupportedVersion and gives null.
     */
    public static WebViewAdapter parsePsshBox(byte[] bArr) {
        androidx.media3.common.util.ParsableByteArray reader = new androidx.media3.common.util.ParsableByteArray(bArr);
        int i = reader.limit();
        if (i < 32) {
            return null;
        }
        reader.setPosition(0);
        // After the first readInt the position is 4, so limit − 4 + 4 compares the size field with
        // the whole array length.
        if (reader.readInt() == reader.limit() - reader.getPosition() + 4 && reader.readInt() == 1886614376) {
            int version = (reader.readInt() >> 24) & 255;
            if (version > 1) {
                MediaChecks.onUnsupportedVersion();
                return null;
            }
            UUID uuid = new UUID(reader.readLong(), reader.readLong());
            if (version == 1) {
                int keyIdsSize = reader.readUnsignedIntToInt() * 16;
                reader.setPosition(reader.getPosition() + keyIdsSize);
            }
            int dataSize = reader.readUnsignedIntToInt();
            if (dataSize == reader.limit() - reader.getPosition()) {
                byte[] bArr2 = new byte[dataSize];
                reader.readBytes(bArr2, 0, dataSize);
                return new WebViewAdapter(uuid, version, bArr2);
            }
        }
        return null;
    }

    /**
     * Reports a null key, or a null value under a non-null key, through ErrorReporter.failNull;
     * when both are null, the key message is the one sent. Two non-null arguments return without
     * any report.
     */
    public static void logNullEntry(Object obj, Object obj2) {
        if (obj != null) {
            if (obj2 != null) {
                return;
            }
            ErrorReporter.failNull(Analytics.concat("null value in entry: ", obj.toString(), "=null"));
            return;
        }
        ErrorReporter.failNull("null key in entry: null=".concat(String.valueOf(obj2)));
    }

    public static void putMapEntry(int number, HashMap map, String key, int index, String label) {
        CollectionEnumMappings.putIntPair(number, map, key, index, label);
    }


    /**
     * Turns a response into a CacheEntry2, or null when the headers are missing or Cache-Control
     * holds no-cache or no-store. softTtl and ttl are absolute times in milliseconds on the local
     * clock; a missing or unparseable Date or Last-Modified is stored as 0.
     */
    public static CacheEntry2 parseCacheEntry(NetworkResponse httpResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        Map map = httpResponse.headers;
        if (map == null) {
            return null;
        }
        String dateHeader = (String) map.get("Date");
        long serverDate;
        if (dateHeader != null) {
            serverDate = parseHttpDate(dateHeader);
        } else {
            serverDate = 0L;
        }
        String cacheControl = (String) map.get("Cache-Control");
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        long maxAge = 0L;
        long staleWhileRevalidate = 0L;
        if (cacheControl != null) {
            String[] tokens = cacheControl.split(",", 0);
            for (int i = 0; i < tokens.length; i++) {
                String trim = tokens[i].trim();
                // no-cache and no-store end parsing at once, whatever directives came before them.
                if (trim.equals("no-cache") || trim.equals("no-store")) {
                    return null;
                }
                if (trim.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(trim.substring(8));
                    } catch (Exception unused) {
                        // malformed values are ignored
                    }
                } else if (trim.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(trim.substring(23));
                    } catch (Exception unused2) {
                        // malformed values are ignored
                    }
                } else if (trim.equals("must-revalidate") || trim.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            // Any Cache-Control header, even one with no recognised directive, causes Expires to
            // be ignored below; such a header leaves max-age at 0, so the entry is stale at once.
            hasCacheControl = true;
        }
        String expiresHeader = (String) map.get("Expires");
        long serverExpires;
        if (expiresHeader != null) {
            serverExpires = parseHttpDate(expiresHeader);
        } else {
            serverExpires = 0L;
        }
        String lastModifiedHeader = (String) map.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseHttpDate(lastModifiedHeader) : 0L;
        String etag = (String) map.get("ETag");
        long softExpire;
        long finalExpire;
        if (hasCacheControl) {
            // max-age and stale-while-revalidate are in seconds. Example: max-age=60 and
            // stale-while-revalidate=30 at time T give softTtl T + 60000 and ttl T + 90000;
            // must-revalidate or proxy-revalidate drops the stale window, so both are T + 60000.
            softExpire = (maxAge * 1000L) + currentTimeMillis;
            if (mustRevalidate) {
                finalExpire = softExpire;
            } else {
                finalExpire = (staleWhileRevalidate * 1000L) + softExpire;
            }
        } else {
            // Without Cache-Control the lifetime is Expires minus Date, added to the local clock,
            // so an offset between server and local clocks does not shift it; a missing Date, or
            // an Expires earlier than Date, gives 0 for both times.
            if (serverDate > 0L && serverExpires >= serverDate) {
                finalExpire = serverExpires - serverDate + currentTimeMillis;
            } else {
                finalExpire = 0L;
            }
            softExpire = finalExpire;
        }
        CacheEntry2 entry = new CacheEntry2();
        entry.data = httpResponse.data;
        entry.etag = etag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = map;
        entry.allResponseHeaders = httpResponse.allHeaders;
        return entry;
    }

    /**
     * Returns the process-wide SharedHolder, creating it on first use while holding
     * SharedHolder.LOCK. The second null check inside the lock stops two callers that both saw
     * null from each creating one; the holder is built from the application context, not from the
     * context passed in.
     */
    public static SharedHolder getEmojiCompatHolder(Context context) {
        Object obj;
        SharedHolder sharedHolder = SharedHolder.instance;
        if (sharedHolder == null) {
            synchronized (SharedHolder.LOCK) {
                obj = SharedHolder.instance;
                if (obj == null) {
                    obj = new SharedHolder(new EmojiConfig(0), EmojiFactory.create(context.getApplicationContext()));
                    SharedHolder.instance = (SharedHolder) obj;
                }
            }
            return (SharedHolder) obj;
        }
        return sharedHolder;
    }

    public static final androidx.emoji2.text.EmojiCompat getInitializedEmojiCompat() {
        androidx.emoji2.text.EmojiCompat instance;
        boolean z;
        // Returns null unless EmojiCompat is configured and loaded (state 1). The boundary helpers then use
        // BreakIterator instead.
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            instance = androidx.emoji2.text.EmojiCompat.get();
            if (instance.getLoadState() == 1) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return instance;
            }
        }
        return null;
    }

    /**
     * Modifier.clickable with its indication; a set bit of defaults takes the default instead (bit 2
     * enabled, 3 onClickLabel, 4 role).
     */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, Function0 onClick, int defaults) {
        return ComposeValueCalls.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults);
    }

    /** A job's state with the box of an incomplete state's completion taken off (kotlinx's unboxState). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
