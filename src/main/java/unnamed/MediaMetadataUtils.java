/*
 * Static helpers and shared constants. The static initializer fills every final field once, when
 * the class loads: composable lambdas, small int tables, camera metadata tag names and two
 * telemetry features. decodeByteOrderedBuffer normalizes a byte buffer into a BitReader, and
 * readVariableLengthValue pulls prefix-coded numbers from a BitReader. The composables follow the
 * Compose restart-group pattern: they pack per-parameter change bits, skip when nothing changed,
 * and register a block that re-runs them. They work in pairs: ShareMenuContent feeds
 * ShareMenuItems, ClickableCard feeds CardContainer, and CardContainer calls
 * rememberAndroidViewState. createOffsetMapping drives the two offset checks.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.reflect.KFunction;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import unnamed.textmap.ScanCounter;
import unnamed.mmuinit.ConstLambda;
import unnamed.mmuinit.ObjectHolder;
import unnamed.mmuinit.TextStyleFactory;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;

import kotlin.reflect.KClass;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.Deferred;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;

import unnamed.mmuparts.BottomSheets;
import unnamed.mmuparts.CardContent;
import unnamed.mmuparts.ClickableModifierElement;
import unnamed.mmuparts.ContentRenderers;
import unnamed.mmuparts.ShareMenuItemsContent;
import unnamed.mmuparts.StateSetterLambda;
import unnamed.mmuparts.ViewCallback;
import unnamed.mmuparts.ViewHost;
import unnamed.mmuparts.ViewLocals;
import androidx.glance.action.ActionParameters;

public abstract class MediaMetadataUtils {
    /** Read only by SwitchingComposableLambda kind 27, which nothing builds: values not known. */
    public static Object d;
    /**
     * Written and read nowhere in this class.
     */
    public static Object e;
    /**
     * A zero-length array shared by all users, so none of them needs to allocate its own.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final ComposableLambda FADE_IN_SPEC;
    public static final ComposableLambda FADE_OUT_SPEC;
    public static final ComposableLambda SCALE_OUT_SPEC;
    public static final byte[] EMPTY_BUFFER;
    public static final ObjectHolder DEFAULT_TEXT_STYLE;
    public static final int[] PREFIX_LENGTHS;
    public static final int[] EMPTY_INTS;
    public static final int[] EMPTY_INTS_B;
    public static final int[] EMPTY_INTS_C;
    public static final int[] CHUNK_SIZES_A;
    public static final int[] CHUNK_SIZES_B;
    public static final int[] CHUNK_SIZES_C;
    public static final int[] CHUNK_SIZES_D;
    public static final int[] CHUNK_SIZES_E;
    public static final ValueWrapper SHARED_FORMAT;
    public static final TextStyleFactory DEFAULT_SPAN_STYLE;
    public static final ActionParameters.Key CHECKED_EXTRA_KEY;
    public static final ScanCounter ZERO_RANGE;
    public static final String[] CAMERA_MOTION_PHOTO_TAGS;
    public static final String[] CAMERA_TIMESTAMP_TAGS;
    public static final String[] CAMERA_OFFSET_TAGS;
    public static final com.google.android.gms.common.Feature CLIENT_TELEMETRY_TYPE;
    public static final com.google.android.gms.common.Feature CLIENT_NOTIFICATION_TYPE;
    public static final com.google.android.gms.common.Feature[] TELEMETRY_TYPES;

    static {
        // The byte passed to ConstLambda and the similar wrappers selects which behaviour the
        // shared lambda class runs. The ComposableLambdaImpl keys must stay stable, because the
        // runtime uses them to match groups across recompositions.
        ConstLambda fadeInLambda = new ConstLambda((byte) 0);
        FADE_IN_SPEC = new ComposableLambdaImpl(1829149125, false, fadeInLambda);
        ConstLambda fadeOutLambda = new ConstLambda((byte) 1);
        FADE_OUT_SPEC = new ComposableLambdaImpl(-1302236986, false, fadeOutLambda);
        ComposableSingletonContent scaleOutLambda = new ComposableSingletonContent((byte) 13);
        SCALE_OUT_SPEC = new ComposableLambdaImpl(-1559473126, false, scaleOutLambda);
        // A second zero-length byte array, separate from EMPTY_BYTES, so the two references are
        // never the same object.
        EMPTY_BUFFER = new byte[0];
        DEFAULT_TEXT_STYLE = new ObjectHolder((byte) 16);
        // Sixteen entries that never decrease, running from 1 to 8.
        PREFIX_LENGTHS = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        EMPTY_INTS = new int[]{};
        EMPTY_INTS_B = new int[]{};
        EMPTY_INTS_C = new int[]{};
        // Each chunk table has four ascending entries, which is exactly what
        // readVariableLengthValue can index for prefix counts 0 through 3.
        CHUNK_SIZES_A = new int[]{5, 8, 10, 12};
        CHUNK_SIZES_B = new int[]{6, 9, 12, 15};
        CHUNK_SIZES_C = new int[]{2, 4, 6, 8};
        CHUNK_SIZES_D = new int[]{9, 11, 13, 16};
        CHUNK_SIZES_E = new int[]{5, 8, 10, 12};
        SeedHolder seedHolder = new SeedHolder((byte) 0);
        SHARED_FORMAT = new ValueWrapper(seedHolder);
        DEFAULT_SPAN_STYLE = new TextStyleFactory((byte) 23);
        // Key under which a Glance action parameter carries the platform's checked-state widget
        // extra.
        CHECKED_EXTRA_KEY = new ActionParameters.Key("android.widget.extra.CHECKED");
        ZERO_RANGE = new ScanCounter(0, 0);
        // Each property name appears with both the Camera and the GCamera prefix, so a lookup can
        // match either spelling.
        CAMERA_MOTION_PHOTO_TAGS = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
        CAMERA_TIMESTAMP_TAGS = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
        CAMERA_OFFSET_TAGS = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
        // Both features declare version 1, and TELEMETRY_TYPES groups the two for code that needs
        // them as an array.
        CLIENT_TELEMETRY_TYPE = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
        CLIENT_NOTIFICATION_TYPE = new com.google.android.gms.common.Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);
        TELEMETRY_TYPES = new com.google.android.gms.common.Feature[]{CLIENT_TELEMETRY_TYPE, CLIENT_NOTIFICATION_TYPE};
    }

    /**
     * Reads a variable-length value: up to three set prefix bits select how many extra bits follow,
     * and the widths of the skipped ranges are added as an offset.
     */
    public static int readVariableLengthValue(BitReader bits, int[] lengthIncrement) {
        int prefixDecodingTableIndex = 0;
        // Reads at most three bits. A 0 bit ends the prefix and is consumed; after three 1 bits,
        // no fourth bit is read.
        while (prefixDecodingTableIndex < 3 && bits.readBit()) {
            prefixDecodingTableIndex++;
        }
        int offset = 0;
        // Adds the size of every shorter range, so the ranges follow each other without gaps. With
        // table {2,4,6,8}, prefix 0 gives 0..3, prefix 1 gives 4..19 and prefix 2 gives 20..83.
        for (int i = 0; i < prefixDecodingTableIndex; i++) {
            offset += 1 << lengthIncrement[i];
        }
        // The table needs at least four entries, since index 3 is reachable. Example with
        // {2,4,6,8}: bits 1,1,0 give index 2 and offset 4+16=20, then 6 more bits are read, so the
        // result lies in 20..83.
        int numExtraBits = lengthIncrement[prefixDecodingTableIndex];
        return bits.readBits(numExtraBits) + offset;
    }

    /**
     * Remembers a view host for the current view and binds it to the composition.
     */
    public static final ViewHost rememberAndroidViewState(Function0 callback, Composer composer, int changedFlags) {
        // The view comes from the composition local. The host is rebuilt when that view changes as
        // well as on first composition.
        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        // rememberedValue reads the next slot in order. This read and the one below must keep
        // their order, or each would get the other's stored object.
        Object rememberedValue = composer.rememberedValue();
        // The sentinel the composer returns for an unfilled slot. A remembered value equal to it
        // means first composition.
        Object empty = ConfigDefaults.DEFAULT_CONFIG;
        if (viewChanged || rememberedValue == empty) {
            rememberedValue = new ViewHost(view, null, callback);
            composer.updateRememberedValue(rememberedValue);
        }
        ViewHost viewHost = (ViewHost) rememberedValue;
        // The callback is keyed on the host instance, so a new host always gets a matching new
        // ViewCallback.
        boolean hostChanged = composer.changedInstance(viewHost);
        Object rememberedValue2 = composer.rememberedValue();
        if (hostChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ViewCallback(viewHost, (byte) 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        ComposeHelpers.bindEffect(viewHost, (Function1) rememberedValue2, composer);
        return viewHost;
    }

    /**
     * Called only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds): the bar
     * modifier that hands each new size of the bar to gesture (DispatchingFunction kind 6, which
     * sets the bar state's height offset limit from the measured height), as a Measure.
     */
    public static Modifier attach(Modifier modifier, Function1 gesture) {
        // The gesture runs on every size change, including the first measurement. The packed size
        // is wrapped in a Measure before it is handed over.
        return LayoutModifiers.onSizeChanged(modifier, size -> {
            gesture.invoke(new Measure(ComposeValueCalls.intSizePacked(size)));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Resolves the media type, preferring a specific primary type, then the fallback, then the
     * generic primary type.
     */
    public static final String resolveMimeType(String primary, String fallback) {
        String mimeType;
        // A primary that is blank, or that equals application/octet-stream ignoring case, is not
        // accepted on its own. A non-blank fallback wins over it.
        if (primary != null) {
            if (!StringsKt.isBlank(primary)) {
                mimeType = primary;
            } else {
                mimeType = null;
            }
            if (mimeType == null || mimeType.equalsIgnoreCase("application/octet-stream")) {
                mimeType = null;
            }
        } else {
            mimeType = null;
        }
        if (mimeType == null) {
            if (fallback == null || StringsKt.isBlank(fallback)) {
                fallback = null;
            }
            // With no usable fallback, a non-blank primary is still returned, even the generic
            // one. So ("application/octet-stream", " ") returns "application/octet-stream", while
            // (" ", null) returns null.
            if (fallback == null) {
                if (primary != null && !StringsKt.isBlank(primary)) {
                    return primary;
                }
                return null;
            }
            return fallback;
        }
        return mimeType;
    }

    /**
     * Always throws SerializationError. A null serialName produces the missing-discriminator
     * message; otherwise the message names the subclass and tells how to register it with the base
     * class.
     */
    public static final void throwSubclassNotFound(String serialName, KClass baseClass) {
        kotlin.reflect.KClass baseType = baseClass;
        String scope = "in the polymorphic scope of '" + baseType.getSimpleName() + "'";
        String message;
        if (serialName == null) {
            message = CommonHelpers.concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = StringBuilders.of("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            SharedHelpers.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseType.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationError(message);
    }

    /**
     * Accepts transformed offsets from 0 through transformedLength inclusive, because a cursor may
     * sit after the last character. Anything else is reported through Logger4.failState, with the
     * original and transformed offsets in the message.
     */
    public static final void checkOriginalToTransformed(int transformed, int transformedLength, int original) {
        if (!(transformed >= 0 && transformed <= transformedLength)) {
            Logger4.failState(EnumLabels.buildString(original, transformed, "OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ",
                    " is not in range of transformed text [0, ").append(transformedLength).append(']').toString());
        }
    }

    /**
     * Mirror of the previous check: the original offset must lie in 0..originalLength inclusive.
     */
    public static final void checkTransformedToOriginal(int original, int originalLength, int transformed) {
        if (!(original >= 0 && original <= originalLength)) {
            Logger4.failState(EnumLabels.buildString(transformed, original, "OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ",
                    " is not in range of original text [0, ").append(originalLength).append(']').toString());
        }
    }

    /**
     * Emits a box node with the given modifier and alignment and places the content in it.
     */
    public static final void ContainerWithModifier(ChainableStep modifier, BoxAlignment alignment, ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1959221577);
        // Bit 0 is the force flag. Each parameter then owns three bits, starting at bit 1 for
        // modifier and bit 4 for alignment. Here 4 means changed and 2 means unchanged.
        int flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        int alignmentDefault = defaultFlags & 2;
        // The masked value equals 146 only when bit 0 is clear and the low bit of each of the
        // first three parameter slots reports unchanged. A defaulted alignment counts as unchanged
        // through 0x30.
        if (((alignmentDefault != 0 ? flags | 0x30 : flags | (composer.changed(alignment) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alignmentDefault != 0) {
                // Bit 1 of defaultFlags means the caller left alignment out, so TOP_START is
                // substituted.
                alignment = BoxAlignment.TOP_START;
            }
            BoxNodeFactory factory = BoxNodeFactory.INSTANCE;
            composer.startReplaceGroup(578571862);
            composer.startReplaceGroup(-548224868);
            // Box nodes can only be emitted into a tree driven by a RemoteApplier. Any other
            // applier goes to ApplierChecks.invalidApplier instead.
            if (!(composer.getApplier() instanceof RemoteApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created only while inserting. During recomposition the existing node
            // is reused, and its modifier and alignment are set again.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(BoxSetters.MODIFIER, composer, modifier);
            ComposerUpdater.set(BoxSetters.ALIGNMENT, composer, alignment);
            content.invoke(composer, Integer.valueOf(6));
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // The restart block captures the resolved alignment, not the argument, so a re-run keeps
        // TOP_START when the default applied.
        BoxAlignment resolvedAlignment = alignment;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original changedFlags and defaultFlags are stored, so a re-run
            // recomputes the change bits from the same starting point.
            endRestartGroup.updateScope(new ContainerWithModifierBlock(modifier, resolvedAlignment, content, changedFlags, defaultFlags));
        }
    }

    /**
     * Collects the menu state and title from the view model and passes its handlers down to
     * {@link #ShareMenuItems}.
     */
    public static final void ShareMenuContent(CollectionViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(1050874101);
        int flags = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags;
        // Skips only when bit 0 is clear and the view model slot reads 2 (unchanged). Otherwise
        // the state is collected again.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            State menuStateHolder = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            UserState userState = (UserState) SnapshotStateKt.collectAsState(viewModel.owner, null, composer, 0, 1).getValue();
            String title;
            // A NamedUser supplies its own name as the title. A DefaultOwner uses a string
            // resource. Any other state ends in CommonHelpers.noBranchMatched.
            if (userState instanceof NamedUser) {
                composer.startReplaceGroup(572708890);
                composer.endReplaceGroup();
                title = ((NamedUser) userState).name;
            } else {
                if (!(userState instanceof DefaultOwner)) {
                    throw CommonHelpers.noBranchMatched(572705515, composer, false);
                }
                title = ComposeShortcuts.groupedStringResource(composer, 572711333, 2131952303, composer, false);
            }
            UiState menuState = (UiState) menuStateHolder.getValue();
            // A slot value of 4 means the caller already knows the view model changed. In that
            // case every handler below is rebuilt without asking the composer.
            int viewModelFlags = flags & 0xe;
            int closeInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The six handler references occupy six consecutive remembered slots, read in a fixed
            // order. Each is rebuilt only when the view model instance changes, so ShareMenuItems
            // sees stable lambdas across recompositions.
            if (closeInvalid != 0 || rememberedValue == empty) {
                CollectionCommandReference reference = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onCloseMenuManuallyClicked", "onCloseMenuManuallyClicked()V", 0,
                        (byte) 15);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function0 onCloseMenu = (Function0) (KFunction) rememberedValue;
            int switchInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();
            if (switchInvalid != 0 || rememberedValue2 == empty) {
                // This is the only handler that takes an argument, the new switch value, so it is
                // a Function1 while the others are Function0.
                PublicSwitchAction router = new PublicSwitchAction(1, viewModel, CollectionViewModel.class, "onPublicSwitchChanged", "onPublicSwitchChanged(Z)V", 0);
                composer.updateRememberedValue(router);
                rememberedValue2 = router;
            }
            Function1 onPublicSwitchChanged = (Function1) (KFunction) rememberedValue2;
            int shareInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue3 = composer.rememberedValue();
            if (shareInvalid != 0 || rememberedValue3 == empty) {
                CollectionCommandReference reference = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onShareLinkOpened", "onShareLinkOpened()V", 0, (byte) 16);
                composer.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            Function0 onShareLinkOpened = (Function0) (KFunction) rememberedValue3;
            int cloneInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue4 = composer.rememberedValue();
            if (cloneInvalid != 0 || rememberedValue4 == empty) {
                CollectionCommandReference reference = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onCloneMenuOpened", "onCloneMenuOpened()V", 0, (byte) 17);
                composer.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            Function0 onCloneMenuOpened = (Function0) (KFunction) rememberedValue4;
            int renameInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue5 = composer.rememberedValue();
            if (renameInvalid != 0 || rememberedValue5 == empty) {
                CollectionCommandReference reference = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onRenameMenuOpened", "onRenameMenuOpened()V", 0, (byte) 18);
                composer.updateRememberedValue(reference);
                rememberedValue5 = reference;
            }
            Function0 onRenameMenuOpened = (Function0) (KFunction) rememberedValue5;
            int deleteInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue6 = composer.rememberedValue();
            if (deleteInvalid != 0 || rememberedValue6 == empty) {
                CollectionCommandReference reference = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onDeleteMenuOpened", "onDeleteMenuOpened()V", 0, (byte) 19);
                composer.updateRememberedValue(reference);
                rememberedValue6 = reference;
            }
            Function0 onDeleteMenuOpened = (Function0) (KFunction) rememberedValue6;
            int unsubscribeInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedValue7 = composer.rememberedValue();
            if (unsubscribeInvalid != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new CollectionCommandReference(0, viewModel, CollectionViewModel.class, "onUnsubscribeMenuOpened", "onUnsubscribeMenuOpened()V", 0, (byte) 20);
                composer.updateRememberedValue(rememberedValue7);
            }
            ShareMenuItems(menuState, title, onCloseMenu, onPublicSwitchChanged, onShareLinkOpened, onCloneMenuOpened, onRenameMenuOpened, onDeleteMenuOpened,
                    (Function0) (KFunction) rememberedValue7, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds only the view model and the original flags. A re-run
            // collects the state again instead of reusing the old values.
            endRestartGroup.updateScope(new ShareMenuContentBlock(viewModel, changedFlags, (byte) 0));
        }
    }

    public static final void ShareMenuItems(UiState menuState, String title, Function0 onCloseMenu, Function1 onPublicSwitchChanged, Function0 onShareLinkOpened,
            Function0 onCloneMenuOpened, Function0 onRenameMenuOpened, Function0 onDeleteMenuOpened, Function0 onUnsubscribeMenuOpened, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(1950973133);
        int flags = (composer.changed(menuState) ? 4 : 2) | changedFlags;
        // A parameter's change bits are computed here only when the caller left its three-bit slot
        // at zero. Bits the caller already supplied are kept as they are.
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(onCloseMenu) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changedInstance(onPublicSwitchChanged) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= composer.changedInstance(onShareLinkOpened) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= composer.changedInstance(onCloneMenuOpened) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            flags |= composer.changedInstance(onRenameMenuOpened) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            flags |= composer.changedInstance(onDeleteMenuOpened) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            flags |= composer.changedInstance(onUnsubscribeMenuOpened) ? 67108864 : 33554432;
        }
        // 0x2492493 picks bit 0 plus the low bit of all nine parameter slots. 38347922 (0x2492492)
        // means all nine report unchanged and no recomposition is forced.
        if (((0x2492493 & flags) != 38347922 || !composer.getSkipping())) {
            ComposableLambda content = ComposableLambdas.remember(996053380, new ShareMenuItemsContent(menuState, onPublicSwitchChanged, onShareLinkOpened, onCloneMenuOpened,
                    onRenameMenuOpened, onDeleteMenuOpened, onUnsubscribeMenuOpened), composer);
            // Shifting by 3 moves the title slot (bits 4–6) to bits 1–3 and the close-handler slot
            // (bits 7–9) to bits 4–6. Those are their positions as the first two arguments of
            // BottomSheets.show.
            int shifted = flags >> 3;
            // 0x6000 marks the content argument's slot (bits 13–15) with both low bits. The
            // default mask 12 sets bits 2 and 3, so the null and 0L arguments take their defaults.
            BottomSheets.show(title, onCloseMenu, null, 0L, content, composer, shifted & 0xe | 0x6000 | shifted & 0x70, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShareMenuItemsBlock(menuState, title, onCloseMenu, onPublicSwitchChanged, onShareLinkOpened, onCloneMenuOpened, onRenameMenuOpened,
                    onDeleteMenuOpened, onUnsubscribeMenuOpened, changedFlags));
        }
    }




    public static final void HighlightedText(String text, TextSpec textSpec, TextStyle textStyle, Function5 renderer, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1394309178);
        // 0xc00 fills the renderer's slot with both low bits. Only text, textSpec and textStyle
        // then decide whether the call can skip.
        int flags = (composer.changed(text) ? 4 : 2) | changedFlags | (composer.changed(textSpec) ? 32 : 16) | (composer.changed(textStyle) ? 256 : 128) | 0xc00;
        Function5 resolvedRenderer;
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedRenderer = renderer;
        } else {
            composer.startDefaults();
            // The passed renderer is kept only when bit 0 is set and the defaults are still valid.
            // In every other case ContentRenderers.NO_OP is used, whatever the argument was.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedRenderer = renderer;
            } else {
                resolvedRenderer = ContentRenderers.NO_OP;
            }
            composer.endDefaults();
            // The rendered range runs from the first child span's start to the last child span's
            // end, so textSpec needs at least one child.
            int start = ((TextSpec) textSpec.getChildren().get(0)).start;
            int end = ((TextSpec) textSpec.getChildren().get(textSpec.getChildren().size() - 1)).end;
            TextSpec highlight = SpanLookup.findMatchingEntry(textSpec, SpanPredicates.HIGHLIGHT);
            CharSequence sequence;
            String highlightText;
            // The highlight, if any, is cut from the raw text by its span bounds. The main range
            // is passed through TextCleanup.clean before rendering.
            if (highlight != null && (sequence = text.subSequence(highlight.start, highlight.end)) != null) {
                highlightText = sequence.toString();
            } else {
                highlightText = null;
            }
            // flags & 0x1f80 forwards only the textStyle and renderer slots, the bits the renderer
            // reads for its own parameters.
            resolvedRenderer.invoke(TextCleanup.clean(text.subSequence(start, end).toString()), highlightText, textStyle, composer, flags & 0x1f80);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HighlightedTextBlock(text, textSpec, textStyle, resolvedRenderer, changedFlags, (byte) 1));
        }
    }

    public static final void HighlightedSubtitle(String text, TextSpec textSpec, TextStyle textStyle, Function5 renderer, Composer composer, int changedFlags) {
        composer.startRestartGroup(1859183210);
        int flags = changedFlags | (composer.changed(text) ? 4 : 2) | (composer.changed(textSpec) ? 32 : 16) | (composer.changed(textStyle) ? 256 : 128) | 0xc00;
        Function5 resolvedRenderer;
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedRenderer = renderer;
        } else {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedRenderer = renderer;
            } else {
                // Unlike HighlightedText, the fallback renderer here is ContentRenderers.DEFAULT.
                resolvedRenderer = ContentRenderers.DEFAULT;
            }
            composer.endDefaults();
            TextSpec highlight = SpanLookup.findMatchingEntry(textSpec, SpanPredicates.HIGHLIGHT);
            CharSequence sequence;
            String highlightText;
            if (highlight != null && (sequence = text.subSequence(highlight.start, highlight.end)) != null) {
                highlightText = sequence.toString();
            } else {
                highlightText = null;
            }
            int size = textSpec.getChildren().size();
            int minLastIndex = 3;
            // With fewer than three child spans nothing is rendered. The restart block is still
            // registered below.
            if (size >= 3) {
                int start = ((TextSpec) textSpec.getChildren().get(2)).start;
                // The end span is the one at index max(size−2, minLastIndex). With a highlight and
                // 5 children it is child 3; with a highlight and 4 children it is child 3; without
                // a highlight and 4 children it is child 2; with 3 children it is always child 2.
                if (highlightText == null || textSpec.getChildren().size() <= 3) {
                    minLastIndex = 2;
                }
                List spans = textSpec.getChildren();
                int lastIndex = textSpec.getChildren().size() - 2;
                resolvedRenderer.invoke(TextCleanup.clean(text.subSequence(start, ((TextSpec) spans.get(lastIndex >= minLastIndex ? lastIndex : minLastIndex)).end).toString()),
                        highlightText, textStyle, composer, flags & 0x1f80);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HighlightedTextBlock(text, textSpec, textStyle, resolvedRenderer, changedFlags, (byte) 0));
        }
    }


    public static final void ClickableCard(Modifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(2064964257);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (((flags & 0x13) != 18 || !composer.getSkipping())) {
            // Moves the content slot (bits 4–6) into the third argument's slot (bits 7–9) and
            // keeps the modifier slot. 0x30 marks the unused middle argument as already settled,
            // so CardContainer skips its own check for it.
            CardContainer(modifier, content, composer, flags << 3 & 0x380 | (flags & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardBlock(modifier, content, changedFlags, (byte) 0));
        }
    }

    public static final void CardContainer(Modifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(771959668);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // The middle parameter is always null in this call. Its bits only matter when a caller
            // leaves the slot at zero.
            flags |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        if (((flags & 0x93) != 146 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // Neither remembered value has a key, so the state and its setter are created once and
            // live as long as this call site.
            if (rememberedValue == empty) {
                // Structural equality means writing an equal value does not invalidate readers of
                // the state.
                androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState state = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(state);
                rememberedValue = state;
            }
            MutableState viewState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterLambda(viewState, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The setter built on viewState is the host's callback. The same state object is then
            // passed to CardContent, which links the host to the card content.
            ViewHost viewHost = rememberAndroidViewState((Function0) rememberedValue2, composer, 0);
            // Provides the host through ViewLocals.HOST only to the CardContent subtree.
            // Descendants read this host, not the enclosing one.
            ComposeHelpers.provide(ViewLocals.HOST.provides(viewHost), ComposableLambdas.remember(-291176396, new CardContent(modifier, viewState, content, (byte) 5), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardBlock(modifier, content, changedFlags, (byte) 1));
        }
    }







    public static final Object awaitAllDeferred(Collection collection, ContinuationImpl continuation) {
        // An empty collection returns EmptyList at once, without suspending and without building a
        // DeferredAwaiter.
        if (collection.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // The collection is copied into an array, so later changes to it do not affect this wait.
        // Every element must be a Deferred, or the array store fails.
        return new DeferredAwaiter((Deferred[]) collection.toArray(new Deferred[0])).await(continuation);
    }


    /**
     * A null input returns null, and an empty array returns the empty string.
     */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Rounds the sextet count up to a multiple of four. One byte gives (8+5)/6 = 2 sextets and
        // a length of 4 ("xx=="); two bytes give 3 sextets and one '='.
        int paddedLength = ((bytes.length * 8 + 5) / 6 + 3) / 4 * 4;
        StringBuilder builder = new StringBuilder(paddedLength);
        int bitPosition = 0;
        while (true) {
            int byteIndex = bitPosition / 8;
            int sextet;
            if (bytes.length <= byteIndex) {
                sextet = -1;
            } else {
                byte next;
                // At the last byte, a missing next byte is treated as 0, so the low bits of the
                // final sextet are zero-filled and no read goes past the end of the array.
                if (bytes.length - 1 == byteIndex) {
                    next = 0;
                } else {
                    next = bytes[byteIndex + 1];
                }
                // The position within each 24-bit group selects which of the four sextets to cut.
                // Sextet 0 is the top 6 bits of the byte; sextet 1 is the low 2 bits plus the next
                // byte's top 4; sextet 2 is the low 4 bits plus the next byte's top 2; sextet 3 is
                // the low 6 bits.
                int slot = bitPosition % 24 / 6;
                if (slot == 0) {
                    // The bytes are signed, so a right shift copies the sign bit into the high
                    // bits. The masks drop those copied bits, keeping every index in 0..63.
                    sextet = bytes[byteIndex] >> 2 & 0x3f;
                } else if (slot == 1) {
                    sextet = bytes[byteIndex] << 4 & 0x30 | next >> 4 & 0xf;
                } else if (slot == 2) {
                    sextet = bytes[byteIndex] << 2 & 0x3c | next >> 6 & 3;
                } else if (slot == 3) {
                    sextet = bytes[byteIndex] & 0x3f;
                } else {
                    sextet = 0;
                }
            }
            // Encoding stops on the first position past the input. Padding then fills out to the
            // precomputed length.
            if (sextet < 0) {
                for (int length = builder.length(); length < paddedLength; length++) {
                    builder.append('=');
                }
                return builder.toString();
            }
            builder.append((char) Base642.ALPHABET[sextet]);
            bitPosition += 6;
        }
    }

    /**
     * Validates an identity offset mapping on up to the first 100 offsets and the text end.
     */
    public static final TransformedText createOffsetMapping(VisualTransformation transformation, AnnotatedString annotatedText) {
        // The transformation is never invoked. getClass only makes a null argument fail here.
        transformation.getClass();
        int originalLength = annotatedText.getText().length();
        String text = annotatedText.getText();
        // The original and transformed lengths come from the same string, so each check tests an
        // identity mapping inside its range.
        int transformedLength = text.length();
        // Only the first 100 offsets plus the end offset are checked each way. For a 250-character
        // text that is 0..99 and 250.
        int originalSamples = Math.min(originalLength, 100);
        int transformedOffset = 0;
        for (int originalOffset = 0; originalOffset < originalSamples; originalOffset++) {
            checkOriginalToTransformed(originalOffset, transformedLength, originalOffset);
        }
        checkOriginalToTransformed(originalLength, transformedLength, originalLength);
        int transformedSamples = Math.min(transformedLength, 100);
        for (; transformedOffset < transformedSamples; transformedOffset++) {
            checkTransformedToOriginal(transformedOffset, originalLength, transformedOffset);
        }
        checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
        // The returned TransformedText keeps the input text unchanged. Its offset mapping is a
        // ScanCounter built from the text length twice.
        return new TransformedText(annotatedText, new ScanCounter(text.length(), text.length()));
    }

    public static BitReader decodeByteOrderedBuffer(byte[] bytes) {
        // Requires a non-empty array, since byte 0 is read without a length check.
        byte first = bytes[0];
        // Buffers that start with one of these four bytes are wrapped as they are, without a copy.
        // Every other buffer is copied first, so the caller's array is never modified.
        if (first != 127 && first != 100 && first != 64 && first != 113) {
            byte[] data = Arrays.copyOf(bytes, bytes.length);
            byte firstCopy = data[0];
            // Byte-swapped input is swapped back in pairs
            if (firstCopy == -2 || firstCopy == -1 || firstCopy == 37 || firstCopy == -14 || firstCopy == -24) {
                // Swaps each adjacent pair of bytes. With an odd length, the last byte stays where
                // it is.
                for (int i = 0; i < data.length - 1; i += 2) {
                    byte swapped = data[i];
                    int nextIndex = i + 1;
                    data[i] = data[nextIndex];
                    data[nextIndex] = swapped;
                }
            }
            BitReader target = new BitReader(data, data.length);
            // The test reads the first byte after any swap, not the byte the caller passed.
            if (data[0] == 31) {
                // Repacks 14-bit words (each preceded by two padding bits) into a continuous stream
                BitReader source = new BitReader(data, data.length);
                while (source.bitsLeft() >= 16) {
                    source.skipBits(2);
                    int value = source.readBits(14) & 0x3fff;
                    // firstChunk is the number of bits still free in the writer's current byte, at
                    // most 14. Example: at bitOffset 3 it is 5, so the top 5 of the 14 bits go
                    // into that byte.
                    int firstChunk = Math.min(8 - target.bitOffset, 14);
                    int bitOffset = target.bitOffset;
                    int firstShift = 8 - bitOffset - firstChunk;
                    byte[] buffer = target.data;
                    int byteOffset = target.byteOffset;
                    // The mask keeps the top bitOffset bits and the low firstShift bits, and
                    // clears only the bits about to be written. At bitOffset 3 the low byte of the
                    // mask is 0xE0.
                    byte cleared = buffer[byteOffset] = (byte) ((65280 >> bitOffset | (1 << firstShift) - 1) & buffer[byteOffset]);
                    int remaining = 14 - firstChunk;
                    buffer[byteOffset] = (byte) (cleared | value >>> remaining << firstShift);
                    int index = byteOffset + 1;
                    byte[] output;
                    while (true) {
                        output = target.data;
                        // Whole bytes are written while more than 8 bits remain. At bitOffset 3
                        // this writes bits 8..1 of the value, leaving 1 bit.
                        if (remaining <= 8) {
                            break;
                        }
                        output[index] = (byte) (value >>> remaining - 8);
                        remaining -= 8;
                        index++;
                    }
                    int lastShift = 8 - remaining;
                    // The last remaining bits are left-aligned in the final byte, and that byte's
                    // low lastShift bits are kept. So 5 + 8 + 1 bits make up the 14 in the
                    // example.
                    output[index] = (byte) ((value & (1 << remaining) - 1) << lastShift | (output[index] &= (1 << lastShift) - 1));
                    // The write position is advanced separately from the byte writes above, then
                    // passed to checkOffset.
                    target.skipBits(14);
                    target.checkOffset();
                }
            }
            // reset is called whether or not any words were repacked.
            target.reset(data.length, data);
            return target;
        }
        return new BitReader(bytes, bytes.length);
    }



    public static final Modifier clickableModifier(Modifier modifier, Function1 callback) {
        // The click element is appended after the existing chain, so modifiers already in the
        // chain apply before it.
        return modifier.then(new ClickableModifierElement(callback));
    }


    /** The lookup table of a processor, or null; named only by SwitchLambda kind 22, which nothing builds, so no body is known. */
    public static unnamed.swl.LookupTable w(unnamed.swl.DataProcessor processor) {
        // Any call ends in UnsupportedOperationException; no table and no null is ever returned.
        throw new UnsupportedOperationException("SwitchLambda kind 22: MediaMetadataUtils.w");
    }
}
