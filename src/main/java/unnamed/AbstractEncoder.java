/*
 * Collects static helpers of several unrelated kinds on an abstract kotlinx.serialization encoder
 * base. The bitstream helpers work on H.264/H.265 byte streams: findNalUnit locates 00 00 01 start
 * codes across successive buffers, unescapeStream strips escape bytes in place, parseSps and
 * parseH265Sps read sequence parameter sets into SpsData and H265SpsData, and buildHevcCodecString
 * turns H.265 profile fields into a codec string. requestSntpOffset and fetchNtpOffset each run
 * one SNTP exchange and return a base that maps SystemClock.elapsedRealtime to server time. In the
 * Compose functions, FolderPicker feeds a view model's folder state and two callbacks into
 * FolderPathRow, and ExpandableSection wraps content in CardContainer's animated host. The
 * instance methods send every primitive and element encode through encodeValue, which throws
 * unless a subclass overrides it.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.SerializationStrategy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SizeF;
import android.view.ViewStructure;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import androidx.compose.runtime.CompositionLocal;
import unnamed.selection.TransitionState;

/**
 * Every primitive encode here boxes its value and passes it to encodeValue. Element variants first
 * report the descriptor and index to onElement. beginStructure and beginCollection return this
 * same instance, so nested structures are written through one encoder.
 */
public abstract class AbstractEncoder implements Encoder, ValueWriter, CompositeEncoder {

    public static long cachedNtpOffset = 0;
    public static long lastSyncTime = 0;
    public static boolean isSyncing = false;

    public static final int[] hevcProfileIds = {1, 2, 3, 6};

    public static boolean loggingEnabled;

    /**
     * Indexed by the sample-rate code in ac3FrameSize, which only accepts codes 0 to 2.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};

    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Per-halfCode rates that ac3FrameSize uses for rates other than 44100; this table and
     * mp3FrameSizes both hold 19 entries, so halfCode must stay below 19.
     */
    public static final int[] mp3Bitrates = {
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    };
    /**
     * Per-halfCode word counts that ac3FrameSize uses at 44100; the low bit of the frame-size code
     * adds one more word.
     */
    public static final int[] mp3FrameSizes = {
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
    };
    public static final int[] freqIndexTable = {13, 15, 14};

    public static final byte[] startCode = {0, 0, 0, 1};
    /**
     * Indexed by the 2-bit profile space in buildHevcCodecString, so it covers every value from 0
     * to 3.
     */
    public static final String[] profileLetters = {"", "A", "B", "C"};
    public static final byte[] startCode4 = {0x00, 0x00, 0x00, 0x01};

    /**
     * Indexed by the 8-bit aspect ratio index that parseSps and parseH265Sps read; both accept
     * only indices below 17, which matches the 17 entries here, and both treat 255 as an explicit
     * width and height.
     */
    public static final float[] sampleAspectRatios = {
            1.0f,
            1.0f,
            1.0909091f, 0.90909094f,
            1.4545455f, 1.2121212f,
            2.1818182f, 1.8181819f,
            2.909091f, 2.4242425f,
            1.6363636f, 1.3636364f,
            1.939394f, 1.6161616f,
            1.3333334f, 1.5f,
            2.0f
    };

    /**
     * Guards nalUnitPositions, which unescapeStream reuses across calls.
     */
    public static final Object lockNal = new Object();
    /**
     * Scratch list of escape positions filled by unescapeStream; whenever it is full it is
     * replaced by a copy twice as long, and it never shrinks.
     */
    public static int[] nalUnitPositions = new int[10];

    public static final ConfigValueValidator shortPacker = new ConfigValueValidator((byte) 15);

    public static final MapEntryEncoder defaultFormat = new MapEntryEncoder((byte) 2);

    public static final Object lockHevc = new Object();
    public static final Object ntpLock = new Object();
    public static final IntHolder frameCache = new IntHolder(1022);

    public static final Object lockAvc = new Object();

    public static final Object lockSni = new Object();
    public static final Object ntpLockB = new Object();

    /**
     * On API 31 and later the request reports its capabilities itself; on earlier versions each
     * code in the fixed list is probed with hasCapability, and the matches are returned in the
     * order of that list.
     */
    public static final int[] getCapabilityList(android.net.NetworkRequest request) {
        if (Build.VERSION.SDK_INT >= 31) {
            return request.getCapabilities();
        }

        int[] caps = {
                17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36,
                23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9
        };

        ArrayList list = new ArrayList();
        for (int i = 0; i < caps.length; i++) {
            if (request.hasCapability(caps[i])) {
                list.add(Integer.valueOf(caps[i]));
            }
        }

        return CollectionsKt.toIntArray(list);
    }

    /**
     * Same split as getCapabilityList: a direct query on API 31 and later, otherwise hasTransport
     * probes over the fixed list, with matches kept in list order.
     */
    public static final int[] getTransportList(android.net.NetworkRequest request) {
        if (Build.VERSION.SDK_INT >= 31) {
            return request.getTransportTypes();
        }

        int[] transports = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};

        ArrayList list = new ArrayList();
        for (int i = 0; i < transports.length; i++) {
            if (request.hasTransport(transports[i])) {
                list.add(Integer.valueOf(transports[i]));
            }
        }

