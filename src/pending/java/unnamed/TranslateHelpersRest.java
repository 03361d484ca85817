/*
 * Helpers that reach the rest of TranslateHelpers through subclassing: a task submitter that hands
 * a block to an Executor and returns a future-backed result, a recursive rewrite of span lists,
 * two factories that wrap a Modifier in composed lambdas, and four composables. Each composable
 * follows Compose's restart-group pattern: it merges the caller's changed flags with its own
 * comparisons into a dirty mask, skips when every slot reads as unchanged, and registers a restart
 * lambda holding its arguments. showSearchField keeps the selection state and passes it to
 * showStaticText, which wires a selection manager into pointer, focus and key modifiers.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.text.MatchResult;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ru.yandex.translate.core.TranslateApp;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Split off TranslateHelpers: members that nothing outside it calls and that need classes the tree
 * lacks (sharedCache, submitTask, copyWithRewrittenNodes, applyStyleModifier, showPanelSection, showBanner, applyPulseModifier).
 * Also showSearchField (and showStaticText, which only it calls), called only from DispatchLambda kind 2, which
 * nothing builds, and from its own SearchFieldRestart.
 * They reach TranslateHelpers's other members through the subclass.
 */
abstract class TranslateHelpersRest extends TranslateHelpers {

    public static CanvasWrapper sharedCache;

    /**
     * Runs block on executor and hands back a result backed by the completer's future. A failure
     * to submit is not thrown to the caller; it is stored as the future's exception instead.
     */
    public static final ListenableResult submitTask(TaskContext context, String name, Executor executor, Function0 block) {
        Unit unit = Unit.INSTANCE;
        // The holder starts at StateDefaults.initialValue and is given to the ExecutorTask
        // together with the completer.
        ValueHolder holder = new ValueHolder(StateDefaults.initialValue);
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingFuture();
        // The completer and its future point at each other: the future is built from the completer
        // and then stored back into it, so whatever holds the completer reaches the same future
        // that is returned below.
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        // The tag is TaskTag.class until execute returns normally. It becomes Unit only on that
        // path, because the next line is skipped when execute throws.
        completer.tag = TaskTag.class;
        try {
            executor.execute(new ExecutorTask(context, name, block, holder, completer));
            completer.tag = unit;
        } catch (Exception e) {
            // If execute throws, for example by rejecting the task, the exception completes the
            // delegate, and the caller sees it through the returned ListenableResult.
            future.delegate.setException(e);
        }
        return new ListenableResult(future);
    }

