/*
 * Implements one Compose content lambda that many screens share. The kind byte, fixed at
 * construction, picks a branch in invoke. That branch casts the two stored arguments to its own
 * types and passes them, with the Composer, to a composable renderer. Most branches either forward
 * straight to a screen function with rebuilt changed flags, or first test whether the call can be
 * skipped and otherwise wrap an activity's content in the Passport theme. Branches that create
 * callbacks cache them in the composition. Kind 19 is not a UI branch: it treats the invoke
 * arguments as an auth result and a router, records analytics and emits a route.
 */
package com.yandex.passport.common.ui.compose;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.ui.compose.theme.PassportTheme;
import com.yandex.passport.common.ui.compose.theme.ThemeDefaults;
import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.flags.WishReference;
import com.yandex.passport.internal.properties.BouncerScreens;
import com.yandex.passport.internal.report.reporters.Reporter;
import com.yandex.passport.internal.social.esia.EsiaBindActivity;
import com.yandex.passport.internal.ui.ComposeHelpers;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeContent;
import com.yandex.passport.internal.ui.bouncer.BouncerContext;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingOverlay;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingScreens;
import com.yandex.passport.internal.ui.bouncer.model.BouncerSheet;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.internal.ui.bouncer.model.Challenge;
import com.yandex.passport.internal.ui.bouncer.model.ChooseMaster;
import com.yandex.passport.internal.ui.bouncer.model.Error;
import com.yandex.passport.internal.ui.bouncer.model.Fallback;
import com.yandex.passport.internal.ui.bouncer.model.Loading;
import com.yandex.passport.internal.ui.bouncer.model.Roundabout;
import com.yandex.passport.internal.ui.bouncer.model.Sloth;
import com.yandex.passport.internal.ui.bouncer.model.SocialAction2;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountConfig;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutSheetData;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutSheetInput;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomsheetStore;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutSheetKt;
import com.yandex.passport.internal.ui.domik.PhonishResult;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.DomikSession;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComposeActivity;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda;
import com.yandex.passport.internal.ui.sloth.biometric.BiometricVerificationActivity;
import com.yandex.passport.internal.ui.sloth.biometric.BiometricVerificationConfig;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesActivity;
import com.yandex.passport.internal.ui.sloth.SlothComposeConfig;
import com.yandex.passport.internal.ui.sloth.webauthn.RegisterWebAuthNActivity;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KFunction;
import unnamed.ge2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import unnamed.DensityUtils;
import unnamed.ConfigDefaults;
import androidx.compose.runtime.Composer;
import unnamed.PagerHelper;
import kotlin.Unit;
import unnamed.q10;
import unnamed.InsetsHelper;
import unnamed.AndroidUtils;
import unnamed.ByteHolder;
import unnamed.IoUtils;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import unnamed.ResourceRegistry;
import kotlinx.coroutines.flow.Flow;

// Shared two-argument lambda; the kind byte selects which content is rendered.
public final class ComposeContentLambda implements Function2 {
    /**
     * Branch selector read once per invoke. Values 0 to 24 have their own case; every other value,
     * negatives included, falls to the roundabout default.
     */
    public final byte kind;
    /**
     * First captured argument, whose type depends on kind: a Flow for kind 0, a BouncerContext for
     * kinds 4 to 13, a ThemeMode for the theme-wrapping kinds. A mismatched type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg1;
    /**
     * Second captured argument, usually the content, model, state or activity that the first
     * argument is combined with.
     */
    public final Object arg2;

