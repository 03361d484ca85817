/*
 * Renders the logout bottom sheet as one column and reports it through a LaunchedEffect when the
 * sheet enters composition. The title and the middle section depend on whether there are fewer
 * than two profiles. An optional delete-account button appears, and when the model allows it, a
 * pair of scope options is shown, both bound to one remembered state of LogoutScope. The exit
 * button's action reads that state together with the model, reporter and onAction. The cancel
 * button only forwards to onAction. Every click handler is a remembered lambda, rebuilt only when
 * its inputs change. The restart group at the end lets Compose recompose the sheet on its own with
 * the original arguments.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import com.yandex.passport.R;

import java.util.List;

import unnamed.AlignmentBias;
import unnamed.Analytics;
import unnamed.ByteHolder;
import unnamed.ClickListener;
import unnamed.ClickableHelper;
import unnamed.ClickableLambda;
import unnamed.ColorScheme;
import unnamed.ColorSchemeLocal;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import unnamed.ComposeValueCalls;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IntKeyedEffect;
import unnamed.ListUtils;
import androidx.compose.ui.Modifier;
import unnamed.PainterFactory;
import androidx.compose.ui.text.TextStyle;
import unnamed.SizeHelper;
import unnamed.TextOverflowCallback;
import androidx.compose.ui.Alignment;
import unnamed.TextStyleModifier;
import unnamed.Typography;
import unnamed.TypographyLocal;
import unnamed.UiNode;
import kotlin.Unit;
import unnamed.UpdateKey;
import androidx.compose.runtime.MutableState;

public abstract class LogoutSheetKt {
    /**
     * Builds a dirty mask from the four parameters and skips everything when none changed;
     * otherwise it lays out and remembers every callback against the parameter bits it captures.
     */
    public static final void LogoutSheet(LogoutSheetModel logoutSheetModel, com.yandex.passport.internal.report.reporters.LogoutReporter reporter, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        boolean canChooseScope = logoutSheetModel.canChooseScope;
        List profiles = logoutSheetModel.profiles;
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // compose path and the skip path.
        composer.startRestartGroup(-919531927);
        // Each parameter gets a 3-bit slot: the model uses 4/2, the reporter 32/16, onAction
        // 256/128 and the modifier 2048/1024, where the higher value means changed; the caller's
        // changed bits are ORed in.
        int dirty = changed | (composer.changedInstance(logoutSheetModel) ? 4 : 2) | (composer.changed(reporter) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 and the four "unchanged" bits 2, 16, 128 and 1024, so skipping
        // needs exactly 1170. For example, if only the reporter changed, dirty holds 32 instead of
        // 16, the masked value becomes 1154, and the sheet recomposes.
        if (((dirty & 1171) != 1170 || !composer.getSkipping())) {
            int reporterBits = dirty & 112;
            // The reporter counts as changed when its slot is 32; the model is checked again by
            // instance.
            boolean effectChanged = reporterBits == 32 | composer.changedInstance(logoutSheetModel);
            Object effect = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (effectChanged || effect == empty) {
                effect = new com.yandex.passport.internal.ui.bouncer.EffectLambda(reporter, logoutSheetModel, null, (byte) 6);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit.INSTANCE, so its coroutine starts when the sheet enters
            // composition and is not restarted when a new effect lambda is remembered.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            AlignmentBias top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal fill = Typography.columnAlignment;
            // The column policy and its alignment are kept in top and fill so that the
            // scope-options column below can reuse them.
            MeasurePolicy painter = PainterFactory.create(top, fill, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNode.Companion.getClass();
            Function0 nodeFactory = LayoutDefaults.nodeFactory;
            // This outer node is closed by the final endNode after the bottom spacer, and
            // everything in between becomes its children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdateKey policyUpdate = LayoutDefaults.policyUpdate;
            ComposerUpdater.set(policyUpdate, composer, painter);
            UpdateKey localsUpdate = LayoutDefaults.localsUpdate;
            ComposerUpdater.set(localsUpdate, composer, locals);
            UpdateKey keyHashUpdate = LayoutDefaults.keyHashUpdate;
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Analytics.applyKeyHash(keyHash, composer, keyHash, keyHashUpdate);
            }
            UpdateKey modifierUpdate = LayoutDefaults.modifierUpdate;
            ComposerUpdater.set(modifierUpdate, composer, materialized);
            String title;
            // With zero or one profile the plain title is used, and with two or more the profiles
            // title is used; the distinct replace-group keys keep each branch's slots apart.
            if (profiles.size() < 2) {
                composer.startReplaceGroup(-407331254);
                title = StringResources_androidKt.stringResource(R.string.passport_logout_sheet_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-407236735);
                title = StringResources_androidKt.stringResource(R.string.passport_logout_sheet_title_profiles, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle titleStyle = ((ClickListener) composer.consume(TypographyLocal.LOCAL)).titleStyle;
            long titleColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).textColor;
            Alignment.Horizontal textStyleKey = Typography.itemAlignment;
            Modifier titleModifier = ComposeValueCalls.padding(ComposeValueCalls.paddingSymmetric(ComposeValueCalls.padding(new TextStyleModifier(textStyleKey), 0.0f, 44.0f, 0.0f, 0.0f), 24.0f, 0.0f), 0.0f, 0.0f, 0.0f, 8.0f);
            // The semantics lambda has no inputs, so it is created once and then reused from the
            // slot.
            Object titleProperties = composer.rememberedValue();
            if (titleProperties == empty) {
                titleProperties = new com.yandex.passport.internal.ui.authsdk.PropertiesLambda((byte) 5);
                composer.updateRememberedValue(titleProperties);
            }
            ComposeValueCalls.text(title, ClickableHelper.semantics(titleModifier, false, (Function1) titleProperties), titleColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 130040, composer, 0, 0);
            // The delete button is shown only when the model allows it, and its action captures
            // onAction, the reporter and the model.
            if (logoutSheetModel.canDeleteAccount) {
                composer.startReplaceGroup(-406685121);
                String deleteText = StringResources_androidKt.stringResource(R.string.passport_logout_delete_account, composer, 0);
                // (dirty & 896) == 256 means onAction changed, so the delete action is rebuilt
                // when the reporter, the callback or the model changes.
                boolean deleteChanged = reporterBits == 32 | (dirty & 896) == 256 | composer.changedInstance(logoutSheetModel);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = new com.yandex.passport.internal.ui.bouncer.chooser.ActionLambda(onAction, reporter, logoutSheetModel, (byte) 2);
                    composer.updateRememberedValue(deleteAction);
                }
                LogoutButtons.textButton(0, (Function0) deleteAction, composer, new TextStyleModifier(textStyleKey), deleteText);
            } else {
                // Both else branches open an empty group under the same key, so the slot table
                // stays balanced when the button or options are absent.
                composer.startReplaceGroup(-409208893);
            }
            // This closes whichever replace group was opened above, whether the button group or
            // the empty group.
            composer.endReplaceGroup();
            float spacerHeight = 32.0f;
            Modifier colorScheme3 = Modifier.Companion;
            // With fewer than two profiles a spacer stands in for the profile list: it is 44 high
            // when the scope cannot be chosen and 32 when it can. With two or more profiles,
            // ScopeList renders them.
            if (profiles.size() < 2) {
                composer.startReplaceGroup(-406261010);
                SpacerKt.Spacer(SizeHelper.height(colorScheme3, !canChooseScope ? 44.0f : spacerHeight).then(new TextStyleModifier(textStyleKey)), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-406045715);
                ScopeList.content(profiles, ComposeValueCalls.paddingSymmetric(colorScheme3, 0.0f, 32.0f), composer, 48);
                composer.endReplaceGroup();
            }
            Object initialScope = composer.rememberedValue();
            if (initialScope == empty) {
                initialScope = new com.yandex.passport.internal.network.FactoryLambda((byte) 12);
                composer.updateRememberedValue(initialScope);
            }
            // The state is remembered with canChooseScope as its input and initialized from the
            // factory lambda, which is itself created once. Both option rows and the exit action
            // read this state and compare it with LogoutScope values.
            MutableState valueSetter = (MutableState) ListUtils.rememberState(new Object[]{Boolean.valueOf(canChooseScope)}, (Function0) initialScope, composer, 48);
            // Shows the two scope options only when the model allows choosing, inside their own
            // column that reuses the outer policy, factory and update keys.
            if (canChooseScope) {
                composer.startReplaceGroup(-405675823);
                Modifier optionsModifier = ClickableHelper.semantics(ComposeValueCalls.padding(colorScheme3, 12.0f, 0.0f, 24.0f, 24.0f), false, new ClickableLambda((byte) 17));
                MeasurePolicy optionsPainter = PainterFactory.create(top, fill, composer, 0);
                int optionsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(policyUpdate, composer, optionsPainter);
                ComposerUpdater.set(localsUpdate, composer, optionsLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                    Analytics.applyKeyHash(optionsKeyHash, composer, optionsKeyHash, keyHashUpdate);
                }
                ComposerUpdater.set(modifierUpdate, composer, optionsMaterialized);
                // An option row is selected when the state holds the matching LogoutScope, so
                // exactly one row can appear selected at a time.
                boolean thisAppSelected = (LogoutScope) valueSetter.getValue() == LogoutScope.ThisApp;
                String thisAppText = StringResources_androidKt.stringResource(R.string.passport_logout_current_app_option, composer, 0);
                String thisAppHint = StringResources_androidKt.stringResource(R.string.passport_logout_current_app_hint, composer, 0);
                // Each selection action captures the shared state, with 0 for the current-app row
                // and 1 for the all-apps row, and is rebuilt only when the state object changes.
                boolean thisAppChanged = composer.changed(valueSetter);
                Object thisAppAction = composer.rememberedValue();
                if (thisAppChanged || thisAppAction == empty) {
                    thisAppAction = new ScopeSelectionAction(valueSetter, (byte) 0);
                    composer.updateRememberedValue(thisAppAction);
                }
                com.yandex.passport.internal.ui.bouncer.loading.Components.ChallengeItem(thisAppSelected, thisAppText, thisAppHint, (Function0) thisAppAction, null, composer, 0);
                boolean allAppsSelected = (LogoutScope) valueSetter.getValue() == LogoutScope.AllAps;
                String allAppsText = StringResources_androidKt.stringResource(R.string.passport_logout_all_apps_option, composer, 0);
                // The all-apps hint uses the branded text when isBranded is set and the whitelabel
                // text otherwise.
                String allAppsHint = StringResources_androidKt.stringResource(logoutSheetModel.isBranded ? R.string.passport_logout_all_apps_hint : R.string.passport_logout_all_apps_hint_whitelabel, composer, 0);
                boolean allAppsChanged = composer.changed(valueSetter);
                Object allAppsAction = composer.rememberedValue();
                if (allAppsChanged || allAppsAction == empty) {
                    allAppsAction = new ScopeSelectionAction(valueSetter, (byte) 1);
                    composer.updateRememberedValue(allAppsAction);
                }
                com.yandex.passport.internal.ui.bouncer.loading.Components.ChallengeItem(allAppsSelected, allAppsText, allAppsHint, (Function0) allAppsAction, null, composer, 0);
                // This closes the options column, and the shared endReplaceGroup below closes its
                // group.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-409208893);
            }
            composer.endReplaceGroup();
            String exitText = StringResources_androidKt.stringResource(R.string.passport_logout_exit, composer, 0);
            boolean exitChanged = composer.changed(valueSetter) | composer.changedInstance(logoutSheetModel);
            int callbackBits = dirty & 896;
            // The exit action is rebuilt when the state, the model, the callback bits (256) or the
            // reporter bits (32) show a change, because it captures all four.
            exitChanged = reporterBits == 32 | (exitChanged | callbackBits == 256);
            Object exitAction = composer.rememberedValue();
            if (exitChanged || exitAction == empty) {
                exitAction = new LogoutReportAction(logoutSheetModel, onAction, reporter, valueSetter);
                composer.updateRememberedValue(exitAction);
            }
            Function0 exitCallback = (Function0) exitAction;
            IntKeyedEffect fillWidth = SizeHelper.fillWidth;
            com.yandex.passport.internal.ui.bouncer.loading.Components.StyledButton(exitText, exitCallback, ComposeValueCalls.paddingSymmetric(fillWidth, 24.0f, 0.0f), false, composer, 384, 8);
            SpacerKt.Spacer(SizeHelper.height(colorScheme3, 8.0f), composer, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.passport_reg_cancel, composer, 0);
            // The cancel action captures only onAction, so it is rebuilt only when that callback
            // changed.
            boolean cancelChanged = callbackBits == 256;
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new com.yandex.passport.internal.ui.challenge.delete.CallbackAction(onAction, (byte) 3);
                composer.updateRememberedValue(cancelAction);
            }
            com.yandex.passport.internal.ui.bouncer.loading.Components.CommonButton(384, (Function0) cancelAction, composer, ComposeValueCalls.paddingSymmetric(fillWidth, 24.0f, 0.0f), cancelText, false);
            SpacerKt.Spacer(SizeHelper.height(colorScheme3, 24.0f).then(new TextStyleModifier(textStyleKey)), composer, 0);
            // This closes the outer column opened before the title.
            composer.endNode();
        } else {
            // On a skip the previous output stays in place and no nodes are touched.
            composer.skipToGroupEnd();
        }
        // Registers how to redraw this sheet when its scope is invalidated.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda is given the caller's original changed bits rather than dirty, so
            // the restarted call recomputes its own change mask.
            restartScope.updateScope(new LogoutSheetLambda(logoutSheetModel, reporter, onAction, modifier, changed, (byte) 1));
        }
    }
}
