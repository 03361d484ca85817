/*
 * Holds the CatScreen composable and a padding constant. CatScreen uses the Compose change and
 * default bitmasks to work out which parameters changed or took defaults, then resolves the
 * default values. It also remembers a coroutine scope and several state holders across
 * recompositions, and hands everything to a content lambda drawn inside a full-size container.
 * When nothing changed it skips its body. In both cases it registers a restart lambda so Compose
 * can call it again with the same resolved arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;

public abstract class CatContent {
    public static final float DefaultPadding;

    static {
        Collections.singletonList(
            new SenseEntry(
                new TextBlock2(
                    "cat",
                    null, new LabelPart("noun", "сущ"), 2
                ),

                CollectionsKt.listOf(new DefinitionEntry[]{
                    new DefinitionEntry(
                        new TextBlock2(
                            "кошка", new LabelPart("f", "ж"), null, 4
                        ),

                        Collections.singletonList(
                            new TextBlock2(
                                "feline", null, null, 6
                            )
                        ), 6
                    ),
                    new DefinitionEntry(
                        new TextBlock2(
                            "кот", new LabelPart("m", "м"), null, 4
                        ),

                        Collections.singletonList(
                            new TextBlock2(
                                "male cat", null, null, 6
                            )
                        ), 6
                    )
                }), 52));
        DefaultPadding = 24.0F;
    }

    public static final void CatScreen(
            ViewState state,
            Function1 onAction,
            Modifier modifier,
            boolean showFooter,
            int selectedModeIndex,
            int title,
            Function0 footer,
            Modifier additionalContent,
            Flow headerActions,
            boolean languageVariantsDropdown,
            Modifier emptyState,
            jjc actionHtmlToString,
            boolean canReceiveContentEvents,
            Function2 divider,
            FocusBorderStyle focusBorderColor,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // The restart group key must stay constant and unique, since Compose matches this call's
        // slot-table group by it across recompositions.
        composer.startRestartGroup(8113728);
        // Change flags of the first parameter group
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        // onAction is compared only when the caller left its field (bits 4 to 6) empty; if the
        // caller already filled it, that value is kept.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        // defaults has one bit per parameter, counted from bit 0, so 4 is modifier (the third
        // parameter) and 0x200 is languageVariantsDropdown (the tenth).
        int modifierDefault = defaults & 4;
        int dirtyModifier;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0x180, which is 6 in its field at bits 7 to 9, marking it
            // static so it never forces the body to run.
            dirtyModifier = dirty | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirtyModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int showFooterDefault = defaults & 8;
        int dirtyShowFooter;
        if (showFooterDefault != 0) {
            dirtyShowFooter = dirtyModifier | 0xc00;
        } else {
            dirtyShowFooter = dirtyModifier | (composer.changed(showFooter) ? 2048 : 1024);
        }
        int modeDefault = defaults & 0x10;
        // selectedModeIndex is compared through JsonHelper.ordinalOf, with 0 compared as -1, and
        // sits at bits 13 to 15; title sits at bits 16 to 18 and is marked unchanged (65536) when
        // it is defaulted or compares equal.
        int dirtyTitle = (modeDefault != 0
                ? dirtyShowFooter | 0x6000
                : dirtyShowFooter | (composer.changed(selectedModeIndex == 0 ? -1 : JsonHelper.ordinalOf(selectedModeIndex)) ? 16384 : 8192))
                | ((defaults & 0x20) == 0 && composer.changed(title) ? 131072 : 65536);
        int footerDefault = defaults & 0x40;
        int dirtyFooter;
        if (footerDefault != 0) {
            dirtyFooter = dirtyTitle | 0x180000;
        } else {
            dirtyFooter = dirtyTitle | (composer.changedInstance(footer) ? 1048576 : 524288);
        }
        int additionalContentDefault = defaults & 0x80;
        int dirtyAdditionalContent;
        Modifier additionalContentValue;
        if (additionalContentDefault != 0) {
            dirtyAdditionalContent = dirtyFooter | 0xc00000;
            additionalContentValue = additionalContent;
        } else {
            additionalContentValue = additionalContent;
            dirtyAdditionalContent = dirtyFooter | (composer.changed(additionalContent) ? 8388608 : 4194304);
        }
        int headerActionsFlag;
        Flow headerActionsValue;
        // headerActions, at bits 25 to 27, is marked unchanged (33554432) when it is defaulted as
        // well as when it compares equal.
        if ((defaults & 0x100) == 0) {
            headerActionsValue = headerActions;
            if (composer.changed(headerActions)) {
                headerActionsFlag = 67108864;
            } else {
                headerActionsFlag = 33554432;
            }
        } else {
            headerActionsValue = headerActions;
            headerActionsFlag = 33554432;
        }
        int dirtyAll = dirtyAdditionalContent | headerActionsFlag;
        int dropdownDefault = defaults & 0x200;
        // languageVariantsDropdown is compared only when the caller left bits 28 to 30 empty; a
        // defaulted value gets 0x30000000, which is 6 in that field.
        if (dropdownDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(languageVariantsDropdown) ? 536870912 : 268435456;
        }
        // Change flags of the second parameter group
        int emptyStateDefault = defaults & 0x400;
        int dirty1;
        // changed1 covers the last five parameters the same way, starting again at bit 1:
        // emptyState, actionHtmlToString, canReceiveContentEvents, divider and focusBorderColor.
        if (emptyStateDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(emptyState) ? 4 : 2);
        }
        // actionHtmlToString is never compared; its field at bits 4 to 6 is always set to 2,
        // meaning unchanged.
        int dirty1WithScrollState = dirty1 | 0x10;
        int contentEventsDefault = defaults & 0x1000;
        int dirty1ContentEvents;
        if (contentEventsDefault != 0) {
            // 0x190 is 0x180, which marks canReceiveContentEvents static, plus 0x10 for the
            // actionHtmlToString field.
            dirty1ContentEvents = dirty1 | 0x190;
        } else {
            dirty1ContentEvents = dirty1WithScrollState | (composer.changed(canReceiveContentEvents) ? 256 : 128);
        }
        int dividerDefault = defaults & 0x2000;
        int dirty1All;
        if (dividerDefault != 0) {
            dirty1All = dirty1ContentEvents | 0xc00;
        } else {
            dirty1All = (changed1 & 0xc00) == 0 ? dirty1ContentEvents | (composer.changedInstance(divider) ? 2048 : 1024) : dirty1ContentEvents;
        }
        Modifier emptyStateValue;
        Function2 dividerValue;
        Function0 footerValue;
        jjc scrollStateValue;
        boolean canReceiveValue;
        // The masks keep bit 0 and the lowest bit of every parameter field. The body is skipped
        // only when every field reads unchanged or static, bit 0 is clear and the composer is
        // skipping. For example, a new state puts 4 in bits 1 to 3, whose low bit is clear, so the
        // masked value differs from 306783378 and the body runs.
        if (((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            jjc scrollState;
            // When bit 0 of changed is set and the composer still holds valid defaults, the
            // defaults group is skipped and the arguments are used as they are, since an earlier
            // pass already resolved them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                emptyStateValue = emptyState;
                scrollState = actionHtmlToString;
                footerValue = footer;
                dividerValue = divider;
            } else {
                // Modifier.Companion is the default for modifier, additionalContent and emptyState. emptyState
                // is overwritten below when it was passed explicitly.
                emptyStateValue = Modifier.Companion;
                if (modifierDefault != 0) {
                    modifierValue = emptyStateValue;
                }
                // Default values are: showFooter false, selectedModeIndex 1, footer null,
                // languageVariantsDropdown true, canReceiveContentEvents true and divider from
                // CatContentSingletons.
                if (showFooterDefault != 0) {
                    showFooter = false;
                }
                if (modeDefault != 0) {
                    selectedModeIndex = 1;
                }
                if ((defaults & 0x20) != 0) {
                    title = 2131952044;
                }
                if (footerDefault != 0) {
                    footerValue = null;
                } else {
                    footerValue = footer;
                }
                if (additionalContentDefault != 0) {
                    additionalContentValue = emptyStateValue;
                }
                if ((defaults & 0x100) != 0) {
                    headerActionsValue = f26.a;
                }
                if (dropdownDefault != 0) {
                    languageVariantsDropdown = true;
                }
                if (emptyStateDefault == 0) {
                    emptyStateValue = emptyState;
                }
                scrollState = pv8.Q(composer);
                if (contentEventsDefault != 0) {
                    canReceiveContentEvents = true;
                }
                if (dividerDefault != 0) {
                    dividerValue = CatContentSingletons.divider;
                } else {
                    dividerValue = divider;
                }
            }
            composer.endDefaults();
            boolean visible = state.visible;
            boolean isPortrait;
            // Screen orientation is read from the current Configuration only while state is not
            // visible; when it is visible, isPortrait is false. The two branches use different
            // replace-group keys so their slot contents never mix.
            if (!visible) {
                composer.startReplaceGroup(-792610873);
                isPortrait = DimensUtils.isPortrait(
                        (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1198867950);
                composer.endReplaceGroup();
                isPortrait = false;
            }
            // The remembered values below are stored by position in the slot table, so their
            // number and order must stay the same on every composition, or each call will read
            // another slot's value.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The scope is created once and kept across recompositions; the canceller wrapper
                // cancels it when this call leaves the composition.
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                // selectedIndex starts at 0 and survives recompositions.
                remembered1 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered1);
            }
            MutableIntState selectedIndex = (MutableIntState) remembered1;
            boolean scrollStateChanged = composer.changed(scrollState);
            Object remembered2 = composer.rememberedValue();
            // The derived state is rebuilt whenever scrollState changes, so it always works from
            // the current scrollState together with selectedIndex.
            if (scrollStateChanged || remembered2 == empty) {
                remembered2 = x3d.b(new DerivedScrollIndex(scrollState, selectedIndex, (byte) 1));
                composer.updateRememberedValue(remembered2);
            }
            State derivedState = (State) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new cv3();
                composer.updateRememberedValue(remembered3);
            }
            cv3 requester = (cv3) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // Two float states, both starting at 0, are kept across recompositions and passed
                // to the content lambda.
                remembered4 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered4);
            }
            androidx.compose.runtime.MutableFloatState firstFloatState = (androidx.compose.runtime.MutableFloatState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered5);
            }
            androidx.compose.runtime.MutableFloatState secondFloatState = (androidx.compose.runtime.MutableFloatState) remembered5;
            // The resolved values are copied into these locals so that the restart lambda below
            // gets them in both the running and the skipping branch.
            scrollStateValue = scrollState;
            canReceiveValue = canReceiveContentEvents;
            // The incoming modifier is extended to fill the maximum size and tied to requester,
            // and the content lambda is remembered under a fixed key so the same instance is
            // reused across recompositions.
            wh2.b(
                    f9.D(modifierValue.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), requester, null),
                    null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-414008022, true, new CatScreenContent(
                                    visible, scrollState, canReceiveContentEvents, state,
                                    onAction, coroutineScope, firstFloatState, secondFloatState,
                                    emptyStateValue, showFooter, headerActionsValue, languageVariantsDropdown,
                                    dividerValue, focusBorderColor, requester, selectedIndex,
                                    additionalContentValue, selectedModeIndex, title, footerValue,
                                    isPortrait, derivedState), composer, 54),
                    composer,
                    3072,
                    6
            );
        } else {
            // On the skip path the previous output stays in place, and the arguments are passed on
            // to the restart lambda unchanged.
            composer.skipToGroupEnd();
            footerValue = footer;
            scrollStateValue = actionHtmlToString;
            dividerValue = divider;
            emptyStateValue = emptyState;
            canReceiveValue = canReceiveContentEvents;
        }
        // endRestartGroup returns null when the body read no state that could trigger
        // recomposition; otherwise the restart lambda captures the resolved arguments plus the
        // original changed, changed1 and defaults words, so a later run takes the same path.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CatScreenRestart(
                    state, onAction, modifierValue, showFooter,
                    selectedModeIndex, title, footerValue, additionalContentValue,
                    headerActionsValue, languageVariantsDropdown, emptyStateValue, scrollStateValue,
                    canReceiveValue, dividerValue, focusBorderColor, changed,
                    changed1, defaults));
        }
    }
}