    /**
     * Stores the arguments as given without checking them, so the kind and the argument types must
     * agree, because invoke casts them without testing.
     */
    public ComposeContentLambda(Object arg1, Object arg2, int mask, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Produces the same stored state as the four-argument constructor.
     */
    public ComposeContentLambda(Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * In the composable branches the first argument is the Composer and the second the boxed
     * changed-flags Integer. Kind 19 instead receives a PhonishResult and a DomikRouter, so
     * callers must pass arguments that match the kind.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Compared by identity with what rememberedValue returns; kinds 16, 22 and 23 treat a
        // match as an empty slot and create and store a new value.
        Object emptyKey = ConfigDefaults.DEFAULT_CONFIG;
        BiometricVerificationConfig nullBiometricConfig = null;
        SlothComposeConfig nullSlothConfig = null;
        DeleteAccountConfig nullDeleteConfig = null;
        // Always false, so each test written as x ? true : falseFlag || !getSkipping() reduces to
        // x || !getSkipping(), the same form kinds 2, 21, 22 and 23 use directly.
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once, and every branch reads only these locals.
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                // Kind 0 renders a Flow through FlowContent, with the second argument as the
                // content for its values.
                Flow flow = (Flow) arg1;
                Function2 content = (Function2) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed Integer is only unboxed, which throws on null. The flags
                // passed on come from updateChangedFlags of a constant, not from the incoming
                // value; the other forwarding kinds follow the same pattern.
                ComposeHelpers.FlowContent(flow, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ge2 colorScheme = (ge2) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Skip test: when the low two bits of the changed mask equal 2 and the composer
                // reports it may skip, nothing is emitted. For example, changed 6 (binary 110)
                // with skipping true takes the else branch, while changed 7, or skipping false,
                // renders.
                if (((intValue & 3) != 2 ? true : falseFlag || !composer.getSkipping())) {
                    // Applies the given colour scheme, together with the Passport shapes and
                    // typography, around the content.
                    PagerHelper.ThemedContent(colorScheme, PassportTheme.shapes, ThemeDefaults.typography, content, composer, 432);
                } else {
                    // Keeps the composer's slot position in step with the previous composition
                    // when the body is not run; without it the group would be left unmatched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                com.yandex.passport.common.ui.ThemeMode host = (com.yandex.passport.common.ui.ThemeMode) arg1;
                EsiaBindActivity activity = (EsiaBindActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = EsiaBindActivity.STABLE;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Dark mode is resolved from the ThemeMode inside composition. The second
                    // Theme argument is fixed to false here, while kinds 3, 14, 20 and 21 take it
                    // from the activity. The inner content lambda is remembered under a constant
                    // key, so the same instance is reused across recompositions.
                    PassportTheme.Theme(ComposeHelpers.isDarkTheme(host, composer), false,
                            ComposableLambdaKt.rememberComposableLambda(-1144470166, true, new com.yandex.passport.internal.social.esia.BindComposeContent(activity, (byte) 0), composer, 54), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                com.yandex.passport.common.ui.ThemeMode host = (com.yandex.passport.common.ui.ThemeMode) arg1;
                AccountUpgraderActivity activity = (AccountUpgraderActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = AccountUpgraderActivity.STABLE;
                if (((intValue & 3) != 2 ? true : falseFlag || !composer.getSkipping())) {
                    // Takes the white-label flag from the activity's launch properties and uses a
                    // shared content object instead of a remembered lambda.
                    PassportTheme.Theme(ComposeHelpers.isDarkTheme(host, composer), activity.params.getProperties().whiteLabel, AccountUpgradeContent.content, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kinds 4 to 11 each forward a BouncerContext and one bouncer model variant to the
                // matching BouncerScreens function. They differ only in the model type and the
                // callee.
                BouncerContext context = (BouncerContext) arg1;
                BouncerState state = (BouncerState) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.StateContent(context, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                BouncerContext context = (BouncerContext) arg1;
                Roundabout roundabout = (Roundabout) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.RoundaboutContent(context, roundabout, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                BouncerContext context = (BouncerContext) arg1;
                Error error = (Error) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.ErrorContent(context, error, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                BouncerContext context = (BouncerContext) arg1;
                Loading loading = (Loading) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.LoadingContent(context, loading, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                BouncerContext context = (BouncerContext) arg1;
                ChooseMaster chooseMaster = (ChooseMaster) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.ChooseMasterContent(context, chooseMaster, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                BouncerContext context = (BouncerContext) arg1;
                Challenge challenge = (Challenge) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.ChallengeContent(context, challenge, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                BouncerContext context = (BouncerContext) arg1;
                Sloth sloth = (Sloth) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.SlothContent(context, sloth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                BouncerContext context = (BouncerContext) arg1;
                Fallback fallback = (Fallback) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BouncerScreens.FallbackContent(context, fallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                BouncerContext context = (BouncerContext) arg1;
                BouncerSheet sheet = (BouncerSheet) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 12 hands the bouncer sheet to LoadingOverlay rather than to BouncerScreens.
                LoadingOverlay.Content(context, sheet, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                BouncerContext context = (BouncerContext) arg1;
                SocialAction2 action = (SocialAction2) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 13 renders a social action with the same bouncer context.
                LoadingScreens.SocialActionContent(context, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                com.yandex.passport.common.ui.ThemeMode host = (com.yandex.passport.common.ui.ThemeMode) arg1;
                DeleteAccountActivity activity = (DeleteAccountActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = DeleteAccountActivity.STABLE;
                if (((intValue & 3) != 2 ? true : falseFlag || !composer.getSkipping())) {
                    boolean darkTheme = ComposeHelpers.isDarkTheme(host, composer);
                    // The white-label flag comes from the activity's delete-account config, read
                    // on each executed recomposition rather than captured at construction.
                    DeleteAccountConfig config = activity.config;
                    PassportTheme.Theme(darkTheme, (config != null ? config : nullDeleteConfig).isWhiteLabel(),
                            ComposableLambdaKt.rememberComposableLambda(333741817, true, new com.yandex.passport.internal.social.esia.BindComposeContent(activity, (byte) 2), composer, 54),
                            composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Kind 15 renders the logout sheet items for a list with the given modifier.
                List list = (List) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passes updateChangedFlags(49) where most forwarding kinds use
                // updateChangedFlags(1), so its callee receives different flags from theirs.
                com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetComposables.Items(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 16: {
                LogoutBottomSheetActivity activity = (LogoutBottomSheetActivity) arg1;
                LogoutSheetInput input = (LogoutSheetInput) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = LogoutBottomSheetActivity.STABLE;
                if (((intValue & 3) != 2 ? true : falseFlag || !composer.getSkipping())) {
                    // Copies the six input fields into a new LogoutSheetData on every executed
                    // recomposition, so the sheet gets a new object even when the input is
                    // unchanged.
                    LogoutSheetData data = new LogoutSheetData(input.account, input.title, input.subtitle, input.showLogout, input.showDelete, input.isWhiteLabel);
                    LogoutBottomsheetStore store = activity.getStore();
                    // The wish reference is rebuilt only when the store instance differs from the
                    // last composition or the slot is still empty. LogoutSheet therefore gets the
                    // same callback object for as long as the store stays the same.
                    boolean changed = composer.changed(store);
                    Object reference = composer.rememberedValue();
                    if (changed || reference == emptyKey) {
                        // Wraps the store's wish method as a function reference, which LogoutSheet
                        // calls as a Function1 to send wishes to the store.
                        reference = new WishReference(1, store, LogoutBottomsheetStore.class, "wish",
                                "wish(Lcom/yandex/passport/internal/ui/challenge/logout/bottomsheet/LogoutBottomsheetWish;)V",
                                0, (byte) 19);
                        composer.updateRememberedValue(reference);
                    }
                    KFunction wish = (KFunction) reference;
                    Reporter reporter = activity.reporter;
                    Reporter reporterOrNull = reporter != null ? reporter : null;
                    WeakHashMap cache = ResourceRegistry.cache;
                    // The padding is built from the insets of the composer's current IoUtils
                    // value, wrapped in InsetsHelper with a fixed 32, and applied to a fresh
                    // Modifier.
                    q10 density = IoUtils.current(composer).insets;
                    InsetsHelper insets = new InsetsHelper(density, 32);
                    Modifier modifier = DensityUtils.insetsPadding(Modifier.Companion, insets);
                    LogoutSheetKt.LogoutSheet(data, reporterOrNull, (Function1) wish, modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                String string = (String) arg1;
                Function1 function = (Function1) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 17 shows a string together with a one-argument callback.
                LoadingScreens.TextContent(string, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                String string = (String) arg1;
                Function0 supplier = (Function0) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 18 passes a string and a supplier to the challenge web view content.
                com.yandex.passport.internal.ui.challenge.webview.ChallengeWebView.Content(string, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                com.yandex.passport.internal.ui.domik.call.CallConfirmationViewModel host = (com.yandex.passport.internal.ui.domik.call.CallConfirmationViewModel) arg1;
                DomikSession session = (DomikSession) arg2;
                // Here the invoke arguments are read as a PhonishResult and a DomikRouter. Calling
                // this kind through the composable path, with a Composer and an Integer, would
                // fail these casts.
                PhonishResult result = (PhonishResult) composerArg;
                DomikRouter router = (DomikRouter) changedArg;
                // Success is reported on the view model's analytics first. Then the session
                // tracker records its current screen with the unsubscribe status, and only after
                // both is the route emitted.
                host.analytics.reportEvent(com.yandex.passport.internal.analytics.AuthEvent.successPhonishAuth);
                AnalyticsTracker tracker = session.analyticsTracker;
                int unsubscribeStatus = result.unsubscribeStatus;
                // The integer unsubscribe status is turned into a key by
                // EnumHelpers.showedStatusKey. It is sent as the only entry of a single-entry map
                // under unsubscribe_from_maillists.
                tracker.reportEvent(tracker.currentScreen, 15, Collections.singletonMap("unsubscribe_from_maillists", EnumHelpers.showedStatusKey(unsubscribeStatus)));
                // Navigation is triggered last, by emitting the router on the session model's
                // route event.
                session.domikModel.routeEvent.emit(router);
                return unit;
            }
            case 20: {
                com.yandex.passport.common.ui.ThemeMode host = (com.yandex.passport.common.ui.ThemeMode) arg1;
                StandaloneSlothComposeActivity activity = (StandaloneSlothComposeActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = StandaloneSlothComposeActivity.STABLE;
                if (((intValue & 3) != 2 ? true : falseFlag || !composer.getSkipping())) {
                    boolean darkTheme = ComposeHelpers.isDarkTheme(host, composer);
                    SlothComposeConfig config = activity.config;
                    // Follows the same pattern as kind 14, but reads the white-label flag from the
                    // standalone sloth config.
                    PassportTheme.Theme(darkTheme, (config != null ? config : nullSlothConfig).isWhiteLabel(),
                            ComposableLambdaKt.rememberComposableLambda(1539540465, true, new com.yandex.passport.internal.social.esia.BindComposeContent(activity, (byte) 8), composer, 54), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                com.yandex.passport.common.ui.ThemeMode host = (com.yandex.passport.common.ui.ThemeMode) arg1;
                BiometricVerificationActivity activity = (BiometricVerificationActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = BiometricVerificationActivity.STABLE;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    boolean darkTheme = ComposeHelpers.isDarkTheme(host, composer);
                    BiometricVerificationConfig config = activity.config;
                    // Differs from kinds 14 and 20 only in its config type and in using
                    // BiometricContentLambda for the inner content.
                    PassportTheme.Theme(darkTheme, (config != null ? config : nullBiometricConfig).isWhiteLabel(),
                            ComposableLambdaKt.rememberComposableLambda(-1997001185, true, new com.yandex.passport.internal.ui.sloth.biometric.BiometricContentLambda(activity, (byte) 0), composer, 54), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState state = (com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState) arg1;
                ManagingPlusDevicesActivity activity = (ManagingPlusDevicesActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = ManagingPlusDevicesActivity.STABLE;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Two remembered callbacks are read in this fixed order. rememberedValue
                    // returns values by position in the group, so swapping the two blocks, or
                    // skipping either one conditionally, would hand each the other's stored
                    // object.
                    boolean changed = composer.changed(activity);
                    Object reference = composer.rememberedValue();
                    if (changed || reference == emptyKey) {
                        // Back callback bound to the activity. It is recreated only when a
                        // different activity instance is composed.
                        reference = new AuthSdkLambda(activity, (byte) 7);
                        composer.updateRememberedValue(reference);
                    }
                    Function0 onBack = (Function0) reference;
                    boolean changed2 = composer.changed(activity);
                    Object reference2 = composer.rememberedValue();
                    if (changed2 || reference2 == emptyKey) {
                        // Second callback for the same activity, passed to PlusDevicesContent as a
                        // Function1.
                        reference2 = new LambdaDispatcher(activity, (byte) 18);
                        composer.updateRememberedValue(reference2);
                    }
                    LoadingScreens.PlusDevicesContent(state, onBack, (Function1) reference2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                com.yandex.passport.internal.ui.sloth.webauthn.WebAuthNComponent component = (com.yandex.passport.internal.ui.sloth.webauthn.WebAuthNComponent) arg1;
                RegisterWebAuthNActivity activity = (RegisterWebAuthNActivity) arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stable = RegisterWebAuthNActivity.STABLE;
                // Uses the same skip test and the same two-slot remember order as kind 22.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    boolean changed = composer.changed(activity);
                    Object reference = composer.rememberedValue();
                    if (changed || reference == emptyKey) {
                        reference = new AuthSdkLambda(activity, (byte) 10);
                        composer.updateRememberedValue(reference);
                    }
                    Function0 onBack = (Function0) reference;
                    boolean changed2 = composer.changed(activity);
                    Object reference2 = composer.rememberedValue();
                    if (changed2 || reference2 == emptyKey) {
                        // Unlike kind 22, the second callback is handed to WebAuthNContent as a
                        // Function2.
                        reference2 = new com.yandex.passport.internal.social.esia.BindComposeContent(activity, (byte) 9);
                        composer.updateRememberedValue(reference2);
                    }
                    LoadingScreens.WebAuthNContent(component, onBack, (Function2) reference2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                com.yandex.passport.internal.ui.sloth.webcard.WebCardState state = (com.yandex.passport.internal.ui.sloth.webcard.WebCardState) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 24 forwards the WebCard state and content using the same
                // updateChangedFlags(49) value as kind 15.
                LoadingScreens.WebCardContent(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            default: {
                // Any kind without its own case, including 25 and above and negative values,
                // renders roundabout content from a host and a state.
                com.yandex.passport.internal.ui.bouncer.RoundaboutHost host = (com.yandex.passport.internal.ui.bouncer.RoundaboutHost) arg1;
                com.yandex.passport.roundabout.model.RoundaboutState state = (com.yandex.passport.roundabout.model.RoundaboutState) arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passes updateChangedFlags(65), a value no other branch uses.
                com.yandex.passport.internal.utils.RoundaboutResources.Content(host, state, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
        }
    }
}