        return CollectionsKt.toIntArray(list);
    }

    /**
     * Returns false only for ids from Integer.MIN_VALUE through -2; -1, 0 and positive ids give
     * true. For example, -1 yields true and -5 yields false.
     */
    public static final boolean isNotErrorCode(AppWidgetId appWidgetId) {
        return !(Integer.MIN_VALUE <= appWidgetId.appWidgetId && appWidgetId.appWidgetId < -1);
    }

    /**
     * Emits a spacer whose modifier passes layout positions to onCacheChanged. Each parameter owns
     * a group of bits in i: 4 means changed and 2 means unchanged, and a nonzero group supplied by
     * the caller is used instead of asking the composer. The body is skipped only when both groups
     * read unchanged (masked value 18) and the composer allows skipping; the restart scope calls
     * again with the same arguments.
     */
    public static final void ThumbnailBox(Modifier modifier, Function1 onCacheChanged, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-932836462);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onCacheChanged) ? 32 : 16;
        }
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            DividerHelper.spacer(composer, DrawingUtils.onPositioned(modifier, onCacheChanged));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = composer.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new ModifierCallbackRestart(modifier, onCacheChanged, i, (byte) 3));
        }
    }

    /**
     * Shows contentSpec inside CardContainer, aligned top-right or top-left depending on expanded,
     * count and countLabel, and attaches a semantics block built by ToggleExpansion. The change
     * bits in offset follow the same 4/2 scheme as ThumbnailBox, and bit 16 of startShape1 asks
     * for startShape to be replaced in the defaults block.
     */
    public static final void ExpandableSection(ContentSpec contentSpec, boolean expanded, int count, boolean countLabel, long startShape, float endShape, Modifier currentValue, Composer modifier, int offset, int startShape1) {
        int i;
        modifier.startRestartGroup(-466280168);
        if ((offset & 6) == 0) {
            i = (((offset & 8) == 0 ? modifier.changed(contentSpec) : modifier.changedInstance(contentSpec)) ? 4 : 2) | offset;
        } else {
            i = offset;
        }
        if ((offset & 48) == 0) {
            i |= modifier.changed(expanded) ? 32 : 16;
        }
        if ((offset & 384) == 0) {
            i |= modifier.changed(RememberHelpers.keyOf(count)) ? 256 : 128;
        }
        if ((offset & 3072) == 0) {
            i |= modifier.changed(countLabel) ? 2048 : 1024;
        }
        if ((offset & 24576) == 0) {
            i |= (startShape1 & 16) == 0 && modifier.changed(startShape) ? 16384 : 8192;
        }
        if ((offset & 1572864) == 0) {
            i |= modifier.changed(currentValue) ? 1048576 : 524288;
        }
        boolean alwaysTrue = true;
        if (((533651 & i) != 533650 || !modifier.getSkipping())) {
            // Inside the defaults block, a recomposition with valid defaults (offset bit 1 set)
            // keeps the caller's value. In both branches the mask -57345 clears bits 13 to 15, the
            // group that describes startShape.
            modifier.startDefaults();
            if ((offset & 1) != 0 && !modifier.getDefaultsInvalid()) {
                modifier.skipToGroupEnd();
                if ((startShape1 & 16) != 0) {
                    i &= -57345;
                }
            } else if ((startShape1 & 16) != 0) {
                i &= -57345;
                // unspecified color
                startShape = 9205357640488583168L;
            }
            modifier.endDefaults();
            boolean z;
            // z is true exactly when expanded equals the match (count 1 without label, or count 2
            // with label). For example, expanded with count 1 and no label gives true, and the
            // same inputs collapsed give false.
            if (expanded) {
                androidx.compose.ui.AbsoluteAlignment haptics = androidx.compose.ui.AbsoluteAlignment.INSTANCE;
                if (count == 1 && !countLabel || count == 2 && countLabel) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                androidx.compose.ui.AbsoluteAlignment haptics = androidx.compose.ui.AbsoluteAlignment.INSTANCE;
                if ((count != 1 || countLabel) && (count != 2 || !countLabel)) {
                    z = true;
                } else {
                    z = false;
                }
            }
            // z alone chooses the alignment handed to CardContainer.
            androidx.compose.ui.Alignment transform = z ? androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight() : androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();
            int i4 = i & 14;
            // The semantics block is rebuilt when contentSpec, expanded or z changed; i4 == 4
            // means the caller reported contentSpec as changed, and with bit 8 set changedInstance
            // decides instead.
            boolean z4 = (i4 == 4 || (i & 8) != 0 && modifier.changedInstance(contentSpec)) | ((i & 112) != 32 ? false : alwaysTrue) | modifier.changed(z);
            Object objL = modifier.rememberedValue();
            if (z4 || objL == ConfigDefaults.DEFAULT_CONFIG) {
                objL = new ToggleExpansion(contentSpec, expanded, z, (byte) 0);
                modifier.updateRememberedValue(objL);
            }
            Modifier semanticsModifier = ClickableHelper.semantics(currentValue, false, (Function1) objL);
            LayoutMetrics metrics = (LayoutMetrics) modifier.consume(ThemeProvider2.LOCAL_METRICS);
            long color;
            // The content lambda captures the theme's LayoutMetrics, the color, z, the semantics
            // modifier and contentSpec. It is remembered under a fixed key, so recomposition
            // updates the same lambda instance.
            CardContainer(contentSpec, transform, ComposableLambdaKt.rememberComposableLambda(1365123137, true, new ThemedContentLambda(metrics, color = startShape, z, semanticsModifier, contentSpec), modifier, 54), modifier, i4 | 384);
            startShape = color;
        } else {
            modifier.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = modifier.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new ExpandableSectionRestart(contentSpec, expanded, count, countLabel, startShape, endShape, currentValue, offset, startShape1));
        }
    }




    /**
     * Remembers a TransitionState for the current alignment and contentSpec and hands it, together
     * with content, to AnimatedContentHost.show. A new state object is created whenever either
     * input is reported changed.
     */
    public static final void CardContainer(ContentSpec contentSpec, androidx.compose.ui.Alignment transform, ComposableLambda content, Composer endShape, int currentValue) {
        int i;
        endShape.startRestartGroup(-1090171650);
        if ((currentValue & 6) == 0) {
            i = (((currentValue & 8) == 0 ? endShape.changed(contentSpec) : endShape.changedInstance(contentSpec)) ? 4 : 2) | currentValue;
        } else {
            i = currentValue;
        }
        if ((currentValue & 48) == 0) {
            i |= endShape.changed(transform) ? 32 : 16;
        }
        if ((currentValue & 384) == 0) {
            i |= endShape.changedInstance(content) ? 256 : 128;
        }
        if (((i & 147) != 146 || !endShape.getSkipping())) {
            int transformChanged = (i & 112) == 32 ? 1 : 0;
            int i4 = ((i & 14) != 4 && ((i & 8) == 0 || !endShape.changed(contentSpec)) ? 0 : 1) | transformChanged;
            Object objL = endShape.rememberedValue();
            if (i4 != 0 || objL == ConfigDefaults.DEFAULT_CONFIG) {
                objL = new TransitionState(transform, contentSpec);
                endShape.updateRememberedValue(objL);
            }
            // (i << 3) & 7168 moves content's change bits from the mask-896 group into the
            // mask-7168 group, the slot of show's fourth parameter.
            AnimatedContentHost.show((TransitionState) objL, null, new ChipFlags(1, 0, false, false), content, endShape, (i << 3) & 7168 | 384, 2);
        } else {
            endShape.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = endShape.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new CardContainerRestart((byte) 0, currentValue, contentSpec, transform, content));
        }
    }


    /**
     * Renders a padded column. It holds a clickable sentence made of a fixed prefix and the folder
     * name, a spacer, and then a row with a select button wired to startShape and an open button
     * wired to endShape, which takes the remaining width. The change bits of every parameter are
     * always computed here and ORed onto error.
     */
    public static final void FolderPathRow(FolderInfo folder, Function0 startShape, Function0 endShape, Composer currentValue, int error) {
        currentValue.startRestartGroup(-1461030889);
        int i = error | (currentValue.changedInstance(folder) ? 4 : 2) | (currentValue.changedInstance(startShape) ? 32 : 16) | (currentValue.changedInstance(endShape) ? 256 : 128);
        if (((i & 147) != 146 || !currentValue.getSkipping())) {
            String prefix = StringResources_androidKt.stringResource(2131952113, currentValue, 0);
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            long highlight = ((ThemeColors) currentValue.consume(colorsKey)).primary;
            String folderName;
            if (folder != null) {
                folderName = folder.displayName;
            } else {
                folderName = null;
            }
            // A null folder or a null displayName falls back to a string resource; the other
            // branch records an empty replace group under a different key.
            if (folderName == null) {
                folderName = TextHelpers.groupString(currentValue, 403633804, 2131952115, currentValue, false);
            } else {
                currentValue.startReplaceGroup(403632657);
                currentValue.endReplaceGroup();
            }
            boolean nameChanged = currentValue.changed(folderName);
            Object objL = currentValue.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The annotated text is rebuilt only when folderName changes; the prefix and the
            // highlight color are read on every pass but are not part of the key.
            if (nameChanged || objL == empty) {
                AnnotatedBuilder builder = new AnnotatedBuilder();
                builder.append(prefix);
                // The FOLDER_NAME annotation is pushed before the space and the name. The name is
                // appended between pushStyle and popTo(styleIndex), with popTo in finally so the
                // bold, highlighted style is closed even if append throws.
                builder.pushAnnotation("FOLDER_NAME", folderName);
                builder.append(" ");
                int styleIndex = builder.pushStyle(new TextSpanStyle(highlight, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    builder.append(folderName);
                } finally {
                    builder.popTo(styleIndex);
                }
                builder.pop();
                objL = builder.build();
                currentValue.updateRememberedValue(objL);
            }
            AnnotatedString annotatedText = (AnnotatedString) objL;
            Modifier base = Modifier.Companion;
            Modifier modifier3G = ConfigurationUtil.paddingSymmetric(base, 20.0f, 20.0f);
            MeasurePolicy columnPolicy = PainterFactory.columnPolicy(Arrangement.INSTANCE.getTop(), Typography.START, currentValue, 0);
            int hashCode = currentValue.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = currentValue.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(currentValue, modifier3G);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            // First layout node, the column: its measure policy, composition locals, compound key
            // hash and materialized modifier are written through the node setters. The node is
            // created on first insertion and reused otherwise.
            currentValue.startReusableNode();
            if (currentValue.getInserting()) {
                currentValue.createNode(factory);
            } else {
                currentValue.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setPolicy, currentValue, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, currentValue, locals);
            Integer num = hashCode;
            kotlin.jvm.functions.Function2 setKey = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setKey, currentValue, num);
            Function1 applyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(currentValue, applyHash);
            kotlin.jvm.functions.Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, currentValue, modifier3F);
            CompositionLocal stylesKey = ScaffoldHelper.typography;
            TextStyle titleStyle = ((TypographyStyles) currentValue.consume(stylesKey)).title20;
            long titleColor = ((ThemeColors) currentValue.consume(colorsKey)).onSurface;
            FontWeight titleWeight = FontWeight.Companion.getLight();
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) currentValue.consume(stylesKey)).title20);
            currentValue.consume(ScaffoldHelper.textMetrics).getClass();
            ComposerUpdater.checkSpecified(fontSize);
            // The title style is title20 recolored to onSurface, in light weight, with a unit
            // value scaled by 1.2 from title20's font size.
            TextStyle textStyle = ComposeValueCalls.copy(titleStyle, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0, TextHelpers.scaledUnit(1.2F, fontSize, fontSize & 0xff00000000L), null, null,
                    16646138);
            // (i & 896) == 256 means endShape was reported changed, so the link handler is rebuilt
            // for a new callback as well as for new text.
            boolean linkInvalid = currentValue.changed(annotatedText) | (i & 896) == 256;
            Object objL1 = currentValue.rememberedValue();
            if (linkInvalid || objL1 == empty) {
                objL1 = new LinkClickHandler(annotatedText, endShape, (byte) 1);
                currentValue.updateRememberedValue(objL1);
            }
            FolderComposables.clickableText(annotatedText, null, textStyle, false, 0, 0, null, (Function1) objL1, currentValue, 0);
            DividerHelper.spacer(currentValue, SizeHelper.squareSize(base, 20.0F));
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), currentValue, 0);
            int hashCode1 = currentValue.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals2 = currentValue.getCurrentCompositionLocalMap();
            Modifier modifier3F2 = ComposedModifierKt.materializeModifier(currentValue, base);
            // Second layout node, nested in the column: the row of buttons, centered vertically.
            currentValue.startReusableNode();
            if (currentValue.getInserting()) {
                currentValue.createNode(factory);
            } else {
                currentValue.useNode();
            }
            ComposerUpdater.set(setPolicy, currentValue, rowPolicy);
            ComposerUpdater.set(setLocals, currentValue, locals2);
            RememberHelpers.updateCompositeKey(hashCode1, currentValue, setKey, currentValue, applyHash);
            ComposerUpdater.set(setModifier, currentValue, modifier3F2);
            ByteHolder buttonColors = ByteHolder.defaultColors;
            ButtonPadding buttonPadding = ButtonPadding.DEFAULT;
            // i >> 3 & 14 moves startShape's change bits (mask 112) into the first-parameter group
            // of the button call; i >> 6 & 14 below does the same for endShape (mask 896).
            ButtonComponent.button(startShape, null, false, null, buttonColors, buttonPadding, null, FolderComposables.SELECT_CONTENT, currentValue, i >> 3 & 14 | 12804096, 78);
            DividerHelper.spacer(currentValue, SizeHelper.squareSize(base, 12.0F));
            ButtonComponent.button(endShape, new LayoutWeightElement(1.0F, true), false, null, Typography.END, buttonPadding, null, FolderComposables.OPEN_CONTENT, currentValue, 12804096 | i >> 6 & 14, 76);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls.
            currentValue.endNode();
            currentValue.endNode();
        } else {
            currentValue.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = currentValue.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new FolderPathRowRestarter(error, folder, startShape, endShape));
        }
    }



    /**
     * Collects viewModel.folderState as Compose state, so each new folder value recomposes this
     * function. The folder goes to FolderPathRow with two remembered callbacks bound to the view
     * model's onSelectFolderClicked and onOpenCurrentFolderClicked.
     */
    public static final void FolderPicker(FolderViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1597325259);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        int zero = 0;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            FolderInfo folder = (FolderInfo) SnapshotStateKt.collectAsState(viewModel.folderState, null, composer, 0, 1).getValue();
            int viewModelBits = dirty & 14;
            // Both remembered references are recreated only when the caller flags the view model
            // as changed (bits 4) or the composer reports a new instance.
            int selectInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object objL = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (selectInvalid != 0 || objL == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(0, viewModel, FolderViewModel.class, "onSelectFolderClicked", "onSelectFolderClicked()V", 0, (byte) 0);
                composer.updateRememberedValue(reference);
                objL = reference;
            }
            Function0 onSelectFolder = (Function0) (FunctionHandle) objL;
            int openInvalid = viewModelBits == 4 || composer.changedInstance(viewModel) ? 1 : zero;
            Object objL2 = composer.rememberedValue();
            if (openInvalid != 0 || objL2 == empty) {
                objL2 = new BoundFunctionReference(0, viewModel, FolderViewModel.class, "onOpenCurrentFolderClicked", "onOpenCurrentFolderClicked()V", 0, (byte) 1);
                composer.updateRememberedValue(objL2);
            }
            FolderPathRow(folder, onSelectFolder, (Function0) (FunctionHandle) objL2, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = composer.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new FolderPickerRestart(viewModel, changed, (byte) 3));
        }
    }


    /**
     * Runs one SNTP request to time.android.com on port 123 with a 10 second receive timeout. It
     * returns responseTime + offset - responseTicks, the value that, added to
     * SystemClock.elapsedRealtime(), gives server-corrected wall time; at responseTicks that sum
     * is exactly responseTime + offset. An IOException from the lookup, the send or the timeout
     * propagates, and try-with-resources closes the socket.
     */
    public static long requestSntpOffset() throws IOException {
        // The empty block only waits until no other thread holds ntpLock; the exchange below runs
        // without the lock.
        synchronized (ntpLock) {}
        InetAddress address = InetAddress.getByName("time.android.com");
        long responseTicks;
        long responseTime;
        long clockOffset;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
            // NTP version 3, client mode
            buffer[0] = 27;
            // Wall time and monotonic ticks are taken together so the response time can be derived
            // from elapsed ticks, unaffected by wall-clock changes during the round trip.
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            // A zero wall time leaves the transmit timestamp all zero.
            if (requestTime == 0L) {
                Arrays.fill(buffer, 40, 48, (byte) 0);
            } else {
                // The transmit timestamp fills bytes 40 to 47 big-endian: NTP seconds go in 40 to
                // 43, the fraction scaled to 2^32 goes in 44 to 46, and a random byte takes the
                // place of the fraction's lowest byte. For requestTime 1500 ms: seconds is 1, NTP
                // seconds is 2208988801, and the fraction is 500 * 2^32 / 1000 = 0x80000000, so
                // bytes 44 to 46 are 80 00 00.
                long seconds = requestTime / 1000L;
                // NTP seconds count from 1900
                long ntpSeconds = seconds + 2208988800L;
                buffer[40] = (byte) (int) (ntpSeconds >> 24);
                buffer[41] = (byte) (int) (ntpSeconds >> 16);
                buffer[42] = (byte) (int) (ntpSeconds >> 8);
                buffer[43] = (byte) (int) ntpSeconds;
                long fraction = (requestTime - seconds * 1000L) * 4294967296L / 1000L;
                buffer[44] = (byte) (int) (fraction >> 24);
                buffer[45] = (byte) (int) (fraction >> 16);
                buffer[46] = (byte) (int) (fraction >> 8);
                buffer[47] = (byte) (int) (Math.random() * 255.0);
            }
            socket.send(request);
            // The reply overwrites the same 48-byte buffer.
            socket.receive(new DatagramPacket(buffer, 48));
            responseTicks = SystemClock.elapsedRealtime();
            responseTime = responseTicks - requestTicks + requestTime;
            byte header = buffer[0];
            byte mode = (byte) (header & 7);
            int stratum = buffer[1] & 0xff;
            long originateTime = readSntpTimestamp(24, buffer);
            long receiveTime = readSntpTimestamp(32, buffer);
            long transmitTime = readSntpTimestamp(40, buffer);
            // Checks run in this order: leap indicator 3 in the top two header bits, then a mode
            // other than 4 or 5, then a stratum outside 1 to 15, then a zero transmit time. Only
            // the first failing check is passed to ErrorReporter.report.
            if ((byte) (header >> 6 & 3) != 3) {
                if (mode != 4 && mode != 5) {
                    ErrorReporter.report(DelayFunction.appendNumber(mode, "SNTP: Untrusted mode: "));
                } else if (stratum != 0 && stratum <= 15) {
                    if (transmitTime == 0L) {
                        ErrorReporter.report("SNTP: Zero transmitTime");
                    }
                } else {
                    ErrorReporter.report(DelayFunction.appendNumber(stratum, "SNTP: Untrusted stratum: "));
                }
            } else {
                ErrorReporter.report("SNTP: Unsynchronized server");
            }
            // Offset = ((receive - originate) + (transmit - responseTime)) / 2, all in Unix
            // milliseconds. Example: originate 1000, receive 1100, transmit 1102 and responseTime
            // 1010 give (100 + 92) / 2 = 96.
            clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
        }
        return responseTime + clockOffset - responseTicks;
    }

    /**
     * Reads four bytes big-endian as an unsigned 32-bit value. A negative byte contributes (b &
     * 0x7f) + 128, the same as b & 0xff, so 0x83 adds 131 rather than -125, and the long result
     * reaches 2^32 - 1 without losing the sign.
     */
    public static long readSntpWord(int offset, byte[] buffer) {
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];
        return ((long) ((b0 & 0x80) == 128 ? (b0 & 0x7f) + 128 : b0) << 24)
                + ((long) ((b1 & 0x80) == 128 ? (b1 & 0x7f) + 128 : b1) << 16)
                + ((long) ((b2 & 0x80) == 128 ? (b2 & 0x7f) + 128 : b2) << 8)
                + ((b3 & 0x80) == 128 ? (b3 & 0x7f) + 128 : b3);
    }

    /**
     * Converts the 64-bit NTP timestamp at offset to Unix milliseconds, and an all-zero timestamp
     * stays 0. Seconds 2208988801 with fraction 0x80000000 give 1000 + 500 = 1500 ms, which undoes
     * the encoding in requestSntpOffset.
     */
    public static long readSntpTimestamp(int offset, byte[] buffer) {
        long seconds = readSntpWord(offset, buffer);
        long fraction = readSntpWord(offset + 4, buffer);
        if (seconds == 0L && fraction == 0L) {
            return 0L;
        }
        long millis = (seconds - 2208988800L) * 1000L;
        return fraction * 1000L / 4294967296L + millis;
    }

    /**
     * Removes escape bytes in place: each 00 00 03 within data[0, limit) becomes 00 00, and the
     * new length, limit minus the number of removals, is returned. The first pass records where
     * each match starts in nalUnitPositions, and the second pass compacts data forward. lockNal is
     * held across both passes because the position buffer is static.
     */
    public static int unescapeStream(int limit, byte[] data) {
        int newLength;
        synchronized (lockNal) {
            int position = 0;
            int count = 0;
            while (position < limit) {
                while (true) {
                    // Only positions up to limit - 3 can start a three-byte match; once past that
                    // point, the scan jumps to limit, which ends both loops.
                    if (position < limit - 2) {
                        if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 3) {
                            position++;
                            continue;
                        }
                    } else {
                        position = limit;
                    }
                    if (position < limit) {
                        int[] positions = AbstractEncoder.nalUnitPositions;
                        if (positions.length <= count) {
                            positions = Arrays.copyOf(positions, positions.length * 2);
                            AbstractEncoder.nalUnitPositions = positions;
                        }
                        int nextCount = count + 1;
                        positions[count] = position;
                        // Scanning resumes after the 03, so the 00 00 of one match is never
                        // counted again as the start of the next.
                        position += 3;
                        count = nextCount;
                    }
                    break;
                }
            }
            newLength = limit - count;
            int writePosition = 0;
            int readPosition = 0;
            // Example: data A 00 00 03 B with limit 5 records a match at 1. The copy keeps A,
            // writes 00 00 at positions 1 and 2, and moves the read position to 4; the final copy
            // moves B to position 3, giving A 00 00 B with length 4.
            for (int index = 0; index < count; index++) {
                int chunk = AbstractEncoder.nalUnitPositions[index] - readPosition;
                System.arraycopy(data, readPosition, data, writePosition, chunk);
                int end = writePosition + chunk;
                data[end] = 0;
                writePosition = end + 2;
                data[end + 1] = 0;
                readPosition += chunk + 3;
            }
            System.arraycopy(data, readPosition, data, writePosition, newLength - writePosition);
        }
        return newLength;
    }

    /**
     * Returns the offset of the next 00 00 01 start code in data[startOffset, endOffset), or
     * endOffset when there is none. prefixFlags carries state between calls on consecutive
     * buffers: [0] means the previous buffer ended with 00 00 01, [1] with 00 00, and [2] with 00,
     * and a code split across the boundary is returned at a position before startOffset, down to
     * startOffset - 3. A negative range is reported and yields 0; an empty range returns endOffset
     * and leaves the flags unchanged.
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        int length = endOffset - startOffset;
        boolean falseValue = false;
        if (length >= 0) {
            if (length == 0) {
                return endOffset;
            }
            if (prefixFlags[0]) {
                clearPrefixFlags(prefixFlags);
                return startOffset - 3;
            }
            if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
                clearPrefixFlags(prefixFlags);
                return startOffset - 2;
            }
            if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
                clearPrefixFlags(prefixFlags);
                return startOffset - 1;
            }
            int limit = endOffset - 1;
            // Stepping by three works because every byte of 00 00 01 is 0 or 1, so any start code
            // puts such a byte under the stride. On a candidate, the three bytes ending at index
            // are checked, and on a failure index moves back two so the loop resumes one byte
            // further on. Example: 05 00 00 01 07 from 0 to 5 checks index 2 (05 00 00, no), then
            // index 3 (00 00 01), and returns 1.
            for (int index = startOffset + 2; index < limit; index += 3) {
                byte value = data[index];
                if ((value & 0xfe) == 0) {
                    int start = index - 2;
                    if (data[start] == 0 && data[index - 1] == 0 && value == 1) {
                        clearPrefixFlags(prefixFlags);
                        return start;
                    }
                    index -= 2;
                }
            }
            // With no code found, the flags are recomputed from the buffer's last bytes; buffers
            // of one or two bytes combine them with the previous flags. So 00 at the end of one
            // call followed by a buffer of 00 01 sets flag 0, and the next call returns
            // startOffset - 3.
            prefixFlags[0] = length > 2 ? data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[limit] == 1
                    : length == 2 ? prefixFlags[2] && data[endOffset - 2] == 0 && data[limit] == 1 : prefixFlags[1] && data[limit] == 1;
            prefixFlags[1] = length > 1 ? data[endOffset - 2] == 0 && data[limit] == 0 : prefixFlags[2] && data[limit] == 0;
            prefixFlags[2] = data[limit] == 0 ? true : falseValue;
            return endOffset;
        }
        ErrorReporter.reportInvalidArgument();
        return 0;
    }

    /**
     * Parses an H.265 SPS from two bytes after offset (past the NAL header) up to limit, and
     * returns the profile, tier and level fields and the sample aspect ratio. Every other field is
     * read only to advance the reader, so sizes and reference picture sets are decoded but not
     * returned.
     */
    public static H265SpsData parseH265Sps(int offset, int limit, byte[] data) {
        NalBitReader reader = new NalBitReader(data, offset + 2, limit, (byte) 6);
        reader.skipBits(4);
        int maxSubLayersMinus1 = reader.readBits(3);
        reader.skipBit();
        int profileSpace = reader.readBits(2);
        boolean tierFlag = reader.readBit();
        int profileIdc = reader.readBits(5);
        int compatibilityFlags = 0;
        // The first flag read lands in bit 0, so the stream order is reversed in the integer that
        // buildHevcCodecString prints in hex.
        for (int bit = 0; bit < 32; bit++) {
            if (reader.readBit()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        int[] constraintBytes = new int[6];
        for (int index = 0; index < 6; index++) {
            constraintBytes[index] = reader.readBits(8);
        }
        int levelIdc = reader.readBits(8);
        int skipCount = 0;
        // For each sub-layer, its two present flags add 89 and 8 bits to the skip after the loop.
        // When sub-layers exist, two more bits are skipped for each of the 8 - maxSubLayersMinus1
        // remaining slots.
        for (int layer = 0; layer < maxSubLayersMinus1; layer++) {
            if (reader.readBit()) {
                skipCount += 89;
            }
            if (reader.readBit()) {
                skipCount += 8;
            }
        }
        reader.skipBits(skipCount);
        if (maxSubLayersMinus1 > 0) {
            reader.skipBits((8 - maxSubLayersMinus1) * 2);
        }
        reader.readUnsignedExpGolomb();
        // A chroma format value of 3 is followed by one extra flag bit.
        if (reader.readUnsignedExpGolomb() == 3) {
            reader.skipBit();
        }
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        // A set flag here is followed by four window offsets.
        if (reader.readBit()) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
        }
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        int log2MaxPocLsbMinus4 = reader.readUnsignedExpGolomb();
        int layerIndex;
        // With this flag set, ordering info follows for every sub-layer from 0 to
        // maxSubLayersMinus1; otherwise it follows only for the last.
        if (reader.readBit()) {
            layerIndex = 0;
        } else {
            layerIndex = maxSubLayersMinus1;
        }
        for (; layerIndex <= maxSubLayersMinus1; layerIndex++) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
        }
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        reader.readUnsignedExpGolomb();
        // scaling list data
        if (reader.readBit() && reader.readBit()) {
            for (int sizeId = 0; sizeId < 4; sizeId++) {
                // For sizeId 3 only matrices 0 and 3 are read, hence the step of 3. A list whose
                // first bit is clear carries one unsigned value. Other lists carry min(64, 1 << (4
                // + 2 * sizeId)) signed coefficients (16 for size 0, 64 otherwise), plus one extra
                // value for sizes 2 and 3.
                for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                    if (!reader.readBit()) {
                        reader.readUnsignedExpGolomb();
                    } else {
                        int coefficientCount = Math.min(64, 1 << (sizeId << 1) + 4);
                        if (sizeId > 1) {
                            reader.readSignedExpGolomb();
                        }
                        for (int coefficient = 0; coefficient < coefficientCount; coefficient++) {
                            reader.readSignedExpGolomb();
                        }
                    }
                }
            }
        }
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(8);
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
        }
        // short-term reference picture sets
        int setCount = reader.readUnsignedExpGolomb();
        int[] negativeDeltas = new int[0];
        int[] positiveDeltas = new int[0];
        int negativeCount = -1;
        int positiveCount = -1;
        for (int setIndex = 0; setIndex < setCount; setIndex++) {
            // Set 0 always takes the explicit path, so the -1 starting counts are never used. A
            // predicted set reads deltaRps = (1 - 2 * sign) * (magnitude + 1) and then one flag
            // for each previous entry plus one for deltaRps itself; a flag is true if its first
            // bit is set, and otherwise the second bit decides.
            if (setIndex != 0 && reader.readBit()) {
                int previousTotal = negativeCount + positiveCount;
                int deltaRps = (1 - (reader.readBit() ? 1 : 0) * 2) * (reader.readUnsignedExpGolomb() + 1);
                int flagCount = previousTotal + 1;
                boolean[] useDelta = new boolean[flagCount];
                for (int flag = 0; flag <= previousTotal; flag++) {
                    if (!reader.readBit()) {
                        useDelta[flag] = reader.readBit();
                    } else {
                        useDelta[flag] = true;
                    }
                }
                // New negatives are built from the shifted previous positives in reverse, then
                // deltaRps, then the shifted previous negatives; the positives mirror that order.
                // Example: previous negatives -1 and -3, previous positive 2, deltaRps -1, all
                // flags set: the negatives become -1, -2, -4 and the positives become 1.
                int[] newNegative = new int[flagCount];
                int[] newPositive = new int[flagCount];
                int newNegativeCount = 0;
                for (int index = positiveCount - 1; index >= 0; index--) {
                    int delta = positiveDeltas[index] + deltaRps;
                    if (delta < 0 && useDelta[negativeCount + index]) {
                        newNegative[newNegativeCount] = delta;
                        newNegativeCount++;
                    }
                }
                if (deltaRps < 0 && useDelta[previousTotal]) {
                    newNegative[newNegativeCount] = deltaRps;
                    newNegativeCount++;
                }
                for (int index = 0; index < negativeCount; index++) {
                    int delta = negativeDeltas[index] + deltaRps;
                    if (delta < 0 && useDelta[index]) {
                        newNegative[newNegativeCount] = delta;
                        newNegativeCount++;
                    }
                }
                int[] trimmedNegative = Arrays.copyOf(newNegative, newNegativeCount);
                int newPositiveCount = 0;
                for (int index = negativeCount - 1; index >= 0; index--) {
                    int delta = negativeDeltas[index] + deltaRps;
                    if (delta > 0 && useDelta[index]) {
                        newPositive[newPositiveCount] = delta;
                        newPositiveCount++;
                    }
                }
                if (deltaRps > 0 && useDelta[previousTotal]) {
                    newPositive[newPositiveCount] = deltaRps;
                    newPositiveCount++;
                }
                for (int index = 0; index < positiveCount; index++) {
                    int delta = positiveDeltas[index] + deltaRps;
                    if (delta > 0 && useDelta[negativeCount + index]) {
                        newPositive[newPositiveCount] = delta;
                        newPositiveCount++;
                    }
                }
                positiveDeltas = Arrays.copyOf(newPositive, newPositiveCount);
                negativeCount = newNegativeCount;
                positiveCount = newPositiveCount;
                negativeDeltas = trimmedNegative;
            } else {
                negativeCount = reader.readUnsignedExpGolomb();
                positiveCount = reader.readUnsignedExpGolomb();
                negativeDeltas = new int[negativeCount];
                for (int index = 0; index < negativeCount; index++) {
                    // Explicit deltas accumulate, each one stepping the coded value plus one
                    // further from the last, so coded values 0 and 1 give negatives -1 and -3; the
                    // bit after each value is skipped.
                    negativeDeltas[index] = (index == 0 ? 0 : negativeDeltas[index - 1]) - (reader.readUnsignedExpGolomb() + 1);
                    reader.skipBit();
                }
                positiveDeltas = new int[positiveCount];
                for (int index = 0; index < positiveCount; index++) {
                    positiveDeltas[index] = (index == 0 ? 0 : positiveDeltas[index - 1]) + reader.readUnsignedExpGolomb() + 1;
                    reader.skipBit();
                }
            }
        }
        if (reader.readBit()) {
            int longTermCount = reader.readUnsignedExpGolomb();
            for (int index = 0; index < longTermCount; index++) {
                // Each long-term entry skips log2MaxPocLsbMinus4 + 4 value bits plus one flag bit,
                // for example 5 bits when log2MaxPocLsbMinus4 is 0.
                reader.skipBits(log2MaxPocLsbMinus4 + 5);
            }
        }
        reader.skipBits(2);
        boolean vuiPresent = reader.readBit();
        float aspectRatio = 1.0F;
        if (vuiPresent) {
            if (reader.readBit()) {
                // Index 255 carries an explicit 16-bit width and height, which are used only when
                // both are nonzero. Indices below 17 use the table, and anything else logs a
                // warning and keeps 1.0.
                int aspectRatioIdc = reader.readBits(8);
                if (aspectRatioIdc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        aspectRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < 17) {
                    aspectRatio = sampleAspectRatios[aspectRatioIdc];
                } else {
                    Logs.warnUnexpectedAspectRatio();
                }
            }
            // The remaining VUI fields are read only to advance the reader; their values are
            // discarded, and nothing after them is parsed.
            if (reader.readBit()) {
                reader.skipBit();
            }
            if (reader.readBit()) {
                reader.skipBits(4);
                if (reader.readBit()) {
                    reader.skipBits(24);
                }
            }
            if (reader.readBit()) {
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }
            reader.skipBit();
            reader.readBit();
        }
        return new H265SpsData(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc, aspectRatio);
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    public static final boolean allEmpty(List... lists) {
        int length = lists.length;
        for (int i = 0; i < length; i++) {
            Collection collection = (Collection) lists[i];
            if (collection != null && !collection.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses an H.264 SPS from one byte after offset up to limit, and returns the cropped frame
     * size, the aspect ratio and the frame-number and picture-order-count field sizes.
     */
    public static SpsData parseSps(int offset, int limit, byte[] data) {
        int cropUnitX = 1;
        NalBitReader reader = new NalBitReader(data, offset + 1, limit, (byte) 6);
        int profileIdc = reader.readBits(8);
        int constraintFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        int spsId = reader.readUnsignedExpGolomb();
        int chromaFormatIdc;
        boolean separateColourPlane;
        // Only the listed profile ids carry a chroma format, bit depths and scaling lists; all
        // other profiles assume chroma format 1 without a separate colour plane.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128
                && profileIdc != 138) {
            chromaFormatIdc = 1;
            separateColourPlane = false;
        } else {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            separateColourPlane = chromaFormatIdc == 3 ? reader.readBit() : false;
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBit();
            if (reader.readBit()) {
                // There are 8 scaling lists, or 12 with chroma format 3; the first 6 have 16
                // entries and the rest have 64. Each entry adds a signed delta to the last scale
                // modulo 256, and once a value of 0 appears no further deltas are read. Example:
                // last scale 8 and delta -8 give (0 + 256) % 256 = 0, so the rest of that list is
                // skipped.
                int listCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int listIndex = 0; listIndex < listCount; listIndex++) {
                    if (reader.readBit()) {
                        int listSize = listIndex < 6 ? 16 : 64;
                        int nextScale = 8;
                        int lastScale = 8;
                        for (int index = 0; index < listSize; index++) {
                            if (nextScale != 0) {
                                nextScale = (reader.readSignedExpGolomb() + lastScale + 256) % 256;
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale;
                            }
                        }
                    }
                }
            }
        }
        // frameNumLength and picOrderCountLsbLength are bit counts, coded minus 4.
        int frameNumLength = reader.readUnsignedExpGolomb() + 4;
        int picOrderCountType = reader.readUnsignedExpGolomb();
        int picOrderCountLsbLength;
        boolean deltaPicOrderAlwaysZero;
        if (picOrderCountType == 0) {
            picOrderCountLsbLength = reader.readUnsignedExpGolomb() + 4;
            deltaPicOrderAlwaysZero = false;
        } else if (picOrderCountType == 1) {
            deltaPicOrderAlwaysZero = reader.readBit();
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            long cycleLength = reader.readUnsignedExpGolomb();
            for (int index = 0; index < cycleLength; index++) {
                reader.readUnsignedExpGolomb();
            }
            picOrderCountLsbLength = 0;
        } else {
            picOrderCountLsbLength = 0;
            deltaPicOrderAlwaysZero = false;
        }
        reader.readUnsignedExpGolomb();
        reader.skipBit();
        int widthInMbs = reader.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        int frameMbsOnly = reader.readBit() ? 1 : 0;
        int cropUnitY = 2 - frameMbsOnly;
        // Without frameMbsOnly, the height in macroblocks is twice the map units, and the vertical
        // crop unit starts at 2 rows.
        int heightInMbs = heightInMapUnits * cropUnitY;
        if (frameMbsOnly == 0) {
            reader.skipBit();
        }
        reader.skipBit();
        int width = widthInMbs * 16;
        int height = heightInMbs * 16;
        if (reader.readBit()) {
            int cropLeft = reader.readUnsignedExpGolomb();
            int cropRight = reader.readUnsignedExpGolomb();
            int cropTop = reader.readUnsignedExpGolomb();
            int cropBottom = reader.readUnsignedExpGolomb();
            // The horizontal crop unit is 2 unless the chroma format is 0 or 3; the vertical unit
            // is the field factor, doubled for chroma format 1. Example: 120 x 68 macroblocks give
            // 1920 x 1088, and with chroma format 1, frame-only coding and cropBottom 4, 4 * 2 = 8
            // rows are removed, giving 1080.
            if (chromaFormatIdc != 0) {
                int unitX = chromaFormatIdc == 3 ? 1 : 2;
                if (chromaFormatIdc == 1) {
                    cropUnitX = 2;
                }
                cropUnitY *= cropUnitX;
                cropUnitX = unitX;
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }
        float aspectRatio;
        // The second flag is read only when the first is set, and the aspect ratio only when both
        // are.
        if (reader.readBit() && reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    aspectRatio = (float) sarWidth / sarHeight;
                } else {
                    aspectRatio = 1.0F;
                }
            } else if (aspectRatioIdc < 17) {
                aspectRatio = sampleAspectRatios[aspectRatioIdc];
            } else {
                Logs.warnUnexpectedAspectRatio();
                aspectRatio = 1.0F;
            }
        } else {
            aspectRatio = 1.0F;
        }
        return new SpsData(profileIdc, constraintFlags, levelIdc, spsId, width, height, aspectRatio, separateColourPlane, frameMbsOnly != 0, frameNumLength, picOrderCountType,
                picOrderCountLsbLength, deltaPicOrderAlwaysZero);
    }

    /**
     * Builds an hvc1 codec string from the profile-space letter and profile id, the compatibility
     * flags in hex, H or L for the tier, and the level. Each constraint byte is then appended as
     * two hex digits, after trailing zero bytes are trimmed. Example: space 1, profile 1, flags
     * 0x6, low tier, level 93 and constraints 90 00 00 00 00 00 give hvc1.A1.6.L93.90; a
     * profileSpace above 3 throws ArrayIndexOutOfBoundsException.
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        Object[] args = {profileLetters[profileSpace], profileIdc, compatibilityFlags, tierFlag ? 'H' : 'L', levelIdc};
        int sdkLevel = Platform.SDK_LEVEL;
        String s = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", args);
        StringBuilder builder = new StringBuilder(s);
        int length;
        for (length = constraintBytes.length; length > 0 && constraintBytes[length - 1] == 0; length--) {}
        for (int index = 0; index < length; index++) {
            builder.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return builder.toString();
    }




    /**
     * Lists a widget's sizes from its option bundle, in order of preference. First, each SizeF in
     * appWidgetSizes when that list is present and non-empty. Otherwise, if all four bounds are
     * nonzero, two sizes, minWidth x maxHeight and maxWidth x minHeight. Otherwise, a single size
     * from fallback. Example: widths 100 to 200 and heights 50 to 150 give 100x150 and 200x50.
     */
    public static final List widgetSizes(Bundle bundle, Function0 fallback) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        int i = 0;
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            ArrayList list = new ArrayList<>(SizeUtils.sizeOrDefault(parcelableArrayList, 10));
            int size = parcelableArrayList.size();
            while (i < size) {
                Object o = parcelableArrayList.get(i);
                i++;
                SizeF sizeF = (SizeF) o;
                long packed = BorderModifierFactory.sizeOf(sizeF.getWidth(), sizeF.getHeight());
                list.add(new WidgetSize(packed));
            }
            return list;
        }
        int minHeight = bundle.getInt("appWidgetMinHeight", 0);
        int maxHeight = bundle.getInt("appWidgetMaxHeight", 0);
        int minWidth = bundle.getInt("appWidgetMinWidth", 0);
        int maxWidth = bundle.getInt("appWidgetMaxWidth", 0);
        if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
            WidgetSize[] sizes = new WidgetSize[2];
            long portrait = BorderModifierFactory.sizeOf(minWidth, maxHeight);
            sizes[0] = new WidgetSize(portrait);
            long landscape = BorderModifierFactory.sizeOf(maxWidth, minHeight);
            sizes[1] = new WidgetSize(landscape);
            return CollectionsKt.listOf(sizes);
        }
        return Collections.singletonList(fallback.invoke());
    }

    /**
     * All four keys are required; the first missing one goes to ErrorReporter.failNull, and null
     * is returned if that call comes back.
     */
    public static TranslationResult readTranslation(Bundle bundle) {
        String sourceText = bundle.getString("sourceText");
        if (sourceText != null) {
            String sourceLang = bundle.getString("sourceLang");
            if (sourceLang != null) {
                String targetLang = bundle.getString("targetLang");
                if (targetLang != null) {
                    String translation = bundle.getString("translation");
                    if (translation != null) {
                        return new TranslationResult(sourceText, sourceLang, targetLang, translation);
                    }
                    ErrorReporter.failNull("Required value was null.");
                    return null;
                }
                ErrorReporter.failNull("Required value was null.");
                return null;
            }
            ErrorReporter.failNull("Required value was null.");
            return null;
        }
        ErrorReporter.failNull("Required value was null.");
        return null;
    }

    /**
     * Computes a frame size from a sample-rate code (0 to 2) and a frame-size code (0 to 37); any
     * other input yields -1. At 44100 the table's word count plus the code's low bit is doubled;
     * at 32000 the rate is multiplied by 6, and at 48000 by 4. Examples: (1, 11) gives (174 + 1) *
     * 2 = 350, (0, 10) gives 80 * 4 = 320, and (2, 0) gives 32 * 6 = 192.
     */
    public static int ac3FrameSize(int sampleRateCode, int frameSizeCode) {
        int halfCode = frameSizeCode / 2;
        if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
            int sampleRate = sampleRates[sampleRateCode];
            if (sampleRate == 44100) {
                int words = mp3FrameSizes[halfCode];
                return (frameSizeCode % 2 + words) * 2;
            }
            int bitrate = mp3Bitrates[halfCode];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }


    /**
     * The SNTP offset under the name the network time sync (ViewHelper.load, which holds ntpLock as
     * requestSntpOffset does) calls it by: requestSntpOffset.
     */
    public static long fetchNtpOffsetLegacy() throws IOException {
        return requestSntpOffset();
    }

    /**
     * Performs the same SNTP exchange as requestSntpOffset, waiting on ntpLockB instead of ntpLock
     * and decoding timestamps with readNtpTimestamp; the returned base likewise maps
     * elapsedRealtime to server time.
     */
    public static long fetchNtpOffset() throws IOException {
        synchronized (ntpLockB) {}
        InetAddress address = InetAddress.getByName("time.android.com");
        long responseTicks;
        long responseTime;
        long clockOffset;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] bArr = new byte[48];
            DatagramPacket datagramPacket = new DatagramPacket(bArr, 48, address, 123);
            // NTP version 3, client mode
            bArr[0] = 27;

            long jCurrentTimeMillis = System.currentTimeMillis();
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            if (jCurrentTimeMillis == 0L) {
                Arrays.fill(bArr, 40, 48, (byte) 0);
            } else {
                long j = jCurrentTimeMillis / 1000L;
                // NTP seconds count from 1900
                long j2 = j + 2208988800L;
                bArr[40] = (byte) (int) (j2 >> 24);
                bArr[41] = (byte) (int) (j2 >> 16);
                bArr[42] = (byte) (int) (j2 >> 8);
                bArr[43] = (byte) (int) j2;
                long j3 = (jCurrentTimeMillis - j * 1000L) * 4294967296L / 1000L;
                bArr[44] = (byte) (int) (j3 >> 24);
                bArr[45] = (byte) (int) (j3 >> 16);
                bArr[46] = (byte) (int) (j3 >> 8);
                bArr[47] = (byte) (int) (Math.random() * 255.0);
            }

            socket.send(datagramPacket);
            socket.receive(new DatagramPacket(bArr, 48));
            responseTicks = SystemClock.elapsedRealtime();
            // The response wall time is the request's wall time advanced by the round trip
            // measured in monotonic ticks.
            responseTime = responseTicks - jElapsedRealtime + jCurrentTimeMillis;

            byte b = bArr[0];
            byte mode = (byte) (b & 7);
            int i2 = bArr[1] & 255;
            long j5 = readNtpTimestamp(24, bArr);
            long j6 = readNtpTimestamp(32, bArr);
            long j7 = readNtpTimestamp(40, bArr);

            if ((byte) (b >> 6 & 3) != 3) {
                if (mode != 4 && mode != 5) {
                    ErrorReporter.report(JumpHelpers.numberWithPrefix(mode, "SNTP: Untrusted mode: "));
                } else if (i2 != 0 && i2 <= 15) {
                    if (j7 == 0L) {
                        ErrorReporter.report("SNTP: Zero transmitTime");
                    }
                } else {
                    ErrorReporter.report(JumpHelpers.numberWithPrefix(i2, "SNTP: Untrusted stratum: "));
                }
            } else {
                ErrorReporter.report("SNTP: Unsynchronized server");
            }
            // Example: originate 1900, receive 2000, transmit 2001 and responseTime 1905 give (100
            // + 96) / 2 = 98.
            clockOffset = (j7 - responseTime + (j6 - j5)) / 2L;
        }
        return responseTime + clockOffset - responseTicks;
    }


    /**
     * Each byte is masked to 0 to 255. The int sum overflows to a negative value when the top byte
     * is 0x80 or more, and masking with 0xFFFFFFFF restores the unsigned value, so 80 00 00 00
     * gives 2147483648.
     */
    public static long readUInt32BE(int i, byte[] bArr) {
        byte b = bArr[i];
        byte b6 = bArr[i + 1];
        byte b7 = bArr[i + 2];
        byte b8 = bArr[i + 3];
        int i2 = b & 255;
        int i3 = i2 << 24;
        int i4 = b6 & 255;
        int i5 = i4 << 16;
        int i6 = b7 & 255;
        int i7 = i6 << 8;
        int i8 = b8 & 255;
        return (i3 + i5 + i7 + i8) & 4294967295L;
    }

    /**
     * All-zero stays 0; otherwise the seconds since 1900 minus 2208988800 become Unix
     * milliseconds, and the fraction adds its milliseconds, rounded down.
     */
    public static long readNtpTimestamp(int i, byte[] bArr) {
        long uInt32BE = readUInt32BE(i, bArr);
        long uInt32BE2 = readUInt32BE(i + 4, bArr);
        if (uInt32BE == 0 && uInt32BE2 == 0) {
            return 0L;
        }
        long j = 1000;
        long millis = (uInt32BE - 2208988800L) * j;
        return uInt32BE2 * 1000L / 4294967296L + millis;
    }

    /**
     * Passes the limit straight to the autofill ViewStructure.
     */
    public static void setMaxTextLength(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }

    /**
     * Copies a WeakHashMap into a LinkedHashMap in iteration order, and an empty map returns the
     * shared EmptyMap.INSTANCE. A NoSuchElementException during iteration ends the copy, and the
     * entries copied so far are returned.
     */
    public static final Map copyEntries(WeakHashMap map) {
        if (map.isEmpty()) {
            return EmptyMap.INSTANCE;
        }
        Map copy = new LinkedHashMap<>();
        Iterator iterator = map.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                copy.put(entry.getKey(), entry.getValue());
            }
        } catch (NoSuchElementException e) {}
        return copy;
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        onElement(descriptor, index);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encodeNull();
            return;
        }
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeLong(long value) {
        encodeValue(value);
    }

    /**
     * Properties equal to their defaults are always written.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return true;
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        // The inline encoder is chosen from the element's own descriptor, not from the containing
        // one.
        onElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeString(String value) {
        encodeValue(value);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        // Returning this means fields of nested structures reach the same encodeValue and
        // onElement as top-level ones.
        return this;
    }

    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        serializer.serialize(this, value);
    }

    @Override
    public void encodeNotNullMark() {}

    /**
     * Called with the descriptor and index before every element write; empty here.
     */
    public void onElement(SerialDescriptor descriptor, int index) {}

    @Override
    public void encodeDouble(double value) {
        encodeValue(value);
    }

    /**
     * Primitives arrive boxed, so the class named in the message is the wrapper type, such as Long
     * for encodeLong.
     */
    public void encodeValue(Object value) {
        throw new SerializationException("Non-serializable " + ClassNames.of(value.getClass()) + " is not supported by " + ClassNames.of(getClass())
                + " encoder");
    }

    @Override
    public void encodeShort(short value) {
        encodeValue(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        onElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeByte(byte value) {
        encodeValue(value);
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeValue(value);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        onElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        onElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return beginStructure(descriptor);
    }

    @Override
    public void encodeFloat(float value) {
        encodeValue(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        onElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        onElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeChar(char value) {
        encodeValue(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        onElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
        // Enums are encoded as their element index, boxed as an Integer.
        encodeValue(index);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        onElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        onElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        onElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        onElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeInt(int value) {
        encodeValue(value);
    }


    /**
     * Despite its name, calls onPositioned with the content's LayoutCoordinates each time its
     * position may have changed: every caller's block stores the coordinates or their size.
     */
    public static final Modifier withPointerInput(Modifier modifier, Function1 onPositioned) {
        return DrawingUtils.onPositioned(modifier, onPositioned);
    }
}
