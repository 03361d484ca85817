/*
 * Bundles many small Compose content bodies into one Function2. invoke picks a body by the kind
 * byte and casts the three captured objects to that body's types, so each kind must be built with
 * objects of exactly those types or invoke throws ClassCastException. Most kinds take a Composer
 * as p1 and an Integer of changed flags as p2, and they return Unit. Kind 19 takes two Floats, and
 * the default branch takes two other objects. Some kinds skip their work when the flags show
 * nothing changed; the rest forward to another composable on every call.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.drawable.Icon;
import android.view.View;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: kinds 0 to 21 have bodies, 22 throws, and any other value,
     * negative bytes included, runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the same object as the other constructor, with kind moved to the front; the int
     * parameter is never stored or read.
     */
    public ComposeContentLambda(byte kind, int unused, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final LayoutDirection ltr = LayoutDirection.Ltr;
        final LayoutDirection rtl = LayoutDirection.Rtl;
        final Modifier baseModifier = Modifier.Companion;
        // This is the value rememberedValue returns for a slot that has never been written. The
        // remember blocks below compare against it to detect the first composition of their slot.
        final Object empty = Composer.Companion.getEmpty();
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final SectionState ss = (SectionState)first;
                final ContentSlot textSlot = (ContentSlot)second;
                final ContentSlot innerSlot = (ContentSlot)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                // Runs the body unless the two low bits of the changed flags equal 2 and the
                // composer is skipping. For example, p2 = 6 gives 6 & 3 = 2, so a skipping
                // composer goes to skipToGroupEnd; p2 = 1 gives 1, so the section is always drawn.
                // The other checking kinds use the same test.
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Draws the leading and trailing icons, an 8 unit spacer, the inner slot under
                    // the chosen layout direction, a 2 unit spacer, and then the text at full
                    // width.
                    DragUtils.renderSection(ss.leadingIcon, ss.trailingIcon, composer, 0);
                    Preconditions2.spacer(composer, ComposeValueCalls.size(baseModifier, 8.0f));
                    LayoutDirection layoutDirection;
                    // The direction comes from the section's language tag, so the inner content of
                    // a right-to-left language is laid out mirrored even on a left-to-right
                    // screen.
                    if (LocaleResources.isRightToLeft(ss.languageTag)) {
                        layoutDirection = rtl;
                    }
                    else {
                        layoutDirection = ltr;
                    }
                    // Only the content inside this provider sees the chosen direction; the spacers
                    // and text after it keep the surrounding direction. The inner lambda is
                    // remembered under a fixed key, so its identity survives recomposition.
                    CompositionLocalKt.CompositionLocalProvider(go2.n.a(layoutDirection), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(359579460, true, new SectionContentLambda(ss, innerSlot), composer, 54), composer, 56);
                    Preconditions2.spacer(composer, ComposeValueCalls.size(baseModifier, 2.0f));
                    final Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The text uses the theme's body16 typography and onSurface colour, both read
                    // from the current composition, and the text slot is passed along with them.
                    ComposeValueCalls.text(ss.textState.getText(), fillModifier, 0L, 0L, null, textSlot, 0L, 0, 0L, 2, false, 4, 0, null, TextStyle.a(((TypographyStyles)composer.consume(ScaffoldHelper.typography)).body16, ((ThemeColors)composer.consume(ScaffoldHelper.colors)).onSurface, 0L, st6.b, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210), 110460, composer, 48, 0);
                    return unit;
                }
                // Keeps the group's earlier output as it is when the skip test above finds nothing
                // changed.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                final TextHostState textHostState = (TextHostState)first;
                final TextState textState = (TextState)second;
                final TextStyle textStyle = (TextStyle)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    final Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Renders the text host at full width, with the theme's surface colour wrapped
                    // in a ColorHolder.
                    TextRenderer.render(textHostState, fillModifier, false, textState, textStyle, new ya8(0, 126), null, new ColorHolder(((ThemeColors)composer.consume(ScaffoldHelper.colors)).surface), null, composer, 1572912);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                final RowState rowState = (RowState)first;
                final ContentSlot textSlot = (ContentSlot)second;
                final ContentSlot innerSlot = (ContentSlot)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Same layout as kind 0, but for a RowState: the label text comes from
                    // labelInfo and the inner content is a CaseLambda.
                    DragUtils.renderSection(rowState.leadingIcon, rowState.trailingIcon, composer, 0);
                    Preconditions2.spacer(composer, ComposeValueCalls.size(baseModifier, 8.0f));
                    LayoutDirection layoutDirection;
                    // Unlike kind 0, the direction here is a flag stored on the row rather than
                    // one derived from a language tag.
                    if (rowState.isRtl) {
                        layoutDirection = rtl;
                    }
                    else {
                        layoutDirection = ltr;
                    }
                    CompositionLocalKt.CompositionLocalProvider(go2.n.a(layoutDirection), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1899426448, true, new CaseLambda(rowState, innerSlot, (byte)0), composer, 54), composer, 56);
                    Preconditions2.spacer(composer, ComposeValueCalls.size(baseModifier, 2.0f));
                    final Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ComposeValueCalls.text(rowState.labelInfo.text, fillModifier, 0L, 0L, null, textSlot, 0L, 0, 0L, 2, false, 4, 0, null, TextStyle.a(((TypographyStyles)composer.consume(ScaffoldHelper.typography)).body16, ((ThemeColors)composer.consume(ScaffoldHelper.colors)).onSurface, 0L, st6.b, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210), 110460, composer, 48, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                final ParcelableEntry parcelableEntry = (ParcelableEntry)first;
                final Function0 action = (Function0)second;
                final Function0 otherAction = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // Kinds 3, 6, 8, 9, 11, 12, 14, 15, 16, 20 and 21 only cast p2 to Integer, so a
                // wrong type throws, and then drop its value. The flags they pass on are tp8.u of
                // a fixed number, and they apply no skip test.
                AbstractEncoder.renderEntry(parcelableEntry, action, otherAction, composer, tp8.u(9));
                return unit;
            }
            case 4: {
                final DeeplinkController deeplinkController = (DeeplinkController)first;
                final DeeplinkAuthFragment deeplinkAuthFragment = (DeeplinkAuthFragment)second;
                final View view = (View)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // The controller's uiStateFlow goes through ColorUtils2.rememberSetter. The
                    // resulting State is handed to DeeplinkStateContent, which composes inside
                    // ScaffoldHelper.provideTheme.
                    final State uiState = ColorUtils2.rememberSetter(deeplinkController.uiStateFlow, composer);
                    ScaffoldHelper.provideTheme((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-697279387, true, new DeeplinkStateContent(deeplinkAuthFragment, deeplinkController, view, uiState), composer, 54), composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                final Modifier modifier = (Modifier)first;
                final MutableState booleanSetter = (MutableState)second;
                final ComposableLambdaImpl content = (ComposableLambdaImpl)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // The StateSetter is built only on the first composition of this slot and then
                    // reused. Since no key is compared, it keeps the MutableState from that first
                    // call.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetter(booleanSetter, (byte)0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered setter is applied to the given modifier through
                    // withPointerInput, and the measure policy aligns content to the top start.
                    final Modifier pointerInput = AbstractEncoder.withPointerInput(modifier, (Function1)remembered);
                    final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its high
                    // and low halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                    final int hash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerInput);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On first insertion a new node is created from the node constructor; on later
                    // passes the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // Each node property is written only when the node is new or the value differs
                    // from the one remembered on the last pass. The order of these writes must
                    // stay fixed, because each rememberedValue call reads the next slot in
                    // sequence.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) { composer.updateRememberedValue(hash); composer.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The content lambda is then composed inside the node just set up.
                    Analytics.invokeContent(0, content, composer, true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                final Modifier modifier = (Modifier)first;
                final ScaleProvider scaleProvider = (ScaleProvider)second;
                final Function0 action = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                EmptyProvider2.renderEmpty(modifier, scaleProvider, action, composer, tp8.u(1));
                return unit;
            }
            case 7: {
                final LayoutSpec layoutSpec = (LayoutSpec)first;
                final CollectionViewModel collectionViewModel = (CollectionViewModel)second;
                final StateValue stateValue = (StateValue)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Wraps a ComposableLambdaWrapper over the view model and state value in a
                    // StateBoundSection built from the layout spec; the wrapper is remembered
                    // under a fixed key.
                    TextUtils2.StateBoundSection(layoutSpec, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1681421802, true, new ComposableLambdaWrapper(collectionViewModel, stateValue, (byte)1), composer, 54), composer, 390, 2);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                final Modifier modifier = (Modifier)first;
                final MapController mapController = (MapController)second;
                final ComposableLambdaImpl content = (ComposableLambdaImpl)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                GravityUtils.render(modifier, mapController, content, composer, tp8.u(385));
                return unit;
            }
            case 9: {
                final DefaultsHelper defaultsHelper = (DefaultsHelper)first;
                final StatusSource statusSource = (StatusSource)second;
                final Function0 action = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                EmptyProvider2.renderFallback(defaultsHelper, statusSource, action, composer, tp8.u(1));
                return unit;
            }
            case 10: {
                final DataItem dataItem = (DataItem)first;
                final DataState dataState = (DataState)second;
                final Function1 callback = (Function1)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Picks a row by the runtime type of the item's data. Each branch opens its
                    // own replace group with a distinct key, so a change of type replaces the old
                    // row's slots instead of reusing them.
                    final DataValue data = dataItem.getData();
                    if (data instanceof TextValue) {
                        composer.startReplaceGroup(1470458291);
                        TextRowHelper.renderText(dataItem, dataState, composer, 0);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    if (data instanceof ImageValue) {
                        composer.startReplaceGroup(1470465345);
                        ComposeComponents.CharCountRow(dataState, composer, 0);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    if (data instanceof ActionValue) {
                        composer.startReplaceGroup(1470468631);
                        // Uses | rather than || so that both checks run on every pass: each one
                        // records its value in the composition, and skipping one would shift the
                        // slots read afterwards. The DataSelectorAction is rebuilt only when the
                        // callback or the item has changed.
                        final boolean changed = composer.changed(callback) | composer.changedInstance(dataItem);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DataSelectorAction(callback, dataItem, (byte)0);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeUtils.DataItem(dataItem, dataState, (Function0)remembered, composer, 0);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    if (data instanceof ListValue) {
                        composer.startReplaceGroup(1470479417);
                        final boolean changed = composer.changed(callback) | composer.changedInstance(dataItem);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Same as the action branch, except that the DataSelectorAction is
                            // built with kind 1 and handed to ProviderRegistry.renderWithData.
                            remembered = new DataSelectorAction(callback, dataItem, (byte)1);
                            composer.updateRememberedValue(remembered);
                        }
                        ProviderRegistry.renderWithData(dataItem, dataState, (Function0)remembered, composer, 0);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    // Data of any other type ends by throwing the exception that
                    // CommonHelpers.createConfigured returns.
                    throw CommonHelpers.createConfigured(1470456146, composer, false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final String s = (String)first;
                final Function1 callback = (Function1)second;
                final Function0 action = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                Point2.render(s, callback, action, composer, tp8.u(1));
                return unit;
            }
            case 12: {
                final SettingsItemState settingsItemState = (SettingsItemState)first;
                final Function0 action = (Function0)second;
                final Function0 otherAction = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                TextUtils2.SettingsItem(settingsItemState, action, otherAction, composer, tp8.u(1));
                return unit;
            }
            case 13: {
                final TranslateRequest translateRequest = (TranslateRequest)first;
                final NotificationIconSource iconSource = (NotificationIconSource)second;
                final ColorOverride colorOverride = (ColorOverride)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    Icon icon;
                    // Requests in favourites show the source's action icon; all other requests
                    // show its tertiary icon.
                    if (translateRequest.isInFavorites()) {
                        icon = iconSource.getActionIcon();
                    }
                    else {
                        icon = iconSource.getTertiaryIcon();
                    }
                    HelpersKt.RenderSection(new IconPainter(icon), UiHelpersKt.withCallback(TranslateHelpers.applyPaddingModifier(ColorTokens.DEFAULT, 16.0f), colorOverride), 0, composer, 48, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                final ImmutableList accountList = (ImmutableList)first;
                final Function2 content = (Function2)second;
                final Function1 callback = (Function1)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                WarnLogger.DrawItemList(accountList, content, callback, composer, tp8.u(9));
                return unit;
            }
            case 15: {
                final Modifier modifier = (Modifier)first;
                final ImmutableList accountList = (ImmutableList)second;
                final ImmutableList otherAccountList = (ImmutableList)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                WarnLogger.DrawTwoRowLabels(modifier, accountList, otherAccountList, composer, tp8.u(1));
                return unit;
            }
            case 16: {
                final ContentAlignment contentAlignment = (ContentAlignment)first;
                final LifecycleOwner scope = (LifecycleOwner)second;
                final Function0 action = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                Justifier.justify(contentAlignment, scope, action, composer, tp8.u(7));
                return unit;
            }
            case 17: {
                final SelectorState selectorState = (SelectorState)first;
                final ComposeSettingsFragment composeSettingsFragment = (ComposeSettingsFragment)second;
                final StateValue stateValue = (StateValue)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Reads the current language option from the state value on each pass that
                    // isn't skipped.
                    final LanguageOption languageOption = (LanguageOption)stateValue.getValue();
                    final OfflineNoPackagesViewModel viewModel = composeSettingsFragment.getViewModel();
                    final boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The bound reference to openSettingsClick is rebuilt only when the fragment
                    // returns a different view model instance, so otherwise the selector keeps the
                    // same click callback.
                    if (changed || remembered == empty) {
                        remembered = new BoundMethodReference(0, viewModel, OfflineNoPackagesViewModel.class, "openSettingsClick", "openSettingsClick()V", 0, (byte)16);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeComponents.LanguageSelector(null, true, languageOption, selectorState, (Function0)remembered, null, 0, composer, 48, 97);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                final ToolbarInfo toolbarInfo = (ToolbarInfo)first;
                final ToolbarState toolbarState = (ToolbarState)second;
                final Function1 callback = (Function1)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    Object remembered = composer.rememberedValue();
                    // No key is checked here: the ToolbarLanguagesTransition is made once and reused for
                    // the life of the slot.
                    if (remembered == empty) {
                        remembered = new ToolbarLanguagesTransition();
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes the toolbar info, the remembered ToolbarLanguagesTransition, centre
                    // alignment and the label toolbar_languages, plus a ToolbarContent of kind 4
                    // remembered under a fixed key.
                    ComposeUtils.AnimatedContentWrapper(toolbarInfo, null, (Function1)remembered, Alignment.Companion.getCenter(), "toolbar_languages", null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1684767331, true, new ToolbarContent((byte)4, callback, toolbarState), composer, 54), composer, 1600896, 34);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                final c0c accumulated = (c0c)first;
                final DecayModel decayModel = (DecayModel)second;
                final FlingState flingState = (FlingState)third;
                final float floatValue = (float)p1;
                ((Float)p2).floatValue();
                // Not a composable body: p1 is a Float, and p2 is a Float that is only unboxed.
                // The gap between p1 and the value stored in accumulated is encoded, run through
                // the fling state's model and decoded. The result is added to the stored value, so
                // the next call works from the new total.
                final long encode = decayModel.encode(decayModel.decode(floatValue - accumulated.a));
                final DecayModel model = flingState.model;
                final float delta = decayModel.decode(decayModel.decodeTime(model.evaluate(model.owner, encode, 1)));
                accumulated.a += delta;
                return unit;
            }
            case 20: {
                final String s = (String)first;
                final Function0 action = (Function0)second;
                final Modifier modifier = (Modifier)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                InteropUtils.ScrollToBottomButton(tp8.u(1), action, composer, modifier, s);
                return unit;
            }
            case 21: {
                final Function0 action = (Function0)first;
                final Function0 otherAction = (Function0)second;
                final Modifier modifier = (Modifier)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ProviderRegistry.renderPair(action, otherAction, modifier, composer, tp8.u(1));
                return unit;
            }
            case 22: {
                // Kind 22 has no body in this class; invoking it throws IllegalStateException.
                throw new IllegalStateException("ComposeContentLambda kind 22 is built as LanguageSelectorContent");
            }
            default: {
                final e0c dragState = (e0c)first;
                final ile scrollState = (ile)second;
                final e0c originState = (e0c)third;
                final e7b pointerInputChange = (e7b)p1;
                final jla offset = (jla)p2;
                // Default branch for every kind not listed above. The offset is folded into
                // dragState's stored value with jla.f, that result is combined with originState's
                // value, and the sum is passed to scrollState.A.
                final long position = dragState.a = jla.f(dragState.a, offset.a);
                final long plus = jla.f(originState.a, position);
                scrollState.A(nb7.Cursor, plus);
                // Only when scrollState.u accepts its current value is the pointer change's a()
                // called; a listener, when set, is then cast to z4b and given 9.
                if (scrollState.u(scrollState.n())) {
                    pointerInputChange.a();
                    final ic7 listener = scrollState.j;
                    if (listener != null) {
                        ((z4b)listener).a(9);
                    }
                }
            }
        }
        // Only the default branch reaches this line; every other branch returns or throws before
        // it.
        return unit;
    }
}
