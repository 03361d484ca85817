/*
 * Compose content block packaged as a Function2 of the composer and its changed flags, with three
 * bodies selected by kind, which each constructor fixes at 0, 1 or 2. The Object slot fields are
 * shared by all kinds but hold different types per kind, so invoke casts each slot back to what
 * its constructor took, and a mismatch fails with ClassCastException. Kinds 0 and 1 emit UI
 * themselves and may skip when the composer allows it; kind 2 forwards every slot to TextUtils2.e.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBodyLambda implements Function2 {
    public final byte kind;
    /**
     * E.g. content is a Function0 for kinds 0 and 1 but a PositiveCount for kind 2.
     */
    public final Object content;
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;
    public final Object trailing;
    public final Object info;
    public final Object extra;
    /**
     * Used by every kind: passed to LocaleEntryFactory.b in kind 0, keys the effect in kind 1 and
     * is forwarded in kind 2.
     */
    public final boolean enabled;
    public final Object focus;
    public final Function1 modifier;

    /**
     * Kind 0; every argument except content and enabled later goes into the ContentHost.
     */
    public ComposeBodyLambda(Function0 content, boolean enabled, ImmutableList primary, Function1 modifier, ContentHostState info, Function0 secondary, TextValue2 extra, Function1 trailing, Function0 tertiary, wuc focus) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.info = info;
        this.secondary = secondary;
        this.extra = extra;
        this.trailing = trailing;
        this.tertiary = tertiary;
        this.focus = focus;
    }

    /**
     * Kind 2; slots reach TextUtils2.e in the same order as these parameters.
     */
    public ComposeBodyLambda(PositiveCount content, Modifier secondary, InputState tertiary, SelectionState primary, NestedScroller trailing, ArrangementPolicy info, mn6 extra, boolean enabled, ThemeStyle focus, Function1 modifier, int changed) {
        this.kind = 2;
        this.content = content;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.trailing = trailing;
        this.info = info;
        this.extra = extra;
        this.enabled = enabled;
        this.focus = focus;
        this.modifier = modifier;
    }

    /**
     * Kind 1; the runtime class of primary decides which action, if any, ConversationItem
     * receives.
     */
    public ComposeBodyLambda(RenderConfig primary, Function0 content, TextValue2 extra, Function0 secondary, FontSpec info, Function0 tertiary, ContextSize focus, Function1 modifier, Function1 trailing, boolean enabled) {
        this.kind = 1;
        this.primary = primary;
        this.content = content;
        this.extra = extra;
        this.secondary = secondary;
        this.info = info;
        this.tertiary = tertiary;
        this.focus = focus;
        this.modifier = modifier;
        this.trailing = trailing;
        this.enabled = enabled;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every slot is loaded up front; each branch casts only those its constructor filled.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object focus = this.focus;
        Object extra = this.extra;
        Object info = this.info;
        Object trailing = this.trailing;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object content = this.content;
        switch (kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports it may skip; then skipToGroupEnd keeps the earlier output.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    MeasurePolicy measurePolicy = PainterFactory.a(StateFlowFactory.DEFAULT_STATE, Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode of composer.T is stored below as the node's composite key
                    // hash.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier identityModifier = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, identityModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting, as on first
                    // composition; otherwise useNode reuses the existing one. endNode below must
                    // close it after the children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written as measure policy, composition locals, key hash, a
                    // reconcile step, then the materialized empty modifier.
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                    ComposerUpdater.reconcile(composer, ComposeNodeProperties.g);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The background color follows whichever ThemeColors the nearest provider of
                    // ScaffoldHelper.colors supplies.
                    long color = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).background;
                    ProgressConfig progressConfig = new ProgressConfig(1.0f, false);
                    // rememberComposableLambda keeps one ContentHost-backed lambda across
                    // recompositions under the fixed key; DensityUtils.e receives it with
                    // ProgressConfig(1.0f, false) and the color.
                    DensityUtils.e(progressConfig, 0.0f, 0.0f, color, ComposableLambdaKt.rememberComposableLambda(1788173172, true, new ContentHost((ImmutableList) primary, this.modifier, (ContentHostState) info, (Function0) secondary, (TextValue2) extra, (Function1) trailing, (Function0) tertiary, (wuc) focus), composer, 54), composer, 24576, 6);
                    DividerHelper.b(composer, SizeModifierFactory.c(identityModifier, 20.0f));
                    // content and enabled reach the UI only here, after the DividerHelper.b call
                    // with a SizeModifierFactory.c modifier of 20f.
                    LocaleEntryFactory.b((Function0) content, ConfigurationUtil.H(SizeModifierFactory.a, 20.0f, 0.0f, 2), this.enabled, null, kya.t, z71.a, null, DensityUtils.DEFAULT_BORDER, composer, 12804096, 72);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    // Each rememberedValue call reads the next remembered slot, so these calls
                    // must run in the same order on every composition. A slot equal to
                    // ConfigDefaults.DEFAULT_CONFIG counts as empty, so RememberedState is created
                    // once and then reused.
                    Object stateValue = composer2.rememberedValue();
                    Object emptyComposerKey = ConfigDefaults.DEFAULT_CONFIG;
                    if (stateValue == emptyComposerKey) {
                        stateValue = new RememberedState();
                        composer2.updateRememberedValue(stateValue);
                    }
                    RememberedState rememberedState = (RememberedState) stateValue;
                    // The FocusManager read from ThemeProvider2.i also keys the callbacks rebuilt
                    // below.
                    FocusManager helper = (FocusManager) composer2.consume(ThemeProvider2.i);
                    BaseViewState viewState = null;
                    // viewState is set only for ConfigVariantOne, or for ConfigVariantTwo when
                    // StringExtensionsKt.p0 returns false for extra's text; each variant keeps its
                    // remembered slot in its own replace group so switching variants never reads
                    // another branch's slot.
                    if (((RenderConfig) primary) instanceof ConfigVariantOne) {
                        composer2.startReplaceGroup(22455848);
                        boolean contentChanged = composer2.changed((Function0) content);
                        Object contentAction = composer2.rememberedValue();
                        // Rebuilt only when content changes; otherwise the stored callback
                        // instance is reused.
                        if (contentChanged || contentAction == emptyComposerKey) {
                            contentAction = new MultiActionLambda(rememberedState, (Function0) content, (byte) 10);
                            composer2.updateRememberedValue(contentAction);
                        }
                        viewState = new ObjectWrapper((Function0) contentAction, (byte) 1);
                        composer2.endReplaceGroup();
                    } else if (((RenderConfig) primary) instanceof ConfigVariantTwo) {
                        if (!StringExtensionsKt.p0(((TextValue2) extra).text.b)) {
                            composer2.startReplaceGroup(-137812619);
                            // Bitwise | makes both changed calls run, so each records its value;
                            // || could skip the second.
                            boolean secondaryChanged = composer2.changed((Function0) secondary) | composer2.changedInstance(helper);
                            Object secondaryAction = composer2.rememberedValue();
                            if (secondaryChanged || secondaryAction == emptyComposerKey) {
                                secondaryAction = new MultiActionLambda((Function0) secondary, helper, (byte) 11);
                                composer2.updateRememberedValue(secondaryAction);
                            }
                            viewState = new ObjectWrapper2((Function0) secondaryAction, (byte) 1);
                            composer2.endReplaceGroup();
                        }
                    }
                    // This empty group makes every path open exactly one replace group here,
                    // keeping later slots aligned.
                    if (viewState == null) {
                        composer2.startReplaceGroup(22928008);
                        composer2.endReplaceGroup();
                    }
                    Function1 function1 = this.modifier;
                    // The wrapper is rebuilt when modifier or the FocusManager instance changes,
                    // and only the wrapper goes to ConversationItem.
                    boolean modifierChanged = composer2.changed(function1) | composer2.changedInstance(helper);
                    Object modifierAction = composer2.rememberedValue();
                    if (modifierChanged || modifierAction == emptyComposerKey) {
                        modifierAction = new DispatchingLambda(function1, helper, (byte) 11);
                        composer2.updateRememberedValue(modifierAction);
                    }
                    ComposeComponents.ConversationItem((TextValue2) extra, (FontSpec) info, rememberedState, viewState, (Function0) tertiary, (ContextSize) focus, (Function1) modifierAction, (Function1) trailing, composer2, 4480);
                    boolean isEnabled = this.enabled;
                    Boolean enabledKey = Boolean.valueOf(isEnabled);
                    // The StateEffect is recreated only when enabled flips; Equality.h gets it
                    // with the boxed enabled value.
                    boolean enabledChanged = composer2.changed(isEnabled);
                    Object effect = composer2.rememberedValue();
                    if (enabledChanged || effect == emptyComposerKey) {
                        effect = new StateEffect(isEnabled, rememberedState, null, (byte) 6);
                        composer2.updateRememberedValue(effect);
                    }
                    Equality.h((Function2) effect, composer2, enabledKey);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Kind 2 reads but does not use the incoming flags and passes
                // updateChangedFlags(1) to TextUtils2.e.
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                TextUtils2.e((PositiveCount) content, (Modifier) secondary, (InputState) tertiary, (SelectionState) primary, (NestedScroller) trailing, (ArrangementPolicy) info, (mn6) extra, this.enabled, (ThemeStyle) focus, this.modifier, composer3, mixBits);
                return unit;
        }
    }
}