    /**
     * Returns a new list with the same order and length as nodes. StyledSpans keyed by imageKey or
     * autolink are re-keyed to rootKey, and GroupSpans are rebuilt around a recursive copy of
     * their lines. Recursion depth equals the nesting depth of groups.
     */
    public static final ArrayList copyWithRewrittenNodes(List nodes) {
        StyleKey blockTag = UiHelpers.rootKey;
        Iterable iterable = (Iterable) nodes;
        // Capacity comes from the input's size when it is a Collection, and falls back to 10
        // otherwise.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TextSpec item : (Iterable<TextSpec>) iterable) {
            if (item instanceof StyledSpan) {
                item = (StyledSpan) item;
                StyleKey styleKey = (StyleKey) item.key;
                if (Intrinsics.areEqual(styleKey, DensityUtils.imageKey) || Intrinsics.areEqual(styleKey, SharedKeys.autolink)) {
                    // Only the key changes; start and end are kept. Example: StyledSpan(imageKey,
                    // 3, 9) becomes StyledSpan(rootKey, 3, 9), and a span with any other key is
                    // added as it is.
                    item = new StyledSpan(blockTag, item.start, item.end);
                }
            } else if (item instanceof GroupSpan) {
                GroupSpan group = (GroupSpan) item;
                // The group keeps its key, and only its lines are rewritten, by the same rules and
                // at any depth.
                item = new GroupSpan(group.key, copyWithRewrittenNodes(group.lines));
            }
            // Any other span, and any StyledSpan whose key did not match, is added as the same
            // instance.
            destination.add(item);
        }
        return destination;
    }

    /**
     * Wraps modifier in a composed factory that captures shape together with a ShapeLambdas of
     * kind 27. The styling is applied inside those lambdas when the composed modifier is
     * materialized.
     */
    public static final Modifier applyStyleModifier(Modifier modifier, ShapeSpec shape) {
        ShapeLambdas shapeLambda = new ShapeLambdas((byte) 27);
        return ComposeHelpers.composed(modifier, new ComposedLambdas(shapeLambda, shape, (byte) 7));
    }

    /**
     * Resolves the panel's optional styling objects, provides them together with state, colors,
     * typography, components and animations as composition locals, and composes PanelContent
     * inside that provider.
     */
    public static final void showPanelSection(MdState state, MdColors colors, MdTypography typography, Modifier modifier, MdPadding padding,
            MdDimens dimens, MdImageTransformer imageTransformer, MdAnnotator annotator, MdExtendedSpans extendedSpans,
            MdInlineContent inlineContent, MdComponents components, MdAnimations animations, Function2 loadingContent,
            Function3 successContent, Function2 errorContent, Composer composer, int changed) {
        composer.startRestartGroup(1321379459);
        // Compose changed encoding: each parameter has a 3-bit slot starting at bit 1, where 4 in
        // the slot means different and 2 means same. Here state fills slot 0, colors slot 1
        // (32/16) and typography slot 2 (256/128).
        int dirtyState = changed | (composer.changed(state) ? 4 : 2);
        // 0x12492000 writes the same code into slots 4 through 9 without comparing them, so only
        // state, colors, typography and the caller's bits for slot 3 can make the body run.
        int dirty = dirtyState | (composer.changed(colors) ? 32 : 16) | (composer.changed(typography) ? 256 : 128) | 0x12492000;
        // A second mask covers the parameters past the first ten: components in slot 0 and
        // animations in slot 1. 0x6d80 marks its slots 2 to 4 as static.
        int dirtyExtra = (composer.changed(components) ? 4 : 2) | (composer.changed(animations) ? 32 : 16) | 0x6d80;
        MdPadding paddingValue;
        MdDimens dimensValue;
        MdImageTransformer transformerValue;
        MdAnnotator annotatorValue;
        MdExtendedSpans spansValue;
        MdInlineContent inlineValue;
        Function2 loadingValue;
        Function3 successValue;
        Function2 errorValue;
        // Skips only when the same bit is set in all ten primary slots (0x12492492 = 306783378)
        // and in the five secondary slots (0x2492 = 9362), force bit 0 is clear, and the composer
        // allows skipping. Example: a change in colors puts 32 in slot 1, the masked value no
        // longer matches, and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the arguments are kept as passed and go into the restart lambda
            // unchanged.
            paddingValue = padding;
            dimensValue = dimens;
            transformerValue = imageTransformer;
            annotatorValue = annotator;
            spansValue = extendedSpans;
            inlineValue = inlineContent;
            loadingValue = loadingContent;
            successValue = successContent;
            errorValue = errorContent;
        } else {
            composer.startDefaults();
            // Bit 0 of changed is the force flag of a restart. With valid defaults, the default
            // block is not rebuilt and the passed values, which earlier passes resolved, are
            // reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                paddingValue = padding;
                dimensValue = dimens;
                transformerValue = imageTransformer;
                annotatorValue = annotator;
                spansValue = extendedSpans;
                inlineValue = inlineContent;
                loadingValue = loadingContent;
                successValue = successContent;
                errorValue = errorContent;
            } else {
                // Each default is built in its own replace group, and each optional parameter is
                // replaced here whatever the caller passed. Block padding is 8 on all sides; list
                // padding is 16 on the left and right.
                composer.startReplaceGroup(-1184703318);
                PaddingSpec blockPadding = new PaddingSpec(8.0F, 8.0F, 8.0F, 8.0F);
                PaddingSpec listPadding = new PaddingSpec(16.0F, 0.0F, 16.0F, 0.0F);
                PaddingSpec itemPadding = LayoutSpecs.paddingValues(1, 0.0F);
                ZeroPadding zeroPadding = new ZeroPadding();
                paddingValue = new MdPadding(8.0F, blockPadding, listPadding, itemPadding, zeroPadding);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1463461627);
                dimensValue = new MdDimens();
                composer.endReplaceGroup();
                transformerValue = new MdImageTransformer();
                AnnotatorLambdas annotatorLambda = new AnnotatorLambdas((byte) 29);
                annotatorValue = new MdAnnotator(annotatorLambda);
                composer.startReplaceGroup(158894666);
                spansValue = new MdExtendedSpans();
                composer.endReplaceGroup();
                composer.startReplaceGroup(285421387);
                inlineValue = new MdInlineContent(EmptyMaps.INSTANCE);
                composer.endReplaceGroup();
                // Loading and error content are remembered composable lambdas over modifier
                // (PanelLambdas kinds 0 and 1). Success content is set to DefaultBlocks.empty.
                ComposableLambda loading = ComposableLambdaKt.rememberComposableLambda(-1499195748, true, new PanelLambdas(modifier, (byte) 0), composer, 54);
                ComposableLambda emptyBlock = DefaultBlocks.empty;
                errorValue = ComposableLambdaKt.rememberComposableLambda(-2097604248, true, new PanelLambdas(modifier, (byte) 1), composer, 54);
                successValue = emptyBlock;
                loadingValue = loading;
            }
            composer.endDefaults();
            // The resolved values go in as composition locals so that PanelContent, and anything
            // it composes, reads them. referenceLinks is taken from state on each pass that
            // reaches this call.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{MarkdownLocals.referenceLinks.provides(state.referenceLinks()),
                    MarkdownLocals.padding.provides(paddingValue), MarkdownLocals.dimens.provides(dimensValue),
                    MarkdownLocals.colors.provides(colors), MarkdownLocals.typography.provides(typography),
                    MarkdownLocals.imageTransformer.provides(transformerValue), MarkdownLocals.annotator.provides(annotatorValue),
                    MarkdownLocals.extendedSpans.provides(spansValue), MarkdownLocals.inlineContent.provides(inlineValue),
                    MarkdownLocals.components.provides(components), MarkdownLocals.animations.provides(animations)}, ComposableLambdaKt.rememberComposableLambda(-312968381, true, new PanelContent(state, errorValue, modifier, loadingValue, successValue, components), composer, 54), composer, 56);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
        // the restart passes the resolved values back, so defaults built on the first pass are
        // reused on later passes.
        if (restartScope != null) {
            restartScope.updateScope(new PanelSectionRestart(state, colors, typography, modifier, paddingValue, dimensValue, transformerValue,
                    annotatorValue, spansValue, inlineValue, components, animations, loadingValue, successValue, errorValue, changed));
        }
    }

    /**
     * Draws a box that fills the maximum size and composes the BannerLambdas content of kind 5
     * inside it, with all five inputs captured.
     */
    public static final void showBanner(ElementSource source, ContentProvider2 provider, NotificationIconSource icon, ImageSizer sizer, ImageOptions options, Composer composer, int changed) {
        composer.startRestartGroup(-2045172818);
        // Slots 0 to 2 compare by equality, while sizer in slot 3 uses changedInstance. All four
        // are ORed onto the caller's changed bits.
        int dirty = (composer.changed(source) ? 4 : 2) | changed | (composer.changed(provider) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changedInstance(sizer) ? 2048 : 1024);
        // options in slot 4 is compared only when the caller left bits 13 and 14 empty; otherwise
        // the caller's verdict stands.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(options) ? 16384 : 8192;
        }
        // The body runs unless slots 0 to 4 all read same (0x2492 = 9362) with force bit 0 clear
        // and skipping allowed.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            ComposeWidgets.box(wrapBoundsModifier(ColorTokens.IDENTITY).andThen(FillSteps.fillMaxSize), 0,
                    ComposableLambdaKt.rememberComposableLambda(-651833948, true, new BannerLambdas(source, provider, icon, sizer, options, (byte) 5), composer, 54), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart gets the original changed value, not dirty, so each comparison is made
            // again on the rerun.
            restartScope.updateScope(new WidgetRestartLambdas(source, provider, icon, sizer, options, changed, (byte) 2));
        }
    }

    /**
     * Bit 0 of i marks alphaRange as omitted and replaces it with ScaleRange(0.8, 1.0); for
     * example, i = 1 discards the passed range. The scale range is always ScaleRange(0.9, 1.0).
     */
    public static Modifier applyPulseModifier(Modifier modifier, ScaleRange alphaRange, Function0 interactionSource, int i) {
        if ((i & 1) != 0) {
            alphaRange = new ScaleRange(0.8F, 1.0F);
        }
        ScaleRange scaleRange = new ScaleRange(0.9F, 1.0F);
        return ComposableLambdas.composed(modifier, new PulseLambdas(interactionSource, alphaRange, scaleRange, (byte) 19));
    }

    /**
     * Keeps a selection in remembered state and renders showStaticText with that selection and a
     * setter that writes back into the state.
     */
    public static final void showSearchField(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1949207773);
        // OR-ing in 6 writes the static code into slot 0, so modifier is never compared. The skip
        // test (dirty & 0x13) == 18 then needs bit 4, content's same bit, set and force bit 0
        // clear.
        int dirty = changed | 6;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Created once per call site. The selection starts as null, and with structural
                // equality, writing an equal range does not invalidate readers.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectionState = (MutableState) remembered;
            SelectionRange selection = (SelectionRange) selectionState.getValue();
            Object setter = composer.rememberedValue();
            if (setter == empty) {
                // Remembered once, so showStaticText gets the same setter instance on every pass
                // and its changedInstance check for slot 2 stays stable.
                setter = new StateSetterLambdas(selectionState, (byte) 20);
                composer.updateRememberedValue(setter);
            }
            Function1 onSelectionChange = (Function1) setter;
            Modifier identity = Modifier.Companion;
            // 3462 = 0xD86 marks slots 0, 2 and 3 as static (6, 0x180, 0xC00) and leaves slot 1
            // empty, so showStaticText compares only selection.
            showStaticText(identity, selection, onSelectionChange, content, composer, 3462);
            // The body always passes Modifier.Companion down, and the restart lambda receives it
            // in place of the caller's modifier.
            modifier = identity;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchFieldRestart(modifier, content, changed, (byte) 2));
        }
    }

    /**
     * Builds a selection manager around the given selection and attaches it to a layout through
     * pointer, focus, key and layout modifiers. The content is composed inside, and the manager is
     * disposed through a DisposableEffect.
     */
    public static final void showStaticText(Modifier modifier, SelectionRange selection, Function1 onSelectionChange, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-917932944);
        int dirty;
        // Each slot is compared only when the caller left it empty. From showSearchField, slots 0,
        // 2 and 3 arrive as static, so only selection is compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selection) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectionChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        boolean fallback = true;
        // Skips when slots 0 to 3 all read same (0x492 = 1170) with force bit 0 clear and skipping
        // allowed. fallback stays true and is used only in the magnifier test below.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SelectionLambdas((byte) 6);
                composer.updateRememberedValue(remembered);
            }
            Function0 init = (Function0) remembered;
            // The registrar is restored through SelectionSaverState.saver after recreation. With
            // an empty inputs array no key resets it, and the remembered init lambda keeps the
            // factory the same on each pass.
            SelectionSaverState registrar = (SelectionSaverState) SaveableState.rememberSaveable(inputs, SelectionSaverState.saver, init, composer, 384);
            Object managerValue = composer.rememberedValue();
            if (managerValue == empty) {
                // The manager is created once per call site. The steps below overwrite its
                // callbacks, haptics, selection, context menu and scope on every pass that reaches
                // them.
                managerValue = new SelectionManager(registrar);
                composer.updateRememberedValue(managerValue);
            }
            SelectionManager manager = (SelectionManager) managerValue;
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // A coroutine scope tied to this composition; the canceller cancels it when the
                // call leaves the composition.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            manager.haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            boolean copyChanged = composer.changed(scope) | composer.changed(clipboard);
            Object copyValue = composer.rememberedValue();
            // The copy callback is rebuilt only when the scope or clipboard instance changes, and
            // otherwise the remembered one is reused.
            if (copyChanged || copyValue == empty) {
                copyValue = new SelectionCallbacks(scope, clipboard, (byte) 0);
                composer.updateRememberedValue(copyValue);
            }
            manager.onCopy = (Function1) copyValue;
            TextToolbar toolbar = (TextToolbar) composer.consume(CompositionLocalsKt.getLocalTextToolbar());
            // Rebuilt on each pass so the manager always calls the current onSelectionChange, and
            // not one captured earlier.
            manager.onSelectionChange = new SelectionCallbacks(manager, onSelectionChange, (byte) 1);
            manager.updateSelection(selection);
            composer.startReplaceGroup(-82280708);
            manager.contextMenu = ContextMenus.remember(TextKind.StaticText, null, composer, 54);
            manager.scope = scope;
            composer.endReplaceGroup();
            manager.refresh();
            SelectionHandleLambdas handleLambdas = new SelectionHandleLambdas(manager, (byte) 2);
            PointerLambdas pointerLambdas = new PointerLambdas(manager, handleLambdas, (byte) 5);
            Modifier identity = Modifier.Companion;
            // Chain from the inside out: a pointerInput keyed on Unit, a position callback, the
            // manager's focus requester, a focus-change callback, and finally focusable(true).
            Modifier focusModifier = ModifierFactory.focusable(ContainerModifiers.onFocusChanged(SharedKeys.withFocusRequester(
                    LayoutCallbacks.onPositioned(PointerInputs.pointerInput(identity, Unit.INSTANCE, pointerLambdas),
                            new SelectionModifierLambdas(manager, (byte) 4)), manager.focusRequester),
                    new SelectionModifierLambdas(manager, (byte) 5)), true, null);
            SelectionModifierLambdas keyLambdas = new SelectionModifierLambdas(manager, (byte) 6);
            // A second pointerInput with its own key carries the key-input lambdas, and
            // onPreviewKey adds the CopyLambdas handler on top.
            Modifier keyModifier = KeyModifiers.onPreviewKey(PointerInputs.pointerInput(focusModifier, 8675309, new KeyInputLambdas(keyLambdas, (byte) 1)),
                    new CopyLambdas(manager, (byte) 5));
            // The magnifier is added only when the manager has a container layout and focus, the
            // selection is non-empty, and MagnifierSupport reports support. Example: start == end,
            // or a null selection (because !fallback is false), leaves identity unchanged.
            if (manager.containerLayout() != null && manager.hasFocus()) {
                SelectionRange current = manager.currentSelection();
                if ((current != null ? !Intrinsics.areEqual(current.start, current.end) : !fallback) && MagnifierSupport.isSupported()) {
                    identity = ComposeHelpers.composed(identity, new MagnifierLambdas(manager, (byte) 16));
                }
            }
            // The caller's modifier comes first, followed by the layout callback wrapped around
            // the key chain and the optional magnifier. The content is composed inside
            // SelectionContent with the manager and registrar.
            ElementRenderer.renderLayout(modifier.then(LayoutModifiers.onLayout(keyModifier.then(identity), new LayoutLambdas(manager, (byte) 10))),
                    ComposableLambdaKt.rememberComposableLambda(-1799563674, true, new SelectionContent(manager, registrar, content), composer, 54), composer, 48);
            boolean managerChanged = composer.changedInstance(manager);
            Object disposeValue = composer.rememberedValue();
            // The disposal lambda is rebuilt only when the manager instance changes.
            // DisposableEffect is keyed on the manager, so it reruns only in that case.
            if (managerChanged || disposeValue == empty) {
                disposeValue = new SelectionModifierLambdas(manager, (byte) 0);
                composer.updateRememberedValue(disposeValue);
            }
            EffectsKt.DisposableEffect(manager, (Function1) disposeValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the original arguments and changed value, with kind 6.
            restartScope.updateScope(new StaticTextRestart(modifier, selection, onSelectionChange, content, changed, (byte) 6));
        }
    }
}
