/*
 * Gathers Compose UI pieces, XMP parsing and widget layout helpers that reach the rest of
 * MediaMetadataUtils through inheritance. The composables share one pattern: open a restart group,
 * fold per-parameter comparisons into a flags word, skip when every parameter reports unchanged,
 * otherwise emit layout nodes, and finally register a Block object that reruns them on
 * recomposition. readMotionPhotoXmp walks XMP events up to the closing x:xmpmeta tag, taking
 * container items either from motion-photo attributes or from a directory read by
 * parseContainerDirectory. applyRemoteViewsLayout folds a modifier chain into local references and
 * applies size, click, padding and visibility to one RemoteViews view, with setWidth, setHeight
 * and isComplexSize deciding what each API level accepts.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.reflect.KFunction;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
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

/**
 * Split off MediaMetadataUtils: members that nothing outside it calls and that need classes the tree
 * lacks (DEFAULT_KEY_STYLE, ALT_KEY_STYLE, SettingsSwitchRow, MessageHeader, TintedSurface, IconWithLabel, LoadingIndicator, readMotionPhotoXmp, parseContainerDirectory, applyRemoteViewsLayout, setHeight, setWidth, resolveCardColors, asLayoutNode, isComplexSize, pointerModifier).
 * They reach MediaMetadataUtils's other members through the subclass.
 */
abstract class MediaMetadataUtilsRest extends MediaMetadataUtils {
    // MediaMetadataUtils's composable lambda constants that nothing reads.
    public static final ComposableLambda SLIDE_IN_SPEC;
    public static final ComposableLambda SLIDE_OUT_SPEC;
    public static final ComposableLambda SCALE_IN_SPEC;

    static {
        // Each constant wraps a SwitchingComposableLambda selected by its byte tag in a
        // ComposableLambdaImpl with a fixed group key and tracking turned off.
        SwitchingComposableLambda slideInLambda = new SwitchingComposableLambda((byte) 27);
        SLIDE_IN_SPEC = new ComposableLambdaImpl(-317800474, false, slideInLambda);
        SwitchingComposableLambda slideOutLambda = new SwitchingComposableLambda((byte) 5);
        SLIDE_OUT_SPEC = new ComposableLambdaImpl(1121639933, false, slideOutLambda);
        SwitchingComposableLambda scaleInLambda = new SwitchingComposableLambda((byte) 6);
        SCALE_IN_SPEC = new ComposableLambdaImpl(1773774118, false, scaleInLambda);
    }


    public static final TextStyleFactory DEFAULT_KEY_STYLE = new TextStyleFactory((byte) 0);

    public static final TextStyleFactory ALT_KEY_STYLE = new TextStyleFactory((byte) 5);

