/*
 * Function2 implementation whose kind byte selects one of six bodies, each reinterpreting the
 * three captured values as its own types. Kinds 0, 3 and 4 and the default body are composable:
 * they take a Composer and change flags, skip when allowed, and otherwise emit content. That
 * content is either the logout bottom sheet with remembered callbacks or an AppTheme wrapper
 * around the router, Plus devices or WebAuthn activity screen. Kind 1 forwards to LabeledAction.
 * Kind 2 is a plain callback on a phonish track and a domik result that logs diagnostics, reports
 * events and posts the result.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function0;
import com.yandex.passport.common.core.ValueStrings;
import com.yandex.passport.common.ui.ThemeMode;
import com.yandex.passport.common.ui.compose.ComposeLambda;
import com.yandex.passport.common.ui.compose.theme.ThemeKt;
import com.yandex.passport.common.ui.progress.ProgressLambda;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.analytics.DomikEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.analytics.EventType;
import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.requester.RequesterFunction;
import com.yandex.passport.internal.properties.PassportLogoutProperties;
import com.yandex.passport.internal.social.esia.EsiaComposeLambda;
import com.yandex.passport.internal.ui.ThemeModeResolver;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserLambda;
import com.yandex.passport.internal.ui.bouncer.loading.BottomSheetsKt;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.PhoenixLoginHelper;
import com.yandex.passport.internal.ui.domik.PhonishTrack;
import com.yandex.passport.internal.ui.domik.sms.SmsCodeViewModel;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesComponent;
import com.yandex.passport.internal.ui.sloth.webauthn.RegisterWebAuthNActivity;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthNComponent;

import java.util.Collections;

import unnamed.ChangedFlags;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BottomSheetLambda implements Function2 {
    /**
     * Each body casts these to different types, so the kind and the argument set must be paired
     * correctly or a ClassCastException follows.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    // Selects which body invoke runs.
    public final byte kind;


    public BottomSheetLambda(final Object arg0, final Object arg1, final Object arg2, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds the kind 1 body from a label string, a Function0 and a modifier; the int argument is
     * ignored.
     */
    public BottomSheetLambda(int i, Function0 arg1, Modifier arg2, String arg0) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object lhs, Object rhs) {
        // Kinds 0 to 4 have their own cases; any other value, including 5, runs the default body.
        switch (this.kind) {
            case 0: {
                final LogoutBottomSheetComposeActivity logoutBottomSheetComposeActivity = (LogoutBottomSheetComposeActivity)this.arg0;
                final LogoutArgs logoutArgs = (LogoutArgs)arg1;
                final PassportLogoutProperties properties = (PassportLogoutProperties)arg2;
                final Composer composer = (Composer)lhs;
                // rhs is the change-flags int, unboxed through Integer, so it must be a non-null
                // Integer.
                final int intValue = (int)rhs;
                // Compose skipping rule: the group is skipped only when the low two bits equal
                // 0b10 and the composer allows skipping. For example, rhs = 2 on a skipping
                // composer goes to skipToGroupEnd, while rhs = 0 or 3 always runs the body.
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    final boolean pending = logoutBottomSheetComposeActivity.isPending;
                    // The cached slot value is reused unless the activity instance changed or the
                    // slot is still empty, in which case a new LambdaDispatcher is stored. The
                    // rememberedValue calls must keep the same order on every composition because
                    // the composer reads slots by position.
                    final boolean b = composer.changedInstance(logoutBottomSheetComposeActivity);
                    Object dispatcher = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (b || dispatcher == empty) {
                        dispatcher = new LambdaDispatcher(logoutBottomSheetComposeActivity, (byte)12);
                        composer.updateRememberedValue(dispatcher);
                    }
                    final Function1 function0 = (Function1)dispatcher;
                    // The non-short-circuit | evaluates all three changedInstance calls every
                    // time, keeping their slot reads aligned even when an earlier call already
                    // reports a change.
                    final boolean b2 = composer.changedInstance(logoutArgs) | composer.changedInstance(logoutBottomSheetComposeActivity) | composer.changedInstance(properties);
                    Object requester = composer.rememberedValue();
                    if (b2 || requester == empty) {
                        // Rebuilt when the args, activity or properties change, so the callback
                        // does not keep earlier instances.
                        requester = new RequesterFunction(logoutArgs, logoutBottomSheetComposeActivity, properties, (byte)3);
                        composer.updateRememberedValue(requester);
                    }
                    final Function1 function2 = (Function1)requester;
                    final boolean b3 = composer.changedInstance(logoutArgs) | composer.changedInstance(logoutBottomSheetComposeActivity) | composer.changedInstance(properties);
                    Object chooser = composer.rememberedValue();
                    if (b3 || chooser == empty) {
                        chooser = new ChooserLambda(logoutArgs, logoutBottomSheetComposeActivity, properties, (byte)1);
                        composer.updateRememberedValue(chooser);
                    }
                    final Function0 supplier2 = (Function0)chooser;
                    final boolean b4 = composer.changedInstance(logoutBottomSheetComposeActivity);
                    Object progress = composer.rememberedValue();
                    if (b4 || progress == empty) {
                        progress = new ProgressLambda(logoutBottomSheetComposeActivity, (byte)23);
                        composer.updateRememberedValue(progress);
                    }
                    // pending is read from the activity at composition time and passed as a value,
                    // followed by the four remembered callbacks in order and 0 as the change
                    // flags.
                    BottomSheetsKt.LogoutBottomSheet(logoutArgs, pending, function0, function2, supplier2, (Function0)progress, composer, 0);
                }
                else {
                    // A skipped group must still be closed with skipToGroupEnd to keep the
                    // composer's group structure balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String)this.arg0;
                final Function0 supplier = (Function0)arg1;
                final Modifier modifier = (Modifier)arg2;
                final Composer composer2 = (Composer)lhs;
                // Forwards the captured label, callback and modifier with flags from
                // ChangedFlags.update(1); rhs is not used.
                LabeledActionKt.LabeledAction(ChangedFlags.update(1), supplier, composer2, modifier, s);
                return Unit.INSTANCE;
            }
            case 2: {
                final AnalyticsReporter analyticsReporter = (AnalyticsReporter)this.arg0;
                final SmsCodeViewModel smsViewModel = (SmsCodeViewModel)arg1;
                final PhoenixLoginHelper phoenixLoginHelper = (PhoenixLoginHelper)arg2;
                // In this body the two invoke arguments are data, not a Composer and flags.
                final PhonishTrack track = (PhonishTrack)lhs;
                final DomikResult result = (DomikResult)rhs;
                // getClass throws NullPointerException here if the reporter is null, before any
                // event is recorded.
                analyticsReporter.getClass();
                final ArrayMap map = new ArrayMap(0);
                map.put("message", "onSuccessPhonishAuth:start");
                final AnalyticsTracker tracker = analyticsReporter.tracker;
                final EventType eventType = EventType.DIAGNOSTICS;
                // The start diagnostic is recorded before any reporting, and the matching end
                // diagnostic only after the result is posted.
                tracker.trackEvent(eventType, map);
                smsViewModel.statefulReporter.reportEvent(DomikEvent.successPhonishAuth);
                final EventReporter eventReporter = phoenixLoginHelper.eventReporter;
                // The track's unsubscribeMailing value is converted with ValueStrings.of and sent
                // under a single key in a one-entry map.
                eventReporter.reportEvent(eventReporter.tracker, 15, Collections.singletonMap("unsubscribe_from_maillists", ValueStrings.of(track.unsubscribeMailing)));
                // Hands the result to the view model's resultEvent; if an earlier step throws,
                // nothing is posted.
                phoenixLoginHelper.viewModel.resultEvent.postValue(result);
                final ArrayMap map2 = new ArrayMap(0);
                map2.put("message", "onSuccessPhonishAuth:end");
                tracker.trackEvent(eventType, map2);
                return Unit.INSTANCE;
            }
            case 3: {
                final ThemeMode context = (ThemeMode)this.arg0;
                final PassportProcessGlobalComponent passportProcessGlobalComponent = (PassportProcessGlobalComponent)arg1;
                final GlobalRouterActivity globalRouterActivity = (GlobalRouterActivity)arg2;
                final Composer composer3 = (Composer)lhs;
                final int intValue3 = (int)rhs;
                if (((intValue3 & 0x3) != 0x2 || !composer3.getSkipping())) {
                    // Resolves the theme mode through the composer, takes the white-label flag
                    // from the global component's properties, and renders the router activity's
                    // content inside AppTheme through a remembered composable lambda.
                    ThemeKt.AppTheme(ThemeModeResolver.resolve(context, composer3),
                            passportProcessGlobalComponent.getProperties().whiteLabel,
                            ComposableLambdaKt.rememberComposableLambda(68152242, true, new EsiaComposeLambda(globalRouterActivity, (byte)6), composer3, 54),
                            composer3, 384, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ThemeMode themeMode = (ThemeMode)this.arg0;
                final ManagingPlusDevicesComponent plusDevicesComponent = (ManagingPlusDevicesComponent)arg1;
                final ManagingPlusDevicesActivity managingPlusDevicesActivity = (ManagingPlusDevicesActivity)arg2;
                final Composer composer4 = (Composer)lhs;
                final int intValue4 = (int)rhs;
                if (((intValue4 & 0x3) != 0x2 || !composer4.getSkipping())) {
                    // Same wrapper as kind 3, but the white-label flag and the content lambda come
                    // from the Plus devices component and activity.
                    ThemeKt.AppTheme(ThemeModeResolver.resolve(themeMode, composer4),
                            plusDevicesComponent.isWhiteLabel(),
                            ComposableLambdaKt.rememberComposableLambda(-1024388948, true, new ComposeLambda(plusDevicesComponent, managingPlusDevicesActivity, (byte)22), composer4, 54),
                            composer4, 384, 0);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for kind 5 and any other unhandled value, building the WebAuthn registration
            // content the same way as kind 4.
            default: {
                final ThemeMode themeMode = (ThemeMode)this.arg0;
                final WebAuthNComponent webAuthNComponent = (WebAuthNComponent)arg1;
                final RegisterWebAuthNActivity registerWebAuthNActivity = (RegisterWebAuthNActivity)arg2;
                final Composer composer5 = (Composer)lhs;
                final int intValue5 = (int)rhs;
                if (((intValue5 & 0x3) != 0x2 || !composer5.getSkipping())) {
                    ThemeKt.AppTheme(ThemeModeResolver.resolve(themeMode, composer5),
                            webAuthNComponent.isWhiteLabel(),
                            ComposableLambdaKt.rememberComposableLambda(-1107412191, true, new ComposeLambda(webAuthNComponent, registerWebAuthNActivity, (byte)23), composer5, 54),
                            composer5, 384, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
