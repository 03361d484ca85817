/*
 * Holds five captured values and a mode byte; on invoke, it casts them to the types the mode
 * expects and emits one of six composable bodies. Mode 0 emits a row with optional placeholder
 * text, a weighted content box and an optional icon; mode 1 a selectable option column plus a
 * footer; mode 2 a title with a history list or empty state; mode 3 a header box and a click
 * target that broadcasts an Intent; mode 4 a settings panel; any other mode a header with an
 * optional footer. The three invoke arguments are a scope, the Composer and a changed-flags int.
 * Each branch either runs its body or calls skipToGroupEnd, and every branch returns Unit.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import ru.yandex.mt.widgets.data.WidgetInteractionBroadcast;

public final class ComposableLambdaImpl implements Function3 {
    /**
     * Chooses the branch in invoke: 0 to 4 pick their own case, and any other value picks the last
     * one. The five captured fields change meaning with the mode, so each mode needs values of the
     * types its case casts to; otherwise invoke throws ClassCastException.
     */
    public final byte mode;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    public ComposableLambdaImpl(Object first, Object second, Object third, Object fourth, Object fifth, byte mode) {
        this.mode = mode;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel compared by identity with composer.rememberedValue(). A match means the slot
        // holds nothing yet, so the click lambda is created and stored.
        Object emptyValue = ConfigDefaults.DEFAULT_CONFIG;
        ColorTokens baseModifier = ColorTokens.BASE;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (mode) {
            case 0: {
                TextValue2 trackData = (TextValue2) this.capturedFirst;
                AnnotatedString annotatedString = (AnnotatedString) this.capturedSecond;
                TextStyle positionProvider = (TextStyle) this.capturedThird;
                LabelIcon icon = (LabelIcon) this.capturedFourth;
                ContentRenderer content = (ContentRenderer) this.capturedFifth;
                ValueTransformer scope = (ValueTransformer) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The body runs unless flags & 0x11 equals 16 and the composer allows skipping.
                // For example, 16 with a skipping composer jumps to the group end, while 17 or 0
                // always recompose.
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    PaddingSpec contentPadding = new PaddingSpec(16.0F, 6.0F, 8.0F, 6.0F);
                    // An empty text shows annotatedString in the given style with contentPadding,
                    // before the row; a non-empty text shows nothing here. Each branch opens and
                    // closes a replace group under its own key, so the composer can tell which one
                    // ran.
                    if (trackData.text.value.length() == 0) {
                        composer.startReplaceGroup(220324676);
                        ComposeValueCalls.text(annotatedString, ConfigurationUtil.withPadding(Modifier.Companion, contentPadding), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, positionProvider, 262140, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(220513590);
                        composer.endReplaceGroup();
                    }
                    IntKeyedEffect sizeModifier = SizeHelper.FILL_WIDTH;
                    RowAlignment centerAlignment = Typography.CENTERED_ROW;
                    // Row measure policy built from START_SPACING and the centred row alignment;
                    // the same node factory and setter functions serve both nodes below.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RememberHelpers.remember(StateFlowFactory.START_SPACING, centerAlignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    LocalValues localValues = composer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                    Function0 nodeFactory = LayoutDefaults.fitMode;
                    composer.startReusableNode();
                    // A node is created with nodeFactory only while new content is being inserted;
                    // during recomposition the existing node is reused. The set calls that follow
                    // apply the measure policy, composition locals, key hash and modifier to
                    // whichever node is current.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = LayoutDefaults.topAlignment;
                    ComposerUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = LayoutDefaults.endAlignment;
                    ComposerUpdater.set(setLocals, composer, localValues);
                    Integer keyHash = compositeKeyHash;
                    Function2 setKeyHash = LayoutDefaults.bottomAlignment;
                    ComposerUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater applyDensity = LayoutDefaults.shape;
                    ComposerUpdater.reconcile(composer, applyDensity);
                    Function2 setModifier = LayoutDefaults.startAlignment;
                    ComposerUpdater.set(setModifier, composer, combinedModifier);
                    float f = 1.0F;
                    if (!(1.0F > 0.0)) {
                        PreconditionsKt.checkState("invalid weight; must be greater than zero");
                    }
                    // The inner box has weight 1 with fill true, so it takes the row space that
                    // other children leave over, and it gets the same contentPadding.
                    Modifier weightedModifier = ConfigurationUtil.withPadding(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), contentPadding);
                    BoxPolicy boxPolicy = ImageLoader2.boxPolicy(Typography.TOP_START, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setPolicy, composer, boxPolicy);
                    ComposerUpdater.set(setLocals, composer, boxLocals);
                    Outlines.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDensity);
                    ComposerUpdater.set(setModifier, composer, boxModifier);
                    // content is drawn inside the box. The endNode right after it closes the box,
                    // and the last endNode in this branch closes the row.
                    content.invoke(composer, 0);
                    composer.endNode();
                    // Without an icon, an empty group keeps the structure balanced. With one, the
                    // icon is aligned by ICON_ROW and padded with 6, 6 and a value from
                    // contentPadding's start side, resolved for the layout direction read from
                    // ThemeProvider2.
                    if (icon == null) {
                        composer.startReplaceGroup(-251049919);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-251049918);
                        RowAlignment iconAlignment = Typography.ICON_ROW;
                        UiHelpersKt.IconWithLabel(icon, ConfigurationUtil.withPaddingFlags(new AlignElement(iconAlignment), 0.0F, 6.0F, ConfigurationUtil.startPaddingOf(contentPadding, (Direction) composer.read(ThemeProvider2.LAYOUT_DIRECTION)), 6.0F, 1), composer, 8);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String title = (String) this.capturedFirst;
                Function1 onAction = (Function1) this.capturedSecond;
                Iterable options = (ItemList) this.capturedThird;
                List selected = (ItemList) this.capturedFourth;
                Function1 onToggle = (Function1) this.capturedFifth;
                ColumnContent scope = (ColumnContent) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Same skip rule as mode 0.
                if (((changedFlags & 0x11) != 16 || !composer.getSkipping())) {
                    IntKeyedEffect sizeModifier = SizeHelper.FILL_WIDTH;
                    // A column that fills the width, with items 20 apart and centred.
                    MeasurePolicy columnPolicy = PainterFactory.columnPolicy(new SpacedArrangement(20.0F, true, new Logger2((byte) 1)), Typography.CENTERED_COLUMN, composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    LocalValues localValues = composer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                    Function0 nodeFactory = LayoutDefaults.fitMode;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer, columnPolicy);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localValues);
                    Integer keyHash = compositeKeyHash;
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, keyHash);
                    ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer, combinedModifier);
                    composer.startReplaceGroup(-1607873515);
                    // Each option becomes a row, marked selected when the selected list contains
                    // it.
                    for (OptionItem model : (Iterable<OptionItem>) options) {
                        boolean preSelectedModel = selected.contains(model);
                        // The click lambda is rebuilt when onToggle or this model changed
                        // identity, or when the slot is still empty. It is then stored back so
                        // later recompositions reuse it.
                        boolean changed = composer.changedInstance(onToggle) | composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyValue) {
                            onClick = new TaskDispatcher(onToggle, model, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        // The row's label is a remembered composable lambda built from the model.
                        DivViewUtils.OptionRow(true, preSelectedModel, (Function0) onClick, null, false, ComposableLambdaKt.rememberComposableLambda(1127898544, true, new LambdaDispatcher2(model, (byte) 6), composer, 54), composer, 221190);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The footer with title and onAction comes after the column closes, so it sits
                    // outside the column's spacing.
                    DivViewUtils.Footer(null, title, onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                WidgetState state = (WidgetState) this.capturedFirst;
                HistoryEntries entries = (HistoryEntries) this.capturedSecond;
                WidgetActions actions = (WidgetActions) this.capturedThird;
                ContentProvider2 widgetType = (ContentProvider2) this.capturedFourth;
                WidgetLayout layout = (WidgetLayout) this.capturedFifth;
                ComposeContextAccessor scope = (ComposeContextAccessor) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // When the caller's flags carry neither bit 2 nor bit 4, the scope is checked with
                // changedInstance; 4 is added if it changed, 2 if not. Example: flags 0 with the
                // same scope become 2, and flags 16 with the same scope become 18.
                int flags = (changedFlags & 6) == 0
                        ? changedFlags | (((changedFlags & 8) == 0 ? composer.changedInstance(scope) : composer.changedInstance(scope)) ? 4 : 2)
                        : changedFlags;
                // Skips only when flags & 0x13 is exactly 18 and the composer allows skipping,
                // which the 16 example above reaches; 2 or 4 alone never skips.
                if (((flags & 0x13) != 18 || !composer.getSkipping())) {
                    String title = state.title();
                    long color = state.accentColor();
                    ColorValue colorValue = new ColorValue(color);
                    long textSize = TextUnitKt.getSp(16);
                    // The title text uses the state's accent colour at 16 sp and weight 400. A
                    // SpacerView follows, whose modifier applies 8 to baseModifier.
                    WidgetText.render(title, null, new TextStyleSpec(colorValue, new TextSize(textSize), new WeightValue(400), null, 120), 0, composer, 0, 10);
                    SpacerView.render(TranslateHelpers.applyPaddingModifier(baseModifier, 8.0F), composer, 0);
                    // A non-empty entries list renders EntryListView with a remembered click
                    // handler; otherwise EmptyStateView is shown. Each branch has its own replace
                    // group.
                    if (entries.count() > 0) {
                        composer.startReplaceGroup(840684173);
                        ModifierChain listModifier = TranslateHelpers.fillWidthModifier(baseModifier);
                        // Using | rather than || makes all four changedInstance calls run, so the
                        // composer records each current instance even when an earlier one already
                        // changed.
                        boolean changed = composer.changedInstance(entries) | composer.changedInstance(actions) | composer.changedInstance(widgetType) | composer.changedInstance(state);
                        Object onItemClick = composer.rememberedValue();
                        if (changed || onItemClick == emptyValue) {
                            EntryClickLambda clickLambda = new EntryClickLambda(entries, actions, widgetType, state, (byte) 5);
                            composer.updateRememberedValue(clickLambda);
                            onItemClick = clickLambda;
                        }
                        EntryListView.render(listModifier, (Function1) onItemClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(841859383);
                        // flags & 0xe passes the scope bits computed above on as EmptyStateView's
                        // changed value.
                        EmptyStateView.render(scope, layout, state, composer, flags & 0xe);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SizeSpec sizeSpec = (SizeSpec) this.capturedFirst;
                TranslateRequest request = (TranslateRequest) this.capturedThird;
                ContentProvider2 widgetType = (ContentProvider2) this.capturedFourth;
                WidgetState state = (WidgetState) this.capturedFifth;
                RowContent scope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int overflow = (Integer) obj3;
                // Same scope check as mode 2: 2 or 4 is added when neither bit is set, and the
                // skip test below uses mask 0x13 and value 18.
                if ((overflow & 6) == 0) {
                    overflow |= ((overflow & 8) == 0 ? composer.changedInstance(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (((overflow & 0x13) != 18 || !composer.getSkipping())) {
                    // A background box sized by sizeSpec holds the remembered header content,
                    // which is built from sizeSpec, request and state.
                    BoxHelper.box(UiHelpersKt.withCallback(new ComponentHolder2(WidgetColors.BACKGROUND), sizeSpec), 0, ComposableLambdaKt.rememberComposableLambda(1630706886, true, new HeaderContent(sizeSpec, request, state), composer, 54), composer, 3072, 6);
                    composer.startReplaceGroup(1532564123);
                    int revision = WidgetInteractionBroadcast.revision;
                    Context context = (Context) composer.read(ContextLocals.CONTEXT);
                    // The Intent is explicit and targets WidgetInteractionBroadcast. It carries
                    // the request's source, target, both languages and the widget type as extras,
                    // and it is rebuilt inside its own replace group on every run of this body.
                    Intent intent = new Intent("ru.yandex.mt.translation.WIDGET_INTERACTION");
                    intent.putExtra("source", request.getSource());
                    intent.putExtra("target", request.getTarget());
                    intent.putExtra("sourceLang", request.getSourceLang());
                    intent.putExtra("targetLang", request.getTargetLang());
                    intent.putExtra("widgetType", widgetType);
                    intent.setClass(context, WidgetInteractionBroadcast.class);
                    BroadcastAction action = new BroadcastAction(intent);
                    composer.endReplaceGroup();
                    // The same BroadcastAction serves as the click callback of a modifier padded
                    // by 32. It is also passed to the action content, which is laid out at the
                    // end-bottom alignment.
                    ModifierChain clickModifier = UiHelpersKt.withCallback(TranslateHelpers.applyPaddingModifier(baseModifier, 32.0F), action);
                    ContentLambda actionContent = ComposableLambdaKt.rememberComposableLambda(942631902, true, new ActionContent(request, state, action, (byte) 13), composer, 54);
                    MediaMetadataUtils.layout(clickModifier, Alignments.END_BOTTOM, actionContent, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SettingsState settings = (SettingsState) this.capturedFirst;
                Function0 first = (Function0) this.capturedSecond;
                Function0 second = (Function0) this.capturedThird;
                Function0 third = (Function0) this.capturedFourth;
                Function0 fourth = (Function0) this.capturedFifth;
                SpringFactory scope = (SpringFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Same skip rule as mode 0; when the body runs, the settings panel receives the
                // state and all four callbacks in their captured order.
                if (((intValue & 0x11) != 16 ? true : z || !composer.getSkipping())) {
                    UiHelpersKt.SettingsPanel(settings, first, second, third, fourth, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WidgetLayout layout = (WidgetLayout) this.capturedFirst;
                ContentProvider2 widgetType = (ContentProvider2) this.capturedSecond;
                WidgetState state = (WidgetState) this.capturedThird;
                WidgetStyle style = (WidgetStyle) this.capturedFourth;
                FooterInfo footer = (FooterInfo) this.capturedFifth;
                ComposeContextAccessor scope = (ComposeContextAccessor) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Same skip rule as mode 0; the header always renders when the body runs.
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    HeaderView.render(layout, widgetType, state, style, composer, 0);
                    // A footer is rendered only when one was captured; otherwise an empty replace
                    // group with its own key keeps the group structure consistent.
                    if (footer != null) {
                        composer.startReplaceGroup(-1237881881);
                        TranslateHelpers.renderFooter(widgetType, state, style, footer, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1237798274);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