    /**
     * A full-width clickable row: content fills a weighted column on the left, and when showAction
     * holds an action slot follows, showing a loading indicator while isLoading or else an icon
     * button for iconRes. Bits 8, 0x10 and 0x20 of defaultFlags force showAction true, isLoading
     * false and indicatorActive false regardless of the values passed.
     */
    public static final void SettingsSwitchRow(Function0 onClick, Function0 onActionClick, int iconRes, boolean showAction, boolean isLoading, boolean indicatorActive,
            ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-852480424);
        int flags;
        // A parameter is compared only when the caller left its slot in changedFlags empty; the
        // first slot gets 4 for changed or 2 for unchanged, and each later slot uses the same pair
        // shifted three bits (32/16, 256/128, 2048/1024 and so on).
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onActionClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(iconRes) ? 256 : 128;
        }
        int actionDefault = defaultFlags & 8;
        // A defaulted parameter gets both bits of its slot (0xc00 here); its masked part equals
        // the unchanged value 1024, so a defaulted parameter never prevents skipping.
        if (actionDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changed(showAction) ? 2048 : 1024;
        }
        int loadingDefault = defaultFlags & 0x10;
        if (loadingDefault != 0) {
            flags |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            flags |= composer.changed(isLoading) ? 16384 : 8192;
        }
        int indicatorDefault = defaultFlags & 0x20;
        if (indicatorDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            flags |= composer.changed(indicatorActive) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            flags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Skipping needs every masked slot at its unchanged value and bit 0 clear:
        // 2+16+128+1024+8192+65536+524288 = 599186. One changed parameter, such as onClick
        // yielding 4 instead of 2, breaks the equality and the row is redrawn.
        if (((0x92493 & flags) != 599186 || !composer.getSkipping())) {
            // Defaults are applied only after the skip test, so a skipped pass keeps whatever the
            // previous pass drew.
            if (actionDefault != 0) {
                showAction = true;
            }
            isLoading = loadingDefault != 0 ? false : isLoading;
            if (indicatorDefault != 0) {
                indicatorActive = false;
            }
            Modifier clipped = ClipModifiers.clip(Paddings.paddingDefault(Sizes.FILL_MAX_WIDTH, 16.0F, 0.0F, 2), Shapes.rounded(12.0F));
            Object rememberedValue = composer.rememberedValue();
            // DEFAULT_CONFIG is compared as the nothing-remembered marker; only then is a new
            // interaction source created, otherwise the remembered one is reused.
            InteractionTracker interactionSource = (InteractionTracker) (rememberedValue == ConfigDefaults.DEFAULT_CONFIG ? SharedHelpers.createInteractionSource(composer) : rememberedValue);
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            // The modifier order is clip, clickable with an outline-colored ripple, surface
            // background, then 12/8 padding, so ripple and background both stay inside the
            // 12-radius rounded clip.
            Modifier rowModifier = Paddings.padding(DrawingUtils.background(Clickables.clickable(clipped, interactionSource,
                    Ripples.create(0.0F, 3, ((ThemeColors) composer.consume(colorsKey)).outline, false), false, null, null, onClick, 28),
                    ((ThemeColors) composer.consume(colorsKey)).surface, ShapeDefaults.RECTANGLE), 12.0F, 8.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.remember(LayoutKit.ARRANGE_START, verticalAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutKit.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = NodeSetters.constructor;
            // A new row node is created only while the composer is inserting; otherwise the node
            // already at this position is reused, and the setters below push policy, locals, key
            // hash and modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setHash, composer, hash);
            Function1 applyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyHash);
            Function2 setModifier = NodeSetters.setModifier;
            // Sets the row's modifier and yields the modifier for the inner column, built with
            // weight 1.0 and fill true.
            Modifier columnModifier = ComposerUpdater.setThenWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutKit.ARRANGE_TOP, Alignments.START, composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            LocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutKit.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, localMap2);
            SharedHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer, applyHash);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            // content's slot bits (524288 and 1048576, bits 19 and 20) shifted right by 18 land in
            // bits 1 and 2, the first slot of the called lambda.
            SharedHelpers.invokeContentAndEnd(flags >> 18 & 0xe, content, composer, true);
            Spacers.spacer(composer, Sizes.width(EmptyModifier.INSTANCE, 8.0F));
            // Each branch opens its own replace group with a distinct key, including the empty
            // one, so switching between nothing, the indicator and the icon button replaces that
            // part of the slot table instead of mixing branches.
            if (showAction) {
                composer.startReplaceGroup(63488139);
                if (isLoading) {
                    composer.startReplaceGroup(63508754);
                    // indicatorActive's bits (65536 and 131072, bits 16 and 17) shifted right by
                    // 15 become 2 or 4.
                    Indicators.loading(flags >> 15 & 0xe, composer, indicatorActive);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(63608481);
                    ButtonShape shape = ButtonShape.DEFAULT;
                    // onActionClick's bits (16 and 32) shifted right by 3 become 2 or 4 in the
                    // first slot of the button, whose first argument is onActionClick.
                    Buttons.iconButton(onActionClick, null, false, ButtonStyles.DEFAULT, ButtonPaddings.DEFAULT, shape,
                            ComposableLambdas.remember(-83914042, new ExtraLambda((byte) 5, iconRes), composer), composer,
                            flags >> 3 & 0xe | 0x1b6c00, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(64198318);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On a skipped pass the node tree from the last pass is kept as is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart scope; otherwise the
        // stored block reruns the row with these arguments and the caller's original flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsSwitchRowBlock(onClick, onActionClick, iconRes, showAction, isLoading, indicatorActive, content, changedFlags, defaultFlags));
        }
    }

    /**
     * Draws message inside a full-width TintedSurface with 8-radius corners in the design surface
     * color; message and textStyle go to a remembered MessageHeaderContent lambda together with
     * the body typography.
     */
    public static final void MessageHeader(String message, TextStyle textStyle, Composer composer, int changedFlags) {
        composer.startRestartGroup(1079174087);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(message) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // textStyle is compared only when the caller left its slot empty; the header is skipped
        // when the masked flags equal 18 (2 + 16, both unchanged, bit 0 clear) and the composer
        // allows skipping.
        if ((((changedFlags & 0x30) == 0 ? flags | (composer.changed(textStyle) ? 32 : 16) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 set with defaults still valid skips the defaults group; the section is opened
            // and closed on every pass that is not skipped.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long surfaceColor = ((DesignColors) composer.consume(DesignLocals.COLORS)).surface;
            ((DesignIcons) composer.consume(DesignLocals.ICONS)).getClass();
            TypographyToken body = ((DesignTypography) composer.consume(DesignLocals.TEXT)).body;
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(8.0F);
            TintedSurface(surfaceColor, Paddings.paddingDefault(Sizes.FILL_MAX_WIDTH, 0.0F, 8.0F, 1), shape,
                    ComposableLambdas.remember(-1509917333, new MessageHeaderContent(body, message, textStyle, (byte) 0), composer), composer, 196656);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageHeaderBlock(message, textStyle, changedFlags, (byte) 8));
        }
    }

    /**
     * A box with a shadow, background color and clip in the given shape that places its content
     * centered.
     */
    public static final void TintedSurface(long color, Modifier modifier, SurfaceShape shape, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1417459198);
        // Only color (4/2) and shape (256/128) are compared; 0x6c00 fills the two slots after
        // shape with a pattern whose masked part reads as unchanged, and every other slot, the
        // modifier's included, comes from changedFlags. Skipping needs the masked result to be
        // 74898, that is 2+16+128+1024+8192+65536.
        if (((changedFlags | (composer.changed(color) ? 4 : 2) | (composer.changed(shape) ? 256 : 128) | 0x6c00) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Order matters: shadow first, then the background in color, then the clip, all in the
            // same shape, so the content placed inside is cut to that shape.
            Modifier surfaceModifier = ClipModifiers.clip(DrawingUtils.background(Shadows.shadow(modifier, 0.0F, shape, 0L, 0L, 24).then(EmptyModifier.INSTANCE), color, shape), shape);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The semantics lambda is created once, while the slot still holds the DEFAULT_CONFIG
            // marker, and reused on later passes.
            if (rememberedValue == empty) {
                rememberedValue = new SurfaceSemantics((byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsProperties = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier semanticsModifier = Semantics.semantics(surfaceModifier, false, semanticsProperties);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandlers.NOOP;
                composer.updateRememberedValue(rememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            composer.endReplaceGroup();
            // Keyed on Unit.INSTANCE, the pointer input is never restarted by a key change; its
            // handler is the remembered PointerHandlers.NOOP.
            Modifier pointerModifier = PointerInputs.pointerInput(semanticsModifier, Unit.INSTANCE, handler);
            BoxPolicy boxPolicy = BoxPolicies.of(Alignments.CENTER, true);
            int keyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutKit.materialize(composer, pointerModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
            Function2 setHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, avoiding an update on every pass.
            if (composer.getInserting() || !ComposeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            SharedHelpers.invokeContentAndEnd(6, content, composer, true);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TintedSurfaceBlock(color, modifier, shape, content, changedFlags));
        }
    }

    /**
     * A rounded card with an image on top and a centered headline below it, both taken from the
     * given string resource.
     */
    public static final void IconWithLabel(int textRes, int changedFlags, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-821422886);
        // Both parameters are always compared, whatever the caller's slots say: modifier gives 4
        // or 2 and textRes 32 or 16, ORed onto changedFlags.
        int flags = (composer.changed(modifier) ? 4 : 2) | changedFlags | (composer.changed(textRes) ? 32 : 16);
        // Skipped only when both are unchanged and bit 0 is clear, that is (flags & 0x13) == 18,
        // and the composer may skip.
        if (((flags & 0x13) != 18 || !composer.getSkipping())) {
            // Horizontal padding and full width come before the 16-radius clip, so the surface
            // background drawn next fills only the rounded card; the inner padding is 16.
            Modifier clipped = ClipModifiers.clip(Paddings.paddingDefault(modifier, 16.0F, 0.0F, 2).then(Sizes.FILL_MAX_WIDTH), Shapes.rounded(16.0F));
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            Modifier boxModifier = Paddings.paddingAll(DrawingUtils.background(clipped, ((ThemeColors) composer.consume(colorsKey)).surface, ShapeDefaults.RECTANGLE), 16.0F);
            BoxPolicy boxPolicy = BoxPolicies.of(Alignments.TOP_START, false);
            int hashCode = composer.getCompoundKeyHash();
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutKit.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setHash, composer, hash);
            Function1 applyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // The inner column centers its children horizontally inside the top-start box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutKit.ARRANGE_TOP, horizontalAlignment, composer, 48);
            int hashCode1 = composer.getCompoundKeyHash();
            LocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnMaterialized = LayoutKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, localMap2);
            SharedHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer, applyHash);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            // The same string resource is read twice, as the image's content description and as
            // the headline text; the image gets weight 1 so it takes the column height left after
            // the spacer and text.
            LayoutKit.image(PainterResources.load(2131231164, 0, composer), StringResources_androidKt.stringResource(textRes, composer, 0),
                    Paddings.paddingDefault(emptyModifier, 24.0F, 0.0F, 2).then(new LayoutWeightElement(1.0F, false)), null, null, 0.0F, null, composer, 8, 120);
            Spacers.spacer(composer, Sizes.height(emptyModifier, 24.0F));
            String label = StringResources_androidKt.stringResource(textRes, composer, 0);
            TextOverflowSpec textAlign = new TextOverflowSpec(3);
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle headline = ((TypographyStyles) composer.consume(typographyKey)).heading20;
            long accent = ((ThemeColors) composer.consume(colorsKey)).primary;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The headline size comes from heading20 and is validated before use; it is then
            // scaled by 1.2 in a copy of heading20 colored with the primary color and set
            // semi-bold.
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).heading20);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            NodeUpdater.validateTextUnit(fontSize);
            ComposeValueCalls.text(label, null, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(headline, accent, 0L, fontWeight, null, null, 0L, 0L, 0, 0, ComposeShortcuts.scaleTextUnit(1.2F, fontSize, 0xff00000000L & fontSize), null, null,
                    16646138), 130046, composer, 0, 0);
            // Two endNode calls close the column and then the box, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconWithLabelBlock(modifier, textRes, changedFlags));
        }
    }

    /**
     * Plays a looping raw-resource animation inside modifier, with progress read through a
     * remembered lambda.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(586260717);
        // Redraws unless the modifier slot reports unchanged (2) with bit 0 clear and the composer
        // may skip.
        if (((changedFlags & 3) != 2 || !composer.getSkipping())) {
            // The composition is loaded and remembered; its value is read twice, once to drive the
            // animation and once for rendering.
            CompositionResult result = CompositionLoaders.remember(new RawResSpec(2131886081), composer, 0, 62);
            AnimationProgress progress = CompositionAnimations.animate((AnimationComposition) result.getValue(), composer);
            AnimationComposition composition = (AnimationComposition) result.getValue();
            boolean progressChanged = composer.changed(progress);
            Object rememberedValue = composer.rememberedValue();
            // The progress lambda is rebuilt whenever the progress object changes or nothing is
            // remembered yet, so the renderer reads the current progress.
            if (progressChanged || rememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
                rememberedValue = new ProgressLambda(progress, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimationViews.render(composition, (Function0) rememberedValue, modifier, false, composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoadingIndicatorBlock(modifier, changedFlags, (byte) 1));
        }
    }

    /**
     * Parses motion photo XMP metadata; returns null when it is missing or not a motion photo.
     */
    public static MotionPhotoInfo readMotionPhotoXmp(String xmp) throws IOException, XmlPullParserException {
        // A fresh pull parser per call; the first next() must land on x:xmpmeta, otherwise a
        // warning is logged and null returned.
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmp));
        parser.next();
        if (XmlHelpers.hasStartTag(parser, "x:xmpmeta")) {
            ItemListIterator emptyIterator = ItemList.EMPTY_ITERATOR;
            ArrayItemList items = ArrayItemList.EMPTY;
            // -9223372036854775807 stands for no timestamp; it stays in the result when items come
            // only from a container directory.
            long presentationTimestampUs = -9223372036854775807L;
            // Events are read until the closing x:xmpmeta tag; a later Description or directory
            // replaces items found earlier, so the last one wins.
            do {
                parser.next();
                if (XmlHelpers.hasStartTag(parser, "rdf:Description")) {
                    int offsetIndex = 0;
                    int tagIndex = 0;
                    // The up to four motion-photo attribute names are tried in order and the first
                    // present one decides; a Description carrying none of them makes the whole
                    // method return null.
                    description: while (true) {
                        if (tagIndex >= 4) {
                            return null;
                        }
                        String motionPhoto = XmlHelpers.attributeValue(parser, CAMERA_MOTION_PHOTO_TAGS[tagIndex]);
                        if (motionPhoto != null) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // value, and it is not caught here; any value other than 1 returns
                            // null.
                            if (Integer.parseInt(motionPhoto) == 1) {
                                int timestampIndex = 0;
                                // Takes the first present timestamp attribute; a present value of
                                // -1 stops the search without trying later names and falls back to
                                // the no-timestamp value, as does finding none.
                                while (true) {
                                    if (timestampIndex < 4) {
                                        String timestamp = XmlHelpers.attributeValue(parser, CAMERA_TIMESTAMP_TAGS[timestampIndex]);
                                        if (timestamp == null) {
                                            timestampIndex++;
                                            continue;
                                        }
                                        presentationTimestampUs = Long.parseLong(timestamp);
                                        if (presentationTimestampUs != -1L) {
                                            break;
                                        }
                                    }
                                    presentationTimestampUs = -9223372036854775807L;
                                    break;
                                }
                                // The first present offset attribute yields two items: the JPEG at
                                // 0 and an MP4 item whose length field holds the parsed offset,
                                // e.g. offset 123456 gives ContainerItem(123456, 0, "video/mp4");
                                // breaking out of description keeps them.
                                for (; offsetIndex < 2; offsetIndex++) {
                                    String offset = XmlHelpers.attributeValue(parser, CAMERA_OFFSET_TAGS[offsetIndex]);
                                    if (offset != null) {
                                        Object[] containerItems = new Object[2];
                                        long videoOffset = Long.parseLong(offset);
                                        containerItems[0] = new ContainerItem(0L, 0L, "image/jpeg");
                                        containerItems[1] = new ContainerItem(videoOffset, 0L, "video/mp4");
                                        items = ItemList.of(containerItems);
                                        break description;
                                    }
                                }
                                // Without an offset attribute items are reset to empty, so unless
                                // a later directory supplies items the method returns null.
                                ItemListIterator emptyIterator2 = ItemList.EMPTY_ITERATOR;
                                items = ArrayItemList.EMPTY;
                                break;
                            }
                            return null;
                        }
                        tagIndex++;
                    }
                } else if (XmlHelpers.hasStartTag(parser, "Container:Directory")) {
                    // Container and GContainer directories differ only in the namespaces handed to
                    // the same parser.
                    items = parseContainerDirectory(parser, "Container", "Item");
                } else if (XmlHelpers.hasStartTag(parser, "GContainer:Directory")) {
                    items = parseContainerDirectory(parser, "GContainer", "GContainerItem");
                }
            } while (!XmlHelpers.isEndTag(parser, "x:xmpmeta"));
            // Only a non-empty item list produces a result; a timestamp alone is never returned.
            if (!items.isEmpty()) {
                return new MotionPhotoInfo(presentationTimestampUs, items);
            }
            return null;
        }
        CommonSupport.logWarning("Couldn't find xmp metadata", null);
        return null;
    }

    /**
     * Collects one ContainerItem per Item start tag until the closing Directory tag of
     * containerNamespace.
     */
    public static ArrayItemList parseContainerDirectory(XmlPullParser parser, String containerNamespace, String itemNamespace) throws IOException, XmlPullParserException {
        ItemListIterator emptyIterator = ItemList.EMPTY_ITERATOR;
        ArgumentChecks.checkNonnegative(4, "initialCapacity");
        // Starts with room for 4 items; adding a fifth (count 4, newCount 5) copies the array into
        // one sized by Capacities.expanded.
        Object[] items = new Object[4];
        // Tag names come from the container namespace and attribute names from the item namespace,
        // so GContainer reads GContainer:Item tags with GContainerItem:Mime attributes.
        String itemTag = containerNamespace.concat(":Item");
        String directoryTag = containerNamespace.concat(":Directory");
        int count = 0;
        do {
            parser.next();
            if (XmlHelpers.hasStartTag(parser, itemTag)) {
                String mimeAttribute = itemNamespace.concat(":Mime");
                String semanticAttribute = itemNamespace.concat(":Semantic");
                String lengthAttribute = itemNamespace.concat(":Length");
                String paddingAttribute = itemNamespace.concat(":Padding");
                String mime = XmlHelpers.attributeValue(parser, mimeAttribute);
                String semantic = XmlHelpers.attributeValue(parser, semanticAttribute);
                String length = XmlHelpers.attributeValue(parser, lengthAttribute);
                String padding = XmlHelpers.attributeValue(parser, paddingAttribute);
                // One item lacking Mime or Semantic discards the whole directory; Semantic is
                // otherwise only checked for presence.
                if (mime == null || semantic == null) {
                    return ArrayItemList.EMPTY;
                }
                // Missing Length or Padding count as 0; present ones go through Long.parseLong,
                // which throws on non-numeric text.
                ContainerItem item = new ContainerItem(length != null ? Long.parseLong(length) : 0L, padding != null ? Long.parseLong(padding) : 0L,
                        mime);
                int newCount = count + 1;
                if (items.length < newCount) {
                    items = Arrays.copyOf(items, Capacities.expanded(items.length, newCount));
                }
                items[count] = item;
                count = newCount;
            }
        } while (!XmlHelpers.isEndTag(parser, directoryTag));
        // Only the first count entries form the result; the array may be longer.
        return ItemList.fromArray(count, items);
    }

    /**
     * Applies a folded modifier chain to the view viewConfig.viewId inside remoteViews.
     */
    public static final void applyRemoteViewsLayout(ViewIdGenerator translationContext, RemoteViews remoteViews, ChainableStep modifiers, ViewConfig viewConfig) {
        Context context = translationContext.context;
        ObjectRef widthRef = new ObjectRef();
        ObjectRef heightRef = new ObjectRef();
        ObjectRef paddingRef = new ObjectRef();
        ObjectRef storedSizeRef = new ObjectRef();
        ObjectRef visibilityRef = new ObjectRef();
        // Visibility starts as Visible; every other reference stays null unless the collector sets
        // it while folding.
        visibilityRef.element = ViewVisibility.Visible;
        ObjectRef clickRef = new ObjectRef();
        ObjectRef backgroundRef = new ObjectRef();
        ObjectRef unhandledRef = new ObjectRef();
        ObjectRef cornerRef = new ObjectRef();
        ModifierCollector collector = new ModifierCollector(clickRef, widthRef, heightRef, context, remoteViews, viewConfig, paddingRef, visibilityRef, storedSizeRef,
                translationContext, unhandledRef, backgroundRef, cornerRef);
        // The collector runs once per modifier, and everything below reads only the references it
        // filled.
        modifiers.fold(Unit.INSTANCE, collector);
        ComponentHolder2 widthModifier = (ComponentHolder2) widthRef.element;
        HeightSpec heightModifier = (HeightSpec) heightRef.element;
        Map layoutDefaults = LayoutMaps.DEFAULTS;
        int mode = viewConfig.mode;
        int viewId = viewConfig.viewId;
        int visibility = 0;
        // With mode -1 width and height go straight to setWidth and setHeight; any other mode
        // takes the stub path below.
        if (mode == -1) {
            if (widthModifier != null) {
                setWidth(remoteViews, widthModifier, viewId);
            }
            if (heightModifier != null) {
                setHeight(remoteViews, heightModifier, viewId);
            }
        } else {
            // On API 31 and later this path reports an error and returns before click, padding and
            // visibility are applied.
            if (Build.VERSION.SDK_INT >= 31) {
                ErrorReporter.report("There is currently no valid use case where a complex view is used on Android S");
                return;
            }
            SizeSpec width;
            if (widthModifier != null) {
                width = widthModifier.source;
            } else {
                width = null;
            }
            SizeSpec height;
            if (heightModifier != null) {
                height = heightModifier.size;
            } else {
                height = null;
            }
            // A stub is inflated only when at least one dimension is a FixedSize; wrap, expand,
            // auto or missing sizes leave the view as it is.
            if (isComplexSize(width) || isComplexSize(height)) {
                // Flexible means expand or wrap; the two flags pick one of four stub layouts, so a
                // fixed width with a wrapped height picks the height-flexible one.
                boolean widthFlexible = width instanceof ExpandSize || width instanceof WrapContentSize;
                boolean heightFlexible = height instanceof ExpandSize || height instanceof WrapContentSize;
                // Inflates the stub layout that matches which dimensions are flexible
                int stubId = ViewStubs.inflate(remoteViews, translationContext, 2131363096,
                        widthFlexible && heightFlexible ? 2131559918 : widthFlexible ? 2131559919 : heightFlexible ? 2131559920 : 2131559921,
                        null);
                boolean widthFixed = width instanceof FixedSize;
                AutoSizeHolder autoSize = AutoSizeHolder.INSTANCE;
                ExpandSize expandSize = ExpandSize.INSTANCE;
                WrapContentSize wrapSize = WrapContentSize.INSTANCE;
                if (widthFixed) {
                    // Fixed sizes are converted from dp to pixels with TypedValue.applyDimension
                    // (unit 1 is dp) and truncated to int, e.g. 48dp at density 2.0 becomes 96.
                    remoteViews.setInt(stubId, "setWidth",
                            (int) TypedValue.applyDimension(1, ((FixedSize) width).dp, context.getResources().getDisplayMetrics()));
                } else if (!ComposeHelpers.areEqual(width, wrapSize) && !ComposeHelpers.areEqual(width, expandSize) && !ComposeHelpers.areEqual(width, autoSize) && width != null) {
                    ErrorReporter.report();
                    return;
                }
                if (height instanceof FixedSize) {
                    remoteViews.setInt(stubId, "setHeight",
                            (int) TypedValue.applyDimension(1, ((FixedSize) height).dp, context.getResources().getDisplayMetrics()));
                } else if (!ComposeHelpers.areEqual(height, wrapSize) && !ComposeHelpers.areEqual(height, expandSize) && !ComposeHelpers.areEqual(height, autoSize) && height != null) {
                    ErrorReporter.report();
                    return;
                }
            }
        }
        ClickHandler clickHandler = (ClickHandler) clickRef.element;
        if (clickHandler != null) {
            PendingAction action = clickHandler.action;
            // The click goes to translationContext.clickTarget when set, otherwise to the view
            // itself.
            Integer clickTarget = translationContext.clickTarget;
            int targetId;
            if (clickTarget != null) {
                targetId = clickTarget;
            } else {
                targetId = viewId;
            }
            try {
                // A fill-in intent is set when useFillIn holds, otherwise a full pending intent.
                if (translationContext.useFillIn) {
                    remoteViews.setOnClickFillInIntent(targetId, PendingIntents.createFillInIntent(action, translationContext, targetId, IntentFlags.FILL_IN_FLAGS));
                } else {
                    remoteViews.setOnClickPendingIntent(targetId, PendingIntents.createPendingIntent(action, translationContext, targetId, IntentFlags.PENDING_FLAGS));
                }
            } catch (Throwable e) {
                Objects.toString(action);
            }
        }
        SizeSpec storedSize = (SizeSpec) storedSizeRef.element;
        // Stored sizes apply only on API 31 and later; earlier levels ignore them.
        if (storedSize != null && Build.VERSION.SDK_INT >= 31) {
            ViewSizeApplier.INSTANCE.applyStoredSize(remoteViews, viewId, storedSize);
        }
        PaddingModifier paddingModifier = (PaddingModifier) paddingRef.element;
        if (paddingModifier != null) {
            Resources resources = context.getResources();
            PaddingValue leftValue = paddingModifier.left;
            // Each side is its resolved resource dimensions plus a dp offset.
            float left = Dimensions.resolve(leftValue.resourceIds, resources) + leftValue.dp;
            PaddingValue startValue = paddingModifier.start;
            float start = Dimensions.resolve(startValue.resourceIds, resources) + startValue.dp;
            PaddingValue topValue = paddingModifier.top;
            float top = Dimensions.resolve(topValue.resourceIds, resources) + topValue.dp;
            PaddingValue rightValue = paddingModifier.right;
            float right = Dimensions.resolve(rightValue.resourceIds, resources) + rightValue.dp;
            PaddingValue endValue = paddingModifier.end;
            float end = Dimensions.resolve(endValue.resourceIds, resources) + endValue.dp;
            PaddingValue bottomValue = paddingModifier.bottom;
            float bottom = Dimensions.resolve(bottomValue.resourceIds, resources) + bottomValue.dp;
            boolean isRtl = translationContext.isRtl;
            // Start and end map to physical sides by direction: in LTR left gets start and right
            // gets end, in RTL the reverse; LTR with left 2, right 0, start 4, end 8 gives 6 and 8
            // dp.
            float totalLeft = left + (isRtl ? end : start);
            float totalRight = right + (!isRtl ? end : start);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            remoteViews.setViewPadding(viewConfig.viewId, (int) TypedValue.applyDimension(1, totalLeft, displayMetrics),
                    (int) TypedValue.applyDimension(1, top, displayMetrics),
                    (int) TypedValue.applyDimension(1, totalRight, displayMetrics),
                    (int) TypedValue.applyDimension(1, bottom, displayMetrics));
        }
        // Visibility is set only when no unhandled modifier was collected; otherwise the method
        // ends in ErrorReporter.unreachable().
        if (unhandledRef.element == null) {
            BackgroundInfo background = (BackgroundInfo) backgroundRef.element;
            CornerInfo corners = (CornerInfo) cornerRef.element;
            // Ordinals 0, 1 and 2 map to View.VISIBLE (0), INVISIBLE (4) and GONE (8); any other
            // ordinal reports an error and leaves visibility untouched.
            int ordinal = ((ViewVisibility) visibilityRef.element).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.report();
                        return;
                    }
                    visibility = 8;
                } else {
                    visibility = 4;
                }
            }
            remoteViews.setViewVisibility(viewId, visibility);
            return;
        }
        ErrorReporter.unreachable();
    }

    /**
     * Below API 31 only auto, expand and wrap pass and nothing is applied; on API 31 and 32 auto
     * and wrap are left alone and other sizes applied; from 33 every size is applied. ExpandSize
     * on API 32 is applied, WrapContentSize is not.
     */
    public static final void setHeight(RemoteViews remoteViews, HeightSpec heightSpec, int viewId) {
        SizeSpec sizeSpec = heightSpec.size;
        int sdkInt = Build.VERSION.SDK_INT;
        WrapContentSize wrapSize = WrapContentSize.INSTANCE;
        AutoSizeHolder autoSize = AutoSizeHolder.INSTANCE;
        if (sdkInt < 31) {
            List supported = LayoutKit.listOf(new SizeSpec[]{autoSize, ExpandSize.INSTANCE, wrapSize});
            Map layoutDefaults = LayoutMaps.DEFAULTS;
            // Validation only: even an accepted size is not applied below API 31, and any other
            // size is reported.
            if (!supported.contains(sizeSpec)) {
                ErrorReporter.reportInvalidSize("Using a height of ", sizeSpec, " requires a complex layout before API 31");
                return;
            }
        } else if (sdkInt >= 33 || !LayoutKit.listOf(new SizeSpec[]{autoSize, wrapSize}).contains(sizeSpec)) {
            ViewSizeApplier.INSTANCE.applyHeight(remoteViews, viewId, sizeSpec);
            return;
        }
    }

    /**
     * Same API-level rules as setHeight, applied to the width and with width in the error text.
     */
    public static final void setWidth(RemoteViews remoteViews, ComponentHolder2 componentHolder2, int viewId) {
        SizeSpec sizeSpec = componentHolder2.source;
        int sdkInt = Build.VERSION.SDK_INT;
        WrapContentSize wrapSize = WrapContentSize.INSTANCE;
        AutoSizeHolder autoSize = AutoSizeHolder.INSTANCE;
        if (sdkInt < 31) {
            List supported = LayoutKit.listOf(new SizeSpec[]{autoSize, ExpandSize.INSTANCE, wrapSize});
            Map layoutDefaults = LayoutMaps.DEFAULTS;
            if (!supported.contains(sizeSpec)) {
                ErrorReporter.reportInvalidSize("Using a width of ", sizeSpec, " requires a complex layout before API 31");
                return;
            }
        } else if (sdkInt >= 33 || !LayoutKit.listOf(new SizeSpec[]{autoSize, wrapSize}).contains(sizeSpec)) {
            ViewSizeApplier.INSTANCE.applyWidth(remoteViews, viewId, sizeSpec);
            return;
        }
    }

    /**
     * Derives the content color from containerColor and uses that content color at alpha 0.38 for
     * the disabled state.
     */
    public static CardPalette resolveCardColors(int variant, long containerColor, Composer composer) {
        long contentColor = ColorSchemes.contentColorFor(containerColor, composer);
        long disabledContainerColor = Colors2.DISABLED_CONTAINER;
        long disabledContentColor = Colors2.withAlpha(0.38F, contentColor);
        Palette palette = (Palette) composer.consume(ColorSchemes.LOCAL_SCHEME);
        // Palette defaults are built once and stored in cachedCardColors, so later calls with the
        // same palette reuse them.
        CardPalette defaults = palette.cachedCardColors;
        if (defaults == null) {
            // The default disabled container is token 44 at alpha 0.38 composited over the
            // token-39 container color.
            defaults = palette.cachedCardColors = new CardPalette(ColorSchemes.fromToken(palette, 39), ColorSchemes.contentColorIn(palette, ColorSchemes.fromToken(palette, 39)),
                    DrawingUtils.compositeOver(Colors2.withAlpha(0.38F, ColorSchemes.fromToken(palette, 44)), ColorSchemes.fromToken(palette, 39)),
                    Colors2.withAlpha(0.38F, ColorSchemes.contentColorIn(palette, ColorSchemes.fromToken(palette, 39))));
        }
        // 16 marks an unspecified color, which falls back to the palette defaults
        long container = containerColor != 16L ? containerColor : defaults.containerColor;
        // Each of the four colors falls back on its own, so an unspecified container can pair a
        // default container with a derived content color.
        long content = contentColor == 16L ? defaults.contentColor : contentColor;
        long disabledContainer = disabledContainerColor == 16L ? defaults.disabledContainerColor : disabledContainerColor;
        long disabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.disabledContentColor;
        return new CardPalette(container, content, disabledContainer, disabledContent);
    }

    /**
     * Returns the layout node only while the node is attached, null otherwise; owner must be an
     * AttachableNode or the cast throws.
     */
    public static final ViewElement asLayoutNode(NodeOwner owner) {
        if (((AttachableNode) owner).node.isAttached) {
            return (ViewElement) owner.requireLayoutNode();
        }
        return null;
    }

    /**
     * True only for FixedSize; wrap, expand, auto and null count as simple, and any other type
     * reports an error and also returns false.
     */
    public static final boolean isComplexSize(SizeSpec sizeSpec) {
        if (sizeSpec instanceof FixedSize) {
            return true;
        }
        if (ComposeHelpers.areEqual(sizeSpec, WrapContentSize.INSTANCE) || ComposeHelpers.areEqual(sizeSpec, ExpandSize.INSTANCE)
                || ComposeHelpers.areEqual(sizeSpec, AutoSizeHolder.INSTANCE) || sizeSpec == null) {
            return false;
        }
        ErrorReporter.report();
        return false;
    }

    /**
     * Appends a PointerModifierElement carrying callback after the existing modifier, at the end
     * of the chain.
     */
    public static final Modifier pointerModifier(Modifier modifier, Function1 callback) {
        return modifier.then(new PointerModifierElement(callback));
    }
}
