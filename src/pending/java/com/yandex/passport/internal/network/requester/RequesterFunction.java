/*
 * Packs several unrelated one-argument callbacks into one Function1, one for each kind value. The
 * callbacks fill a profile-update request, load a URL into a WebView, handle a bouncer activity
 * result, route a logout event, register lifecycle observers from Compose disposable effects, and
 * handle a WebAuthn back press. Every instance stores three captured values, and invoke casts them
 * and its argument to the types of the chosen case. A mismatch between kind and the stored types
 * fails with ClassCastException.
 */
package com.yandex.passport.internal.network.requester;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.common.network.RequestBuilder;
import com.yandex.passport.internal.entities.PersonalInfo;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.properties.PassportLogoutProperties;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.EventCategory;
import com.yandex.passport.internal.report.UidParam;
import com.yandex.passport.internal.report.WebAuthNEvents;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.model.BouncerFailure;
import com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome;
import com.yandex.passport.internal.ui.bouncer.model.Fallback;
import com.yandex.passport.internal.ui.challenge.logout.LogoutEvent;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LifecycleObserverDisposable;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutArgs;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetComposeActivity;
import com.yandex.passport.internal.ui.sloth.biometric.EbsLifecycleObserver;
import com.yandex.passport.internal.ui.sloth.biometric.EbsScreen;
import com.yandex.passport.internal.ui.sloth.webauthn.RegisterWebAuthNActivity;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthNComponent;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthNParams;

import unnamed.ActivityResult;
import unnamed.BackDispatchActivity;
import unnamed.BaseViewState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import unnamed.Pair2;
import unnamed.Switchable;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class RequesterFunction implements Function1 {
    /**
     * first, second and third have no fixed meaning of their own. Each case in invoke casts them
     * to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which of the bodies in invoke runs.
    public final byte kind;

    public RequesterFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for kind 0. trackId goes into second and personalInfo into third, matching the
     * casts in case 0.
     */
    public RequesterFunction(String token, PersonalInfo personalInfo, String trackId) {
        this.kind = 0;
        this.first = token;
        this.third = personalInfo;
        this.second = trackId;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 5 have their own cases. Any other value runs the default body.
        switch (kind) {
            case 0:
                String token = (String) first;
                PersonalInfo personalInfo = (PersonalInfo) third;
                String trackId = (String) second;
                RequestBuilder requestBuilder = (RequestBuilder) argument;
                requestBuilder.setPath("/1/bundle/account/person/");
                // The account token is sent in a consumer authorization header with an "OAuth "
                // prefix, not as a query parameter.
                requestBuilder.addHeader("Ya-Consumer-Authorization", "OAuth ".concat(token));
                // Kotlin's mapOf keeps insertion order, so the profile fields are added in the
                // listed order. Gender sends the first entry of its values array, or null when
                // gender is absent.
                requestBuilder.addParamList(MapsKt.toList(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("display_name", personalInfo.displayName), new kotlin.Pair("firstname", personalInfo.firstName), new kotlin.Pair("lastname", personalInfo.lastName), new kotlin.Pair("birthday", personalInfo.birthday), new kotlin.Pair("gender", personalInfo.gender != null ? personalInfo.gender.values[0] : null))));
                requestBuilder.addParam("track_id", trackId);
                return unit;
            case 1:
                String url = (String) first;
                MutableState valueSetter = (MutableState) third;
                WebView webView = (WebView) second;
                FrameLayout layout = (FrameLayout) argument;
                // The URL is loaded only when it differs from the one recorded in state. Recording
                // it after loadUrl means a repeat call with the same URL does nothing.
                if (!Intrinsics.areEqual(url, (String) valueSetter.getValue())) {
                    webView.loadUrl(url);
                    valueSetter.setValue(url);
                }
                return unit;
            case 2:
                BaseViewState reporter = (BouncerReporter) first;
                Fallback fallback = (Fallback) second;
                BouncerResultConsumer listener = (BouncerResultConsumer) third;
                ActivityResult activityResult = (ActivityResult) argument;
                int i = activityResult.resultCode;
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(null, 2, 8, "activityResult: " + activityResult);
                }
                // The result code is reported before the outcome is passed to the listener.
                reporter.report(EventCategory.ACTIVITY_RESULT, new ErrorReport((byte) 18, i));
                // A result code of 0 means cancellation, and fallback.successOnCancel chooses
                // SUCCESS or FAILURE. Any other code is passed on as a BouncerFailure that carries
                // the returned data and the code.
                if (i == 0) {
                    listener.accept(fallback.successOnCancel ? BouncerOutcome.SUCCESS : BouncerOutcome.FAILURE);
                } else {
                    listener.accept(new BouncerFailure(activityResult.data, i));
                }
                return unit;
            case 3:
                LogoutArgs logoutArgs = (LogoutArgs) first;
                LogoutBottomSheetComposeActivity activity = (LogoutBottomSheetComposeActivity) second;
                PassportLogoutProperties properties = (PassportLogoutProperties) third;
                LogoutEvent event = (LogoutEvent) argument;
                (((Boolean) logoutArgs.getFlagRepository().get(Flags.USE_NEW_LOGOUT_ROUTER)).booleanValue() ? activity.newLogoutRouter : activity.legacyLogoutRouter).launch(new Pair2(properties, event));
                return unit;
            case 4:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                EbsScreen screen = (EbsScreen) second;
                State holder = (State) third;
                androidx.compose.runtime.DisposableEffectScope eventArg = (androidx.compose.runtime.DisposableEffectScope) argument;
                // The observer wraps the screen and state holder in mode 0 and is added to the
                // owner's lifecycle. The returned object holds both the owner and the observer.
                EbsLifecycleObserver ebsLifecycleObserver = new EbsLifecycleObserver(screen, holder, (byte) 0);
                lifecycleOwner.getLifecycle().addObserver(ebsLifecycleObserver);
                return new LifecycleObserverDisposable(lifecycleOwner, ebsLifecycleObserver, (byte) 1);
            case 5:
                WebAuthNComponent component = (WebAuthNComponent) first;
                WebAuthNParams webAuthNParams = (WebAuthNParams) second;
                BackDispatchActivity webAuthNActivity = (RegisterWebAuthNActivity) third;
                Switchable onBackPressed = (Switchable) argument;
                BaseViewState webAuthNReporter = component.getWebAuthNReporter();
                // The back press is reported with the account uid taken from the WebAuthn params.
                webAuthNReporter.report(WebAuthNEvents.BACK_PRESSED, new UidParam(Long.valueOf(webAuthNParams.uid.value)));
                // The callback is disabled before the dispatcher is asked to handle back again.
                // This lets that second back press go past this callback instead of returning
                // here.
                onBackPressed.setEnabled(false);
                webAuthNActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                WebView webView2 = (WebView) second;
                Bundle bundle = (Bundle) third;
                androidx.compose.runtime.DisposableEffectScope eventArg2 = (androidx.compose.runtime.DisposableEffectScope) argument;
                // Works like kind 4, but the observer wraps the WebView and the Bundle in mode 1,
                // and the returned object uses mode 2.
                EbsLifecycleObserver ebsLifecycleObserver2 = new EbsLifecycleObserver(webView2, bundle, (byte) 1);
                lifecycleOwner2.getLifecycle().addObserver(ebsLifecycleObserver2);
                return new LifecycleObserverDisposable(lifecycleOwner2, ebsLifecycleObserver2, (byte) 2);
        }
    }
}
