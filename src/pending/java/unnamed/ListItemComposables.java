/*
 * Builds the Jetpack Compose UI for a selectable list: three tappable card composables (an
 * icon-only badge, an icon-and-text card and a text-only card), a clickable header row, and a lazy
 * list that is wrapped first by a section and then by an outer composable that shows it only under
 * a visibility condition. Every function follows the same protocol. It opens a restart group and
 * folds per-parameter change checks into a dirty bit field. It skips its body when every slot
 * reports unchanged and the composer allows skipping; otherwise it caches objects in remembered
 * slots that are rebuilt only when the inputs they capture change. SectionContent places HeaderRow
 * above ItemList and remaps its own flags into ItemList's slot order. Each function ends by
 * registering a restart block that holds its arguments, so it can be recomposed on its own.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ListItemComposables {
    /**
     * Packed text unit that ItemList uses to derive its per-item height; the second argument
     * supplies the unit bits that go with the 19.0 value.
     */
    public static final long TitleFontSize = ComposerUpdater.createTextUnit(19.0F, 0x100000000L); // 19.sp

    /**
     * Renders a rounded, clickable box that centres a 24-wide icon. The box background follows
     * selected, and the box carries a semantics label read from a string resource. Each parameter
     * owns a three-bit slot in the dirty value, starting at bit 1: height, the constant 8.0,
     * onClick and selected. For each slot, the composer's changed check stores the pattern 4 or 32
     * or 256 or 2048 when the value differs, and 2 or 16 or 128 or 1024 when it is the same.
     */
    public static final void StatusBadge(float height, Function1 onClick, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(899209296);
        // The constant 8.0 gets a slot too, so the skip test below covers it like a real argument.
        // The changed argument is ORed in whole, so a force bit 0 from the caller survives into
        // dirty.
        int dirty = (composer.changed(height) ? 4 : 2) | changed | (composer.changed(8.0F) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the low bit of each of the four slots, and 1170 is that mask
        // without bit 0. The body is therefore skipped only when no force bit is set, every slot
        // reads same, and the composer is skipping. For example, if only selected changed, that
        // slot holds 2048 instead of 1024, the masked value becomes 146, and the body runs.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // Remembered slots are read in call order, so this first rememberedValue belongs to
            // the interaction source. Moving or removing any remember block below would pair
            // stored values with the wrong reads on recomposition.
            Object remembered = composer.rememberedValue();
            // The code treats a stored value identical to this object as an empty slot, meaning
            // nothing has been remembered there yet on first composition.
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            MutableInteractionSource interactionSource =
                    (MutableInteractionSource) (remembered == empty ? ComposerUpdater.newInteractionSource(composer) : remembered);
            // Used only for the semantics label further down; the icon itself is given no content
            // description.
            String label = StringResources_androidKt.stringResource(2131952010, composer, 0);
            long background;
            // Each colour branch sits in its own replaceable group with a distinct key, so
            // toggling selected swaps one group for the other instead of mixing their slots.
            if (selected) {
                composer.startReplaceableGroup(633535415);
                background = ByteHolder.themeColors(composer).primaryContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(633599988);
                background = ByteHolder.themeColors(composer).surface();
                composer.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            // Modifier order matters here: height, then the size range of 0 to 300, then a clip to
            // 8-corner rounding, then the background. Because the background comes after the clip,
            // it is painted only inside the rounded outline.
            Modifier cardModifier = ComposeValueCalls.background(
                    ClipKt.clip(SizeHelper.sizeRange(ComposeValueCalls.height(base, height), 0.0F, 300.0F, 1),
                            ComposeValueCalls.roundedCornerShape(8.0F)),
                    background, RectangleShapeKt.getRectangleShape());
            // The ripple uses the theme outline colour. The false and 0.0 arguments are passed
            // unchanged to ComposeValueCalls.ripple.
            IndicationNodeFactory indication = ComposeValueCalls.ripple(false, 0.0F, ByteHolder.themeColors(composer).outline(), 3);
            // 0x380 isolates the onClick slot (bits 7 to 9), and 256 is its changed pattern. The
            // ClickAction wrapper is rebuilt only when onClick differs or the slot is still empty.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickAction(onClick, (byte) 21);
                composer.updateRememberedValue(clickHandler);
            }
            // Clickable wraps the clipped card before the 16 and 8 padding is added. As a result,
            // the touch target and ripple cover the whole rounded card, while the padding only
            // insets the icon.
            Modifier clickableModifier = ComposeValueCalls.paddingSymmetric(
                    ComposeValueCalls.clickable(cardModifier, interactionSource, indication, false, null, null,
                            (Function0) clickHandler, 28),
                    16.0F, 8.0F);
            // ButtonLabelSemantics captures the label string, so it is rebuilt whenever the
            // resolved text changes, for example after a locale change that produces a different
            // string.
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new ButtonLabelSemantics(label);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semantics);
            // A Box-style policy that centres the single icon child; false is forwarded as the
            // second argument of maybeCachedBoxMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.fitMode;
            // Node emission protocol: start the node, create it through the factory only while the
            // composer is inserting, otherwise reuse the existing one. Then push the measure
            // policy, the local map, the compound hash and the materialized modifier through the
            // setters held in LayoutDefaults, before emitting any child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, measurePolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, hash);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialized);
            Modifier iconModifier = ComposeValueCalls.size(base, 24.0F);
            long tint = ByteHolder.themeColors(composer).onSurface();
            // The content description is null because the accessible name comes from the semantics
            // modifier on the parent box.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231564, composer, 0), null, iconModifier, tint, composer, 56, 0);
            composer.endNode();
        } else {
            // When skipping, all groups and nodes written earlier stay as they are, and the
            // previously emitted UI is kept.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the composer supplies one. The block captures the arguments
        // and the caller's original changed value, so the runtime can call StatusBadge again by
        // itself.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusBadgeBlock(height, onClick, selected, changed));
        }
    }

    /**
     * Renders a selectable card as a row of an icon and a two-line text column. The title comes
     * from data with a font resolved from data, and the subtitle comes from a string resource. Its
     * slots are height, the constant 8.0, data, onClick and selected, with changed patterns 4, 32,
     * 256, 2048 and 16384. Appearance switches between two colour sets, two corner radii and two
     * icon resources depending on selected.
     */
    public static final void InfoCard(float height, InfoCardData data, Function1 onClick, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1147906939);
        int dirty = changed | (composer.changed(height) ? 4 : 2) | (composer.changed(8.0F) ? 32 : 16)
                | (composer.changedInstance(data) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(selected) ? 16384 : 8192);
        // 0x2493 covers bit 0 plus the low bit of each of the five slots, and 9362 is that value
        // without bit 0. Any changed slot, or a force bit, makes the body run.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // The Android context is read from the composition local. A change of context rebuilds
            // FontSet, which then drives font resolution.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object fontSetValue = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (contextChanged || fontSetValue == empty) {
                fontSetValue = new FontSet(context);
                composer.updateRememberedValue(fontSetValue);
            }
            FontSet fontSet = (FontSet) fontSetValue;
            // The resolved title font is cached per font key. A new FontSet does not invalidate
            // this slot by itself; only a change in data.titleFont() or an empty slot rebuilds it.
            boolean titleFontChanged = composer.changed(data.titleFont());
            Object titleFontValue = composer.rememberedValue();
            if (titleFontChanged || titleFontValue == empty) {
                titleFontValue = fontSet.resolve(data.titleFont());
                composer.updateRememberedValue(titleFontValue);
            }
            androidx.compose.ui.text.font.FontFamily titleFont = (androidx.compose.ui.text.font.FontFamily) titleFontValue;
            // 0xe000 isolates the selected slot, and 16384 means changed. The shape has 16 corners
            // when selected and 8 otherwise, and it is rebuilt only when selected flips.
            int shapeChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object shapeValue = composer.rememberedValue();
            if (shapeChanged != 0 || shapeValue == empty) {
                shapeValue = ComposeValueCalls.roundedCornerShape(selected ? 16.0F : 8.0F);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeValue;
            long background;
            if (selected) {
                composer.startReplaceableGroup(766649676);
                background = ByteHolder.themeColors(composer).primaryContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(766714249);
                background = ByteHolder.themeColors(composer).surface();
                composer.endReplaceGroup();
            }
            // The border colour chosen here is never drawn as a border; it is passed to the ripple
            // as its colour further down.
            long border;
            if (selected) {
                composer.startReplaceableGroup(766842341);
                border = ByteHolder.themeColors(composer).onSurfaceVariant();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(766913796);
                border = ByteHolder.themeColors(composer).outline();
                composer.endReplaceGroup();
            }
            long titleColor;
            if (selected) {
                composer.startReplaceableGroup(767039625);
                titleColor = ByteHolder.themeColors(composer).onSurfaceSelected();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(767107143);
                titleColor = ByteHolder.themeColors(composer).onSurface();
                composer.endReplaceGroup();
            }
            long subtitleColor;
            if (selected) {
                composer.startReplaceableGroup(767233127);
                subtitleColor = ByteHolder.themeColors(composer).secondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(767302474);
                subtitleColor = ByteHolder.themeColors(composer).tertiary();
                composer.endReplaceGroup();
            }
            long iconTint;
            if (selected) {
                composer.startReplaceableGroup(767420553);
                iconTint = ByteHolder.themeColors(composer).onSurfaceSelected();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(767488071);
                iconTint = ByteHolder.themeColors(composer).error();
                composer.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            Modifier cardModifier = ComposeValueCalls.background(
                    ClipKt.clip(SizeHelper.sizeRange(ComposeValueCalls.height(base, height), 0.0F, 300.0F, 1), shape),
                    background, RectangleShapeKt.getRectangleShape());
            // Unlike StatusBadge, the interaction source is read after the font and shape slots.
            // Its position in the remember order is fixed by this sequence.
            Object sourceValue = composer.rememberedValue();
            MutableInteractionSource interactionSource =
                    (MutableInteractionSource) (sourceValue == empty ? ComposerUpdater.newInteractionSource(composer) : sourceValue);
            IndicationNodeFactory indication = ComposeValueCalls.ripple(false, 0.0F, border, 3);
            // 0x1c00 isolates the onClick slot, and 2048 means changed. data is checked again
            // directly through the composer, because PrimaryActionClick captures both values and
            // must be rebuilt if either one differs.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            boolean clickChanged = composer.changedInstance(data) | onClickChanged;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new PrimaryActionClick(onClick, data);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = ComposeValueCalls.paddingSymmetric(
                    ComposeValueCalls.clickable(cardModifier, interactionSource, indication, false, null, null,
                            (Function0) clickHandler, 28),
                    12.0F, 8.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // A row policy with 8 spacing between children and vertical centring. The icon and the
            // text column line up on their centres.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RememberHelpers.remember(
                    ComposeValueCalls.spacedBy(8.0F), verticalAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.fitMode;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutDefaults.topAlignment;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutDefaults.endAlignment;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(setHash, composer, hash);
            Function1 initializer = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, initializer);
            Function2 setModifier = LayoutDefaults.startAlignment;
            ComposerUpdater.set(setModifier, composer, rowModifier);
            // When selected, the icon is also drawn at 0.9 alpha. Otherwise the plain base
            // modifier is chained, which adds nothing.
            Modifier iconModifier = ComposeValueCalls.size(base, 24.0F).then(selected ? androidx.compose.ui.draw.AlphaKt.alpha(base, 0.9F) : base);
            // The drawable is picked by selected, so a change of selection swaps both the image
            // and the tint.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(selected ? 2131231245 : 2131231244, composer, 0), null, iconModifier,
                    iconTint, composer, 56, 0);
            // The text column is a second node nested inside the row's node. It reuses the row's
            // factory and setters, so the two endNode calls at the end must close the column first
            // and then the row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalMap, composer, columnLocalMap);
            // Writes the column's compound hash through the same hash setter and initializer
            // function that the row used, in place of the separate set and reconcile calls.
            Analytics.setCompoundHash(columnHashCode, composer, setHash, composer, initializer);
            ComposerUpdater.set(setModifier, composer, columnModifier);
            // The title is drawn in the medium weight of the titleSmall style, with the title
            // colour and the font resolved from data.
            String title = data.title();
            TextStyle titleStyle = ByteHolder.typographyStyles(composer).titleSmall;
            long titleFontSize = ByteHolder.typographyStyles(composer).titleSmall.spanStyle.fontSize;
            CollectionEnumMappings.resetTimeout(titleFontSize, composer);
            // line height of 1.2 times the font size
            long titleLineHeight = CollectionEnumMappings.scaleDuration(1.2F, titleFontSize, titleFontSize & 0xff00000000L);
            ComposeValueCalls.text(title, null, 0L, 0L, null, titleFont, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(titleStyle, titleColor, 0L, FontWeight.Companion.getMedium(), null, null, 0L, 0L, 0, 0, titleLineHeight, null, null,
                            16646138), 110462, composer, 0, 0);
            // Unlike DetailCard, the subtitle here is a fixed string resource, not a value from
            // data. It keeps the theme font, because null is passed for the font family.
            String subtitle = StringResources_androidKt.stringResource(2131952043, composer, 0);
            TextStyle subtitleStyle = ByteHolder.typographyStyles(composer).titleSmall;
            long subtitleFontSize = ByteHolder.typographyStyles(composer).titleSmall.spanStyle.fontSize;
            CollectionEnumMappings.resetTimeout(subtitleFontSize, composer);
            // The same 1.2 line-height scaling is applied to the subtitle. The style copy leaves
            // the font weight unchanged here, so only the colour and line height differ from
            // titleSmall.
            ComposeValueCalls.text(subtitle, null, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(subtitleStyle, subtitleColor, 0L, null, null, null, 0L, 0L, 0, 0,
                            CollectionEnumMappings.scaleDuration(1.2F, subtitleFontSize, subtitleFontSize & 0xff00000000L), null, null,
                            16646142), 110590, composer, 0, 0);
            // Closes the column node and then the row node, mirroring the two startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Uses the same restart block type as DetailCard; the trailing byte 0 is what
            // separates the two registrations.
            restartScope.updateScope(new DetailBlock(height, data, onClick, selected, changed, (byte) 0));
        }
    }

    /**
     * Shows items in a lazy list driven by a remembered LazyListState. It attaches a
     * scroll-related holder built from onScroll and launches an effect that ties scrollEvents to
     * the list state. Item content is produced by ItemListContent using a row height derived from
     * the title font size. Slots: items, compact, scrollEvents, onScroll, onItemClick and
     * onHeaderClick, with changed patterns 4, 32, 256, 2048, 16384 and 131072.
     */
    public static final void ItemList(int changed, Flow scrollEvents, Function0 onScroll, Function1 onItemClick,
            Function1 onHeaderClick, Composer composer, List items, boolean compact) {
        composer.startRestartGroup(1942963079);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        // When the caller has already filled a slot (it is non-zero in changed), that state is
        // trusted and the composer is not asked again. SectionContent relies on this by always
        // passing filled slots for everything except items.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of the caller's flags selects an instance comparison for scrollEvents;
            // otherwise the composer's changed check is used.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(scrollEvents) : composer.changedInstance(scrollEvents)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onScroll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onHeaderClick) ? 131072 : 65536;
        }
        boolean matched = true;
        // 0x12493 covers bit 0 and the low bit of all six slots, and 74898 is that value without
        // bit 0. The body is skipped only when all six read same.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object remembered = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The holder is created only on the first composition. Later recompositions keep the
            // holder built with the first onScroll, even if a different function is passed later.
            if (remembered == empty) {
                remembered = new SupplierHolder(onScroll);
                composer.updateRememberedValue(remembered);
            }
            SupplierHolder scrollConnection = (SupplierHolder) remembered;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // This scope is bound to the composition. The canceller wrapper cancels it when
                // the remembered value leaves the composition, so it never outlives this call
                // site.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The effect is rebuilt when scrollEvents changed (its slot reads 256, or the 0x200
            // path reports a new instance) or when listState changed.
            boolean effectChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(scrollEvents))
                    | composer.changed(listState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ArgBoundInvoker(scrollEvents, listState, null, (byte) 28);
                composer.updateRememberedValue(effect);
            }
            // The effect object is also the LaunchedEffect key. Each rebuilt instance therefore
            // cancels the running coroutine and starts a new one that uses the current
            // scrollEvents and listState.
            EffectsKt.LaunchedEffect(effect, (Function2) effect, composer, 0);
            // Two title lines plus 16. For example, if the conversion of 19.sp returns 38 at the
            // current density, the item height is 38 * 2 + 16 = 92.
            float itemHeight = ComposeValueCalls.textUnitToPx((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), ListItemComposables.TitleFontSize)
                    * 2.0F + 16.0F;
            Modifier listModifier = CommonUtils.applyModifierDefault(Modifier.Companion, scrollConnection);
            // The horizontal content padding is 24 in normal mode and 16 in compact mode, with no
            // vertical padding.
            PaddingValues contentPadding = ComposeValueCalls.paddingValuesSymmetric(!compact ? 24.0F : 16.0F, 0.0F);
            // The content lambda is rebuilt when items, the derived item height, the constant 8.0,
            // onItemClick, compact or onHeaderClick changes. scrollEvents and onScroll are left
            // out because ItemListContent does not capture them. Since matched is always true, the
            // last term reduces to the onHeaderClick slot test.
            boolean contentChanged = (dirty & 0xe) == 4 | composer.changed(itemHeight) | composer.changed(8.0F)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32
                    | ((dirty & 0x70000) != 131072 ? false : matched);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ItemListContent(items, itemHeight, onItemClick, compact, onHeaderClick);
                composer.updateRememberedValue(content);
            }
            // Hands the list modifier, state, padding and content to ClipUtils.ContentCard. The
            // remaining nulls, false and the 504 flag value are forwarded as they stand.
            ClipUtils.ContentCard(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 0,
                    504);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block records the caller's changed value, not dirty, so a restarted call repeats
            // the same slot checks as the first one.
            restartScope.updateScope(new ItemListBlock(items, compact, scrollEvents, onScroll, onItemClick, onHeaderClick, changed, (byte) 5));
        }
    }

    /**
     * Renders a selectable text-only card: a column holding a title and a subtitle, each taken
     * from data and each with its own font resolved from data. Its slots, skip test, shape caching
     * and selection colours follow the same layout as InfoCard: height, 8.0, data, onClick and
     * selected, with the 0x2493 and 9362 check.
     */
    public static final void DetailCard(float height, DetailData data, Function1 onClick, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1736305467);
        int dirty = changed | (composer.changed(height) ? 4 : 2) | (composer.changed(8.0F) ? 32 : 16)
                | (composer.changedInstance(data) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(selected) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // Here the interaction source takes the first remembered slot, ahead of the FontSet
            // and both font slots. That order must stay fixed.
            Object remembered = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            MutableInteractionSource interactionSource =
                    (MutableInteractionSource) (remembered == empty ? ComposerUpdater.newInteractionSource(composer) : remembered);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object fontSetValue = composer.rememberedValue();
            if (contextChanged || fontSetValue == empty) {
                fontSetValue = new FontSet(context);
                composer.updateRememberedValue(fontSetValue);
            }
            FontSet fontSet = (FontSet) fontSetValue;
            // The subtitle font is cached before the title font. Each entry is rebuilt only when
            // its own font key changes or its slot is still empty.
            boolean subtitleFontChanged = composer.changed(data.subtitleFont());
            Object subtitleFontValue = composer.rememberedValue();
            if (subtitleFontChanged || subtitleFontValue == empty) {
                subtitleFontValue = fontSet.resolve(data.subtitleFont());
                composer.updateRememberedValue(subtitleFontValue);
            }
            androidx.compose.ui.text.font.FontFamily subtitleFont = (androidx.compose.ui.text.font.FontFamily) subtitleFontValue;
            boolean titleFontChanged = composer.changed(data.titleFont());
            Object titleFontValue = composer.rememberedValue();
            if (titleFontChanged || titleFontValue == empty) {
                titleFontValue = fontSet.resolve(data.titleFont());
                composer.updateRememberedValue(titleFontValue);
            }
            androidx.compose.ui.text.font.FontFamily titleFont = (androidx.compose.ui.text.font.FontFamily) titleFontValue;
            // The shape caching matches InfoCard: 16 corners when selected, 8 otherwise, rebuilt
            // only when the selected slot reads 16384.
            int shapeChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object shapeValue = composer.rememberedValue();
            if (shapeChanged != 0 || shapeValue == empty) {
                shapeValue = ComposeValueCalls.roundedCornerShape(selected ? 16.0F : 8.0F);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeValue;
            long background;
            if (selected) {
                composer.startReplaceableGroup(1985841900);
                background = ByteHolder.themeColors(composer).primaryContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1985906473);
                background = ByteHolder.themeColors(composer).surface();
                composer.endReplaceGroup();
            }
            long border;
            if (selected) {
                composer.startReplaceableGroup(1986034565);
                border = ByteHolder.themeColors(composer).onSurfaceVariant();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1986106020);
                border = ByteHolder.themeColors(composer).outline();
                composer.endReplaceGroup();
            }
            long titleColor;
            if (selected) {
                composer.startReplaceableGroup(1986231849);
                titleColor = ByteHolder.themeColors(composer).onSurfaceSelected();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1986299367);
                titleColor = ByteHolder.themeColors(composer).onSurface();
                composer.endReplaceGroup();
            }
            long subtitleColor;
            if (selected) {
                composer.startReplaceableGroup(1986425351);
                subtitleColor = ByteHolder.themeColors(composer).secondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1986494698);
                subtitleColor = ByteHolder.themeColors(composer).tertiary();
                composer.endReplaceGroup();
            }
            Modifier cardModifier = ComposeValueCalls.background(
                    ClipKt.clip(SizeHelper.sizeRange(ComposeValueCalls.height(Modifier.Companion, height), 0.0F, 300.0F, 1), shape),
                    background, RectangleShapeKt.getRectangleShape());
            // The border colour is used only as the ripple colour. The card has no separate border
            // drawing.
            IndicationNodeFactory indication = ComposeValueCalls.ripple(false, 0.0F, border, 3);
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            boolean clickChanged = composer.changedInstance(data) | onClickChanged;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                // SecondaryActionClick captures both onClick and data, so the same combined change
                // test as in InfoCard decides when to rebuild it.
                clickHandler = new SecondaryActionClick(onClick, data);
                composer.updateRememberedValue(clickHandler);
            }
            // Uses 16 and 8 padding inside the clickable area, the same as StatusBadge; InfoCard
            // uses 12 and 8.
            Modifier clickableModifier = ComposeValueCalls.paddingSymmetric(
                    ComposeValueCalls.clickable(cardModifier, interactionSource, indication, false, null, null,
                            (Function0) clickHandler, 28),
                    16.0F, 8.0F);
            // The column stacks from the top and aligns to the start. The flag value 6 is passed
            // to ColumnKt.columnMeasurePolicy unchanged.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.fitMode;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, columnPolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, hash);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialized);
            String title = data.title();
            TextStyle titleStyle = ByteHolder.typographyStyles(composer).titleSmall;
            long titleFontSize = ByteHolder.typographyStyles(composer).titleSmall.spanStyle.fontSize;
            CollectionEnumMappings.resetTimeout(titleFontSize, composer);
            // line height of 1.2 times the font size
            long titleLineHeight = CollectionEnumMappings.scaleDuration(1.2F, titleFontSize, titleFontSize & 0xff00000000L);
            ComposeValueCalls.text(title, null, 0L, 0L, null, titleFont, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(titleStyle, titleColor, 0L, FontWeight.Companion.getMedium(), null, null, 0L, 0L, 0, 0, titleLineHeight, null, null,
                            16646138), 110462, composer, 0, 0);
            // Unlike InfoCard, the subtitle text and its font both come from data. The style copy
            // keeps the titleSmall weight and only swaps in the subtitle colour and the 1.2 line
            // height.
            String subtitle = data.subtitle();
            TextStyle subtitleStyle = ByteHolder.typographyStyles(composer).titleSmall;
            long subtitleFontSize = ByteHolder.typographyStyles(composer).titleSmall.spanStyle.fontSize;
            CollectionEnumMappings.resetTimeout(subtitleFontSize, composer);
            ComposeValueCalls.text(subtitle, null, 0L, 0L, null, subtitleFont, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(subtitleStyle, subtitleColor, 0L, null, null, null, 0L, 0L, 0, 0,
                            CollectionEnumMappings.scaleDuration(1.2F, subtitleFontSize, subtitleFontSize & 0xff00000000L), null, null,
                            16646142), 110462, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Trailing byte 1 separates this registration from InfoCard's use of the same
            // DetailBlock type.
            restartScope.updateScope(new DetailBlock(height, data, onClick, selected, changed, (byte) 1));
        }
    }

    /**
     * Renders the list content only when items is non-empty and visible is true, wrapping it in a
     * remembered composable lambda passed to ScaffoldHelper.provideTheme. When the condition
     * fails, nothing is emitted. Slots, in bit order: items, visible, compact, scrollEvents,
     * onScroll, onItemClick and onHeaderClick.
     */
    public static final void ConditionalList(List items, boolean visible, boolean compact, Flow scrollEvents, Function0 onScroll,
            Function1 onItemClick, Function1 onHeaderClick, Composer composer, int changed) {
        composer.startRestartGroup(1509215756);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        // visible is checked only when the caller left its slot empty. compact and scrollEvents
        // are always checked and ORed in, even if the caller filled those slots.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(visible) ? 32 : 16) : dirty)
                | (composer.changed(compact) ? 256 : 128) | (composer.changed(scrollEvents) ? 2048 : 1024);
        // The same conditional check applies to onScroll only. The two function slots that follow
        // (patterns 131072 and 1048576) are always checked.
        int dirty3 = ((changed & 0x6000) == 0 ? dirty2 | (composer.changedInstance(onScroll) ? 16384 : 8192) : dirty2)
                | (composer.changedInstance(onItemClick) ? 131072 : 65536)
                | (composer.changedInstance(onHeaderClick) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the low bit of all seven slots, and 599186 is that value
        // without bit 0.
        if (((0x92493 & dirty3) != 599186 || !composer.getSkipping())) {
            // For example, an empty list with visible true takes the else branch. So does a
            // one-item list with visible false.
            if (!((Collection) items).isEmpty() && visible) {
                composer.startReplaceableGroup(1329347405);
                // The lambda is remembered under a fixed key with tracking enabled. Its
                // ConditionalListContent object captures the list, flow, callbacks and compact,
                // and the lambda is handed to provideTheme to be composed.
                ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(210882436, true, new ConditionalListContent(items, scrollEvents, onScroll, onItemClick, onHeaderClick, compact), composer, 54),
                        composer, 6);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group structure distinct from the
                // visible branch, so switching between the branches replaces the group cleanly.
                composer.startReplaceableGroup(1329632822);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConditionalListBlock(items, visible, compact, scrollEvents, onScroll, onItemClick, onHeaderClick,
                    changed));
        }
    }

    /**
     * Renders a clickable header row: a weighted title from a string resource, an 8-wide spacer
     * and a 16-wide icon, all tinted with the theme primary colour read from ScaffoldHelper's
     * composition locals. onClick is the only parameter, so its slot occupies bits 1 to 3.
     */
    public static final void HeaderRow(Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1616898699);
        int dirty;
        // The caller's slot is trusted when non-zero. SectionContent always fills it from its own
        // onHeaderClick state.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 keeps bit 0 and the slot's low bit. The value 2 means not forced and unchanged,
        // the only case in which the body can be skipped.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier base = Modifier.Companion;
            // Padding of 20 and 0 is applied outside the 8-corner clip, so the clipped and
            // clickable area is inset from the row's outer bounds.
            Modifier rowModifier = ClipKt.clip(ComposeValueCalls.paddingSymmetric(base, 20.0F, 0.0F),
                    ComposeValueCalls.roundedCornerShape(8.0F));
            // 0xe isolates the single onClick slot, and 4 means changed, which rebuilds the
            // ClickAction.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == ConfigDefaults.DEFAULT_CONFIG) {
                clickHandler = new ClickAction(onClick, (byte) 22);
                composer.updateRememberedValue(clickHandler);
            }
            // The 4 padding sits inside the clickable, so taps in the padding still trigger
            // onClick.
            Modifier clickableModifier = ComposeValueCalls.paddingAll(
                    ComposeValueCalls.clickableEnabled(rowModifier, true, (Function0) clickHandler), 4.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The children are arranged from the start and centred vertically; the weighted title
            // fills the remaining space.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RememberHelpers.remember(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.fitMode;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, rowPolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, hash);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            // Receives the same modifier setter and materialized row modifier that other nodes
            // pass to ComposerUpdater.set, and returns the title's modifier built with weight 1
            // and false.
            Modifier textModifier = ComposerUpdater.setThenWeight(composer, materialized, LayoutDefaults.startAlignment,
                    1.0F, false);
            String title = StringResources_androidKt.stringResource(2131952325, composer, 0);
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            // Typography and colours here come from the ScaffoldHelper composition locals, not
            // from the ByteHolder helpers the cards use.
            TextStyle headlineStyle = ((TypographyStyles) composer.consume(typographyKey)).heading20;
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            long textColor = ((ThemeColors) composer.consume(colorsKey)).primary;
            FontWeight weight = FontWeight.Companion.getNormal();
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).heading20);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            // The heading20 style is copied with the primary colour, normal weight and a line
            // height of 1.2 times its font size.
            ComposeValueCalls.text(title, textModifier, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(headlineStyle, textColor, 0L, weight, null, null, 0L, 0L, 0, 0,
                            CollectionEnumMappings.scaleDuration(1.2F, fontSize, fontSize & 0xff00000000L), null, null, 16646138), 110588,
                    composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.width(base, 8.0F), composer, 0);
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131230886, composer, 0), null, ComposeValueCalls.size(base, 16.0F),
                    ((ThemeColors) composer.consume(colorsKey)).primary, composer, 56, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HeaderRowBlock(onClick, changed, (byte) 1));
        }
    }

    /**
     * Lays out a column padded according to compact. It shows HeaderRow only outside compact mode,
     * then an 8-high spacer and ItemList. Its own slots are items, scrollEvents, onScroll,
     * onItemClick, onHeaderClick and compact, with changed patterns 4, 32, 256, 2048, 16384 and
     * 131072. This order differs from ItemList's, hence the remapping further down.
     */
    public static final void SectionContent(int changed, Flow scrollEvents, Function0 onScroll, Function1 onItemClick,
            Function1 onHeaderClick, Composer composer, List items, boolean compact) {
        composer.startRestartGroup(-135895355);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(scrollEvents) ? 32 : 16)
                | (composer.changedInstance(onScroll) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onHeaderClick) ? 16384 : 8192) | (composer.changed(compact) ? 131072 : 65536);
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // Compact mode uses zero padding on all sides. Otherwise, a 20 value is passed in the
            // last position of paddingValues and every other side stays at 0.
            PaddingValues padding = compact
                    ? ComposeValueCalls.paddingValuesSymmetric(0.0F, 0.0F)
                    : ComposeValueCalls.paddingValues(0.0F, 0.0F, 0.0F, 20.0F);
            Modifier columnModifier = PaddingKt.padding(Modifier.Companion, padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.fitMode;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, columnPolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, hash);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialized);
            // The header branch and the empty branch each have their own replaceable group key, so
            // toggling compact inserts or removes HeaderRow without disturbing the slots of
            // ItemList.
            if (!compact) {
                composer.startReplaceableGroup(-1826075022);
                // The onHeaderClick slot occupies bits 13 to 15 here, so shifting by 12 and
                // masking with 0xe moves it into HeaderRow's bits 1 to 3. For example, 16384
                // becomes 4, which means changed.
                HeaderRow(onHeaderClick, composer, dirty >> 12 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1826012557);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 8.0F), composer, 0);
            // remap this composable's change flags onto ItemList's parameter order
            int shifted = dirty << 3;
            // Shifting left by 3 lines up scrollEvents, onScroll, onItemClick and onHeaderClick
            // with ItemList's slots 0x380, 0x1c00, 0xe000 and 0x70000. items keeps its position.
            // compact moves right by 12 from bits 16 to 18 into 0x70, so a changed compact of
            // 131072 arrives as 32. Bit 0 is not passed on.
            ItemList(shifted & 0x70000 | (shifted & 0x380 | (dirty & 0xe | dirty >> 12 & 0x70) | shifted & 0x1c00 | 0xe000 & shifted),
                    scrollEvents, onScroll, onItemClick, onHeaderClick, composer, items, compact);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block keeps the arguments in this composable's own parameter order, along with
            // the caller's original changed value.
            restartScope.updateScope(new SectionContentBlock(items, scrollEvents, onScroll, onItemClick, onHeaderClick, compact, changed));
        }
    }
}
