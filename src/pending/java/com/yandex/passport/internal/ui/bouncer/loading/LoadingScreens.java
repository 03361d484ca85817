/*
 * Renders the screens of several account flows and provides the plain helpers they share. Each
 * screen composable gets its view model from crd.R with a factory from its screen object, passes
 * the view model's state flow to yv2.t, and then takes one branch: start a result effect, show an
 * error, hand SlothParams to SlothContent with callbacks bound to the view model, show
 * WebViewScreen, or show progress. LogoutScreen and ChangeCurrentScreen feed WebViewScreen, which
 * composes WebViewContent, and StyledButton and CommonButton both draw through ActionButton. The
 * non-composable helpers turn AuthSdkResult and WebCardResult values into kb results with extras,
 * store and read a PassportUid under one bundle key, and build intents for the logout and VPN
 * activities.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFormatException;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.yandex.passport.api.BundleParcelables;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.common.core.UidValue;
import com.yandex.passport.common.ui.compose.ComposeContentLambda;
import com.yandex.passport.common.ui.progress.ProgressProperties;
import com.yandex.passport.common.util.ViewModelCallback;
import com.yandex.passport.common.web.WebViewUserAgent;
import com.yandex.passport.data.network.BundleViewAction;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.ViewAnimationSetup;
import com.yandex.passport.internal.autologin.ui.AutologinEffect;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.flags.BoundFunctionReference;
import com.yandex.passport.internal.methods.performer.PerformerFunction;
import com.yandex.passport.internal.network.SavedStateFactory;
import com.yandex.passport.internal.network.client.UrlFunction;
import com.yandex.passport.internal.network.requester.RequesterFunction;
import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.report.reporters.PlainReporter2;
import com.yandex.passport.internal.social.esia.EsiaErrorEffect;
import com.yandex.passport.internal.social.esia.WebViewAction;
import com.yandex.passport.internal.ui.CallbackWrapper;
import com.yandex.passport.internal.ui.ComposeCommon;
import com.yandex.passport.internal.ui.authsdk.AuthSdkFunction;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.ResultEffect;
import com.yandex.passport.internal.ui.bouncer.SocialScreenDependencies;
import com.yandex.passport.internal.ui.bouncer.challenge.ContextCallback;
import com.yandex.passport.internal.ui.bouncer.chooser.ActionButtonRestarter;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserCallback;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserRetryAction;
import com.yandex.passport.internal.ui.bouncer.model.BrowserOnly;
import com.yandex.passport.internal.ui.bouncer.model.EsiaApp2App;
import com.yandex.passport.internal.ui.bouncer.model.ParcelableState;
import com.yandex.passport.internal.ui.bouncer.model.SocialAction2;
import com.yandex.passport.internal.ui.bouncer.social.SocialLaunchEffect;
import com.yandex.passport.internal.ui.bouncer.social.SocialResultHandler;
import com.yandex.passport.internal.ui.challenge.changecurrent.BooleanResultEffect;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentProperties;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentScreenRestarter;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentComposeComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentState;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentViewModel;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentViewModelFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComposeActivity;
import com.yandex.passport.internal.ui.challenge.logout.LogoutScreenComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutScreenRestarter;
import com.yandex.passport.internal.ui.challenge.logout.LogoutState;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModelFactory;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.BottomSheetLambdas;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.BottomSheetRestarter;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.ComposeSlotLambda;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutArgs;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetContent;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetRestarter;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetViewModel;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetViewModelFactory;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutEventHandler;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutLoadingAction;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutStateData;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeActivity;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeState;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeViewModel;
import com.yandex.passport.internal.ui.challenge.vpn.VpnJsBridge;
import com.yandex.passport.internal.ui.challenge.vpn.VpnResult;
import com.yandex.passport.internal.ui.challenge.vpn.VpnWebChromeClient;
import com.yandex.passport.internal.ui.challenge.vpn.VpnWebViewClient;
import com.yandex.passport.internal.ui.challenge.vpn.VpnWebViewLambda;
import com.yandex.passport.internal.ui.challenge.webview.ChallengeWebViewClient;
import com.yandex.passport.internal.ui.challenge.webview.WebChallengeData;
import com.yandex.passport.internal.ui.challenge.webview.WebViewErrorContent;
import com.yandex.passport.internal.ui.challenge.webview.WebViewScreenRestarter;
import com.yandex.passport.internal.ui.challenge.webview.WebViewUpdater;
import com.yandex.passport.internal.ui.common.component.ButtonText;
import com.yandex.passport.internal.ui.common.component.CommonButtonRestarter;
import com.yandex.passport.internal.ui.common.component.SelectionIndicator;
import com.yandex.passport.internal.ui.common.component.StyledButtonRestarter;
import com.yandex.passport.internal.ui.common.screen.ErrorScreens;
import com.yandex.passport.internal.ui.common.web.WebUrlChecker;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkCancelled;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkError;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkScreenRestarter;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothCallback;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothScreen;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkState;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkToken;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkUidRedirect;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkUidResult;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkViewModel;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkViewModelFactory;
import com.yandex.passport.internal.ui.sloth.biometric.EbsBiometricApi;
import com.yandex.passport.internal.ui.sloth.biometric.EbsBiometricCollector;
import com.yandex.passport.internal.ui.sloth.biometric.EbsCallback;
import com.yandex.passport.internal.ui.sloth.biometric.EbsScreen;
import com.yandex.passport.internal.ui.sloth.biometric.EbsScreenComponent;
import com.yandex.passport.internal.ui.sloth.biometric.EbsScreenRestarter;
import com.yandex.passport.internal.ui.sloth.biometric.EbsState;
import com.yandex.passport.internal.ui.sloth.biometric.EbsViewModelFactory;
import com.yandex.passport.internal.ui.sloth.biometric.SlothResultEffect;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesCallback;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesScreenComponent;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesScreenRestarter;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesViewModel;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesViewModelFactory;
import com.yandex.passport.internal.ui.sloth.screen.SlothContentRestarter;
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenComponent;
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenComponentBuilder;
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenEffect;
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenViewModel;
import com.yandex.passport.internal.ui.sloth.screen.SlothScreenViewModelFactory;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnCallback;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnScreenComponent;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnScreenRestarter;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnState;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnViewModel;
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnViewModelFactory;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardContent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardError;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardLayout;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardPurposeResult;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResult;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResults;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardScreenComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardScreenRestarter;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardState;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardUidResult;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardUrlResult;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModelFactory;
import com.yandex.passport.internal.util.ClassLoaderAnchor;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.ui.SlothScreenUi;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.CompositionLocalMap;
import unnamed.b18;
import unnamed.b79;
import unnamed.bof;
import unnamed.c8c;
import unnamed.crd;
import unnamed.cu2;
import unnamed.d83;
import kotlin.reflect.KClass;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import unnamed.fv8;
import unnamed.ge2;
import unnamed.ghf;
import unnamed.gk2;
import unnamed.gx5;
import unnamed.hbi;
import unnamed.he2;
import unnamed.hhf;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.hv2;
import unnamed.i26;
import unnamed.ColorConstants;
import unnamed.id2;
import kotlin.jvm.functions.Function2;
import unnamed.jm6;
import unnamed.jt0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.kb;
import unnamed.kgd;
import androidx.compose.runtime.Composer;
import unnamed.l7c;
import unnamed.lk9;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.material3.ButtonColors;
import unnamed.mb9;
import unnamed.med;
import unnamed.mwf;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import unnamed.o71;
import unnamed.ob;
import androidx.compose.runtime.State;
import unnamed.om9;
import unnamed.ooa;
import unnamed.p2d;
import unnamed.pb;
import kotlin.Unit;
import unnamed.ComposeValueCalls;
import unnamed.qq0;
import unnamed.qt8;
import unnamed.r30;
import unnamed.rc1;
import unnamed.rcd;
import unnamed.rv9;
import unnamed.s7c;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ssa;
import unnamed.su9;
import unnamed.sv2;
import unnamed.swf;
import kotlin.jvm.functions.Function0;
import unnamed.tuc;
import androidx.compose.runtime.MutableState;
import unnamed.u33;
import unnamed.uc7;
import androidx.compose.ui.text.TextStyle;
import unnamed.uuc;
import kotlin.jvm.functions.Function1;
import unnamed.vl1;
import androidx.compose.ui.Modifier;
import unnamed.wh2;
import unnamed.xvc;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.ya3;
import unnamed.yl6;
import unnamed.yqb;
import unnamed.yv2;
import unnamed.zfi;
import unnamed.zt7;
import unnamed.zzc;
import unnamed.PreconditionsKt;
import unnamed.ErrorReporter;

/**
 * Declared abstract and holding only static methods, so every screen and helper is reached through
 * the class name without an instance.
 */
public abstract class LoadingScreens {
    // An unknown host, directly or as the cause of an IOException, counts as a network error.
    public static final boolean isNetworkError(Throwable throwable) {
        // A null throwable fails both instanceof tests below and leaves ioException null, so null
        // returns false.
        if (!(throwable instanceof UnknownHostException)) {
            boolean isIoException = throwable instanceof IOException;
            Throwable none = null;
            Throwable ioException;
            if (isIoException) {
                ioException = (IOException) throwable;
            } else {
                ioException = null;
            }
            // Only one level of cause is inspected. An UnknownHostException two causes deep
            // returns false, and so does one that is the direct cause of a throwable that is not
            // an IOException, because ioException is then null and an instanceof test on null is
            // false.
            if (!((ioException != null ? ioException.getCause() : none) instanceof UnknownHostException)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps each AuthSdkResult subtype to a kb through ComposeCommon.result or resultWithExtras,
     * pairing an int code with extras that yqb.e builds from key-value pairs. The codes are 0 for
     * cancelled with no extras, 666 for a uid result, -1 for a token, 13 for an error and 392 for
     * a uid redirect. The keys, and the codes 13 and 392, are the same ones toWebCardResult uses,
     * so a consumer reading those codes sees the same extras from either screen. The checks run in
     * source order, so the first matching test wins.
     */
    public static final kb toSdkResult(AuthSdkResult result) {
        if (result instanceof AuthSdkCancelled) {
            return ComposeCommon.result(0);
        }
        if (result instanceof AuthSdkUidResult) {
            Pair[] pairs = new Pair[2];
            UidValue uid = ((AuthSdkUidResult) result).uid;
            // The environment id is cast to int before boxing, so the extra holds an Integer while
            // the uid stays a Long. A reader must ask for these exact types under each key.
            Integer environment = (int) uid.environment.id;
            pairs[0] = new Pair("passport-result-environment", environment);
            Long uidValue = uid.value;
            pairs[1] = new Pair("passport-result-uid", uidValue);
            return ComposeCommon.resultWithExtras(666, yqb.e(pairs));
        }
        if (result instanceof AuthSdkToken) {
            // A token carries three extras: the token string, its type and the expiry as a Long.
            // All three are read straight from the AuthSdkToken fields and passed on as they are,
            // with no checks.
            Pair[] pairs = new Pair[3];
            AuthSdkToken token = (AuthSdkToken) result;
            String tokenValue = token.token;
            pairs[0] = new Pair("passport-result-token", tokenValue);
            String tokenType = token.tokenType;
            pairs[1] = new Pair("passport-result-token-type", tokenType);
            Long expiresIn = token.expiresIn;
            pairs[2] = new Pair("passport-result-expires-in", expiresIn);
            return ComposeCommon.resultWithExtras(-1, yqb.e(pairs));
        }
        if (result instanceof AuthSdkError) {
            Pair[] pairs = new Pair[1];
            Throwable error = ((AuthSdkError) result).error;
            pairs[0] = new Pair("exception", error);
            return ComposeCommon.resultWithExtras(13, yqb.e(pairs));
        }
        // Carries the same two extras as the AuthSdkUidResult case. Only the code differs, 392
        // instead of 666, so a receiver can tell a redirect from a plain uid result by the code
        // alone.
        if (result instanceof AuthSdkUidRedirect) {
            Pair[] pairs = new Pair[2];
            UidValue uid = ((AuthSdkUidRedirect) result).uid;
            Integer environment = (int) uid.environment.id;
            pairs[0] = new Pair("passport-result-environment", environment);
            Long uidValue = uid.value;
            pairs[1] = new Pair("passport-result-uid", uidValue);
            return ComposeCommon.resultWithExtras(392, yqb.e(pairs));
        }
        // A subtype not handled above ends here. If ErrorReporter.unreachable() returns, the caller receives null.
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Follows the same scheme as toSdkResult, for WebCardResult. The three fixed outcomes are
     * compared with equals against the WebCardResults constants and return codes without extras:
     * 17121 for dismissed, -1 for ok and 666 for account. The data-carrying subtypes follow: 42
     * with url and purpose, 13 with the exception, 392 with environment and uid, and 43 with the
     * url alone. Because result.equals is called first, a null result throws NullPointerException
     * before any other check runs.
     */
    public static final kb toWebCardResult(WebCardResult result) {
        if (result.equals(WebCardResults.DISMISSED)) {
            return ComposeCommon.result(17121);
        }
        if (result.equals(WebCardResults.OK)) {
            return ComposeCommon.result(-1);
        }
        if (result.equals(WebCardResults.ACCOUNT)) {
            return ComposeCommon.result(666);
        }
        if (result instanceof WebCardPurposeResult) {
            Pair[] pairs = new Pair[2];
            WebCardPurposeResult purposeResult = (WebCardPurposeResult) result;
            String url = purposeResult.url;
            pairs[0] = new Pair("passport-result-url", url);
            String purpose = purposeResult.purpose;
            pairs[1] = new Pair("passport-result-purpose", purpose);
            return ComposeCommon.resultWithExtras(42, yqb.e(pairs));
        }
        if (result instanceof WebCardError) {
            Pair[] pairs = new Pair[1];
            Throwable error = ((WebCardError) result).error;
            pairs[0] = new Pair("exception", error);
            return ComposeCommon.resultWithExtras(13, yqb.e(pairs));
        }
        if (result instanceof WebCardUidResult) {
            Pair[] pairs = new Pair[2];
            UidValue uid = ((WebCardUidResult) result).uid;
            Integer environment = (int) uid.environment.id;
            pairs[0] = new Pair("passport-result-environment", environment);
            Long uidValue = uid.value;
            pairs[1] = new Pair("passport-result-uid", uidValue);
            return ComposeCommon.resultWithExtras(392, yqb.e(pairs));
        }
        // Shares the passport-result-url key with the purpose case. The codes 43 and 42 are the
        // only thing that separates a plain url result from one that also carries a purpose.
        if (result instanceof WebCardUrlResult) {
            Pair[] pairs = new Pair[1];
            String url = ((WebCardUrlResult) result).url;
            pairs[0] = new Pair("passport-result-url", url);
            return ComposeCommon.resultWithExtras(43, yqb.e(pairs));
        }
        // Any other WebCardResult falls through to ErrorReporter.unreachable(). If that returns, the method yields
        // null.
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Stores the uid under passport-uid, the key that getUidFromBundle reads back. Renaming the
     * key on one side alone breaks the round trip, and the reader then throws
     * ParcelFormatException.
     */
    public static Bundle uidToBundle(PassportUid uid) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("passport-uid", uid);
        return bundle;
    }

    /**
     * Every composable in this class has the same shape. It builds a dirty word with a 3-bit slot
     * per parameter: bits 1-3 for the first, 4-6 for the second, 7-9 for the third, and so on. It
     * then either runs the body or calls composer.skipToGroupEnd(). Finally it stores a restarter built from
     * the caller's original changed value, not from dirty.
     */
    public static final void SlothAuthSdkScreen(AuthSdkSlothScreen screen, Function1 onWish, Composer composer, int changed) {
        composer.startRestartGroup(-3579543);
        // Slot 1 gets 4 when screen differs from its stored value and 2 when it does not. Slot 2
        // gets 32 or 16 for onWish, compared by instance. Example: with changed 0 and neither
        // argument changed, dirty is 2 | 16 = 18.
        int dirty = (composer.changed(screen) ? 4 : 2) | changed | (composer.changedInstance(onWish) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of slots 1 and 2. With dirty 18 the masked value is 18,
        // and the body is skipped if the composer is skipping. If screen changed, dirty is 4 | 16
        // = 20, the masked value is 16 and the body runs. A bit 0 set by the caller also forces
        // the body to run.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            AuthSdkViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            // When fv8.a yields null, the method stops after PreconditionsKt.checkState and
            // composes nothing. The view model lookup below needs a non-null owner.
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners with a default factory supply their own creation extras. Any other owner falls back to
            // the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // crd.R receives the view model class, the owner, a null third argument, the screen's
            // factory and the extras. The cast fixes the expected type, so a value of any other
            // class throws ClassCastException.
            AuthSdkViewModel viewModel = (AuthSdkViewModel) crd.R(Reflection.getOrCreateKotlinClass(AuthSdkViewModel.class), owner, null,
                    viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            // Every read below goes through loadingState.getValue() instead of a local copy, so
            // the result, error and Sloth branches each see the value current at that read.
            State loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            AuthSdkResult sdkResult = ((AuthSdkState) loadingState.getValue()).result;
            Object empty = Composer.Companion.getEmpty();
            // The two replace-group keys differ by one so the runtime keeps the result branch and
            // the empty branch apart. Both paths end at the shared endReplaceGroup, which keeps
            // the groups balanced whichever branch ran.
            if (sdkResult == null) {
                composer.startReplaceGroup(736361019);
            } else {
                composer.startReplaceGroup(736361020);
                // 0x70 isolates slot 2, and the test is true only when onWish reported a change.
                // That, or a new result instance, rebuilds the ResultEffect, so the remembered
                // effect holds the current callback and result.
                boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(sdkResult);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ResultEffect(onWish, sdkResult, null, (byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                // Keyed on sdkResult. An equal result on the next pass leaves the running effect
                // alone, while a different one cancels it and starts the remembered effect again.
                // The result check comes before the error check and does not return, so both
                // branches can be composed in the same pass.
                EffectsKt.LaunchedEffect(sdkResult, (Function2) remembered, composer, 0);
            }
            composer.endReplaceGroup();
            Throwable error = ((AuthSdkState) loadingState.getValue()).error;
            // An error replaces the Sloth content. ErrorScreen receives an AuthSdkLambda variant 0
            // bound to the view model as its action, then the method closes its groups and returns
            // with restarter variant 0 without reaching SlothContent.
            if (error != null) {
                composer.startReplaceGroup(736475844);
                boolean invalid = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new AuthSdkLambda(viewModel, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                ErrorScreens.ErrorScreen(error, true, false, (Function0) remembered, composer, 48, 4);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new AuthSdkScreenRestarter(screen, onWish, changed, (byte) 0));
                    return;
                }
                return;
            }
            // An empty group with the neighbouring key takes the place of the error branch, so the
            // group sequence has the same shape whether or not an error exists.
            composer.startReplaceGroup(736475843);
            composer.endReplaceGroup();
            SlothParams slothParams = screen.getSlothParams();
            SlothScreenComponentBuilder slothScreenComponentBuilder = screen.getSlothScreenComponentBuilder();
            // Three AuthSdkSlothCallback variants, 0, 1 and 2, each bound to the view model,
            // become SlothContent's onSuccess, onError and onCancel. Each sits in its own
            // remembered slot, so the three must stay in this order, and each is rebuilt only when
            // the view model instance changes.
            boolean invalid1 = composer.changedInstance(viewModel);
            Object remembered1 = composer.rememberedValue();
            if (invalid1 || remembered1 == empty) {
                remembered1 = new AuthSdkSlothCallback(viewModel, (byte) 0);
                composer.updateRememberedValue(remembered1);
            }
            Function1 onSuccess = (Function1) remembered1;
            boolean invalid2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new AuthSdkSlothCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onError = (Function1) remembered2;
            boolean invalid3 = composer.changedInstance(viewModel);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new AuthSdkSlothCallback(viewModel, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            // headers is null and defaults is 32 (0x20), the bit SlothContent reads as headers not
            // supplied, so it uses i26.a instead of the null. A changed value of 0 makes
            // SlothContent compare every argument itself.
            SlothContent(slothParams, slothScreenComponentBuilder, onSuccess, onError, (Function1) remembered3, null,
                    composer, 0, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AuthSdkScreenRestarter(screen, onWish, changed, (byte) 1));
        }
    }

    /**
     * Drives the EbsScreen view model. It creates four launchers through jt0.x0, from the
     * contracts pb 21, pb 0, pb 20 and ob 5, each paired with an EbsCallback variant 0 to 3 bound
     * to the view model. It passes all four launchers, the context and onNavigateBack in an
     * EbsBiometricCollector to ComposeCommon.CollectEvents along with viewModel.biometricEvents. A
     * non-null resultCode then starts a SlothResultEffect holding onResult. Failing that, non-null
     * slothParams go to SlothContent, and otherwise progress is shown.
     */
    public static final void BiometricScreen(EbsScreenComponent screen, Function0 onNavigateBack, Function2 onResult,
            Composer composer, int changed) {
        composer.startRestartGroup(1887177817);
        // There are three slots: screen compared by equality (4 or 2), onNavigateBack by instance
        // (32 or 16) and onResult by instance (256 or 128). 0x93 keeps bit 0 and the three low
        // bits, so the body can be skipped only when the masked value is 2 + 16 + 128 = 146.
        int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(onNavigateBack) ? 32 : 16)
                | (composer.changedInstance(onResult) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            EbsViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            EbsScreen viewModel = (EbsScreen) crd.R(Reflection.getOrCreateKotlinClass(EbsScreen.class), owner, null, viewModelFactory, extras,
                    composer);
            rcd stateFlow = viewModel.state;
            MutableState loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            // The lifecycle owner and context are read before the launchers so that the
            // DisposableEffect and the collector below can key on them. Each is consumed from its
            // composition local on every pass.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ((EbsBiometricApi) screen.getBiometricApi()).getClass();
            // The four launchers are created unconditionally and in a fixed order on every run of
            // the body. jt0.x0 is therefore called the same number of times whatever the state,
            // which keeps the remembered slots after it aligned.
            pb enrollContract = new pb((byte) 21);
            boolean invalid1 = composer.changedInstance(viewModel);
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid1 || remembered1 == empty) {
                remembered1 = new EbsCallback(viewModel, (byte) 0);
                composer.updateRememberedValue(remembered1);
            }
            b79 enrollLauncher = jt0.x0(enrollContract, (Function1) remembered1, composer);
            pb secondContract = new pb((byte) 0);
            boolean invalid2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new EbsCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            b79 secondLauncher = jt0.x0(secondContract, (Function1) remembered2, composer);
            ((EbsBiometricApi) screen.getBiometricApi()).getClass();
            pb thirdContract = new pb((byte) 20);
            boolean invalid3 = composer.changedInstance(viewModel);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new EbsCallback(viewModel, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            b79 thirdLauncher = jt0.x0(thirdContract, (Function1) remembered3, composer);
            ob fourthContract = new ob((byte) 5);
            boolean invalid4 = composer.changedInstance(viewModel);
            Object remembered4 = composer.rememberedValue();
            if (invalid4 || remembered4 == empty) {
                remembered4 = new EbsCallback(viewModel, (byte) 3);
                composer.updateRememberedValue(remembered4);
            }
            b79 fourthLauncher = jt0.x0(fourthContract, (Function1) remembered4, composer);
            // The RequesterFunction variant 4 lambda captures the lifecycle owner, the view model
            // and the state holder, and it is rebuilt if any of them changes. The
            // DisposableEffect, however, is keyed on lifecycleOwner alone, so a new lambda with
            // the same owner does not re-run the effect.
            boolean invalid5 = composer.changed(loadingState) | composer.changedInstance(viewModel) | composer.changedInstance(lifecycleOwner);
            Object remembered5 = composer.rememberedValue();
            if (invalid5 || remembered5 == empty) {
                remembered5 = new RequesterFunction(lifecycleOwner, viewModel, loadingState, (byte) 4);
                composer.updateRememberedValue(remembered5);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) remembered5, composer, 0);
            vl1 biometricEvents = viewModel.biometricEvents;
            // The slot 2 test (dirty & 0x70) == 32 catches a new onNavigateBack, and the other
            // checks catch a new launcher or a new context. Any of these rebuilds the collector,
            // so it holds the current launchers.
            boolean invalid6 = (dirty & 0x70) == 32 | (composer.changedInstance(fourthLauncher) | composer.changedInstance(secondLauncher)
                    | composer.changedInstance(enrollLauncher) | composer.changedInstance(thirdLauncher) | composer.changedInstance(context));
            Object remembered6 = composer.rememberedValue();
            if (invalid6 || remembered6 == empty) {
                remembered6 = new EbsBiometricCollector(fourthLauncher, secondLauncher, enrollLauncher, thirdLauncher,
                        context, onNavigateBack, null);
                composer.updateRememberedValue(remembered6);
            }
            // CollectEvents is composed before the result and Sloth branches, so events are
            // collected in every state, including while progress or a result effect is showing.
            ComposeCommon.CollectEvents(biometricEvents, (Function2) remembered6, composer, 0);
            Number resultCode = ((EbsState) loadingState.getValue()).resultCode;
            if (resultCode != null) {
                composer.startReplaceGroup(-202708286);
                // The code is unboxed for the changed check and boxed again as the effect key. A
                // repeated equal code keeps the running effect, while a new code restarts it.
                int intValue = resultCode.intValue();
                Integer boxedCode = intValue;
                // 0x380 isolates slot 3, and a value of 256 means onResult changed. That, a
                // changed code or a new state holder rebuilds the SlothResultEffect.
                boolean resultChanged = (dirty & 0x380) == 256;
                boolean invalid7 = composer.changed(intValue) | resultChanged | composer.changed(loadingState);
                Object remembered7 = composer.rememberedValue();
                if (invalid7 || remembered7 == empty) {
                    SlothResultEffect effect = new SlothResultEffect(onResult, intValue, loadingState, null, (byte) 0);
                    composer.updateRememberedValue(effect);
                    remembered7 = effect;
                }
                EffectsKt.LaunchedEffect(boxedCode, (Function2) remembered7, composer, 0);
                composer.endReplaceGroup();
                // Once a result code exists, the screen returns here with restarter variant 2, so
                // neither Sloth content nor progress is composed any more.
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new EbsScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-202708287);
            composer.endReplaceGroup();
            SlothParams slothParams = ((EbsState) loadingState.getValue()).slothParams;
            if (slothParams != null) {
                composer.startReplaceGroup(-202509142);
                SlothScreenComponentBuilder slothScreenComponentBuilder = screen.getSlothScreenComponentBuilder();
                // AuthSdkFunction variant 10 is remembered with no invalidation keys. It is
                // created on the first pass and then kept, because unlike the error and cancel
                // callbacks it is built without the view model.
                Object remembered7 = composer.rememberedValue();
                if (remembered7 == empty) {
                    remembered7 = new AuthSdkFunction((byte) 10);
                    composer.updateRememberedValue(remembered7);
                }
                Function1 onSuccess = (Function1) remembered7;
                boolean invalid8 = composer.changedInstance(viewModel);
                Object remembered8 = composer.rememberedValue();
                if (invalid8 || remembered8 == empty) {
                    remembered8 = new EbsCallback(viewModel, (byte) 4);
                    composer.updateRememberedValue(remembered8);
                }
                Function1 onError = (Function1) remembered8;
                boolean invalid9 = composer.changedInstance(viewModel);
                Object remembered9 = composer.rememberedValue();
                if (invalid9 || remembered9 == empty) {
                    remembered9 = new EbsCallback(viewModel, (byte) 5);
                    composer.updateRememberedValue(remembered9);
                }
                // A changed value of 384 is 0x180, the bits of slot 3, so SlothContent skips its
                // own changedInstance(onSuccess) test, which suits a callback that is never
                // rebuilt. A defaults value of 32 again selects the default headers.
                SlothContent(slothParams, slothScreenComponentBuilder, onSuccess, onError, (Function1) remembered9, null,
                        composer, 384, 32);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new EbsScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-202509143);
            composer.endReplaceGroup();
            ProgressProperties progressProperties = screen.getProgressProperties();
            ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
            // Used when there is neither a result nor Sloth params. 384 fills slot 3, the constant
            // true, so ProgressContent does not compare that argument.
            ComposeCommon.ProgressContent(null, progressProperties, true, composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EbsScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 1));
        }
    }

    /**
     * Shows progress and runs a SocialLaunchEffect while a launched flag reads false. The flag
     * comes from qt8.E with no inputs and SavedStateFactory variant 10. BrowserOnly data uses the
     * contract pb 9 and SocialResultHandler variant 0, and EsiaApp2App data uses pb 6 and variant
     * 1. Both handlers go to jt0.x0, and the returned launcher, the action and the flag go to the
     * effect. Once the flag reads true, the effect group is replaced by an empty one and the
     * effect leaves composition.
     */
    public static final void SocialScreen(SocialScreenDependencies screen, SocialAction2 action, Composer composer,
            int changed) {
        composer.startRestartGroup(-130876163);
        // Unlike most screens here, action is compared by equality (changed) rather than by
        // instance, so a new action object that is equal to the old one counts as unchanged.
        int dirty = (composer.changed(screen) ? 4 : 2) | changed | (composer.changed(action) ? 32 : 16);
        // matched is never reassigned, so actionBits != 32 ? false : matched below is simply
        // actionBits == 32.
        boolean matched = true;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            BouncerResultConsumer wishSource = screen.getWishSource();
            PlainReporter2 socialActionReporter = screen.getSocialActionReporter();
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SavedStateFactory((byte) 10);
                composer.updateRememberedValue(remembered);
            }
            MutableState launched = (MutableState) qt8.E(inputs, (Function0) remembered, composer, 48);
            // Progress is composed first and unconditionally, so it shows under both launch paths
            // and after the launch.
            ComposeCommon.ProgressContent(null, null, false, composer, 0, 7);
            ParcelableState data = action.data;
            boolean browserOnly = data instanceof BrowserOnly;
            Unit unit = Unit.INSTANCE;
            if (browserOnly) {
                composer.startReplaceGroup(898982802);
                pb contract = new pb((byte) 9);
                // The result handler captures the reporter, the result consumer and the action. It
                // is rebuilt when either of the first two instances changes or when slot 2 reports
                // a new action.
                boolean reportersChanged = composer.changedInstance(socialActionReporter) | composer.changedInstance(wishSource);
                int actionBits = dirty & 0x70;
                boolean invalid = reportersChanged | actionBits == 32;
                Object rememberedHandler = composer.rememberedValue();
                if (invalid || rememberedHandler == empty) {
                    rememberedHandler = new SocialResultHandler(socialActionReporter, wishSource, action, (byte) 0);
                    composer.updateRememberedValue(rememberedHandler);
                }
                b79 launcher = jt0.x0(contract, (Function1) rememberedHandler, composer);
                // The launched flag gates the effect. The LaunchedEffect is keyed on Unit, which
                // never changes, so while the group stays in composition its coroutine is not
                // restarted, even if a rebuilt SocialLaunchEffect is remembered.
                if (!(Boolean) launched.getValue()) {
                    composer.startReplaceGroup(899900247);
                    boolean invalidEffect = composer.changedInstance(launcher) | (actionBits != 32 ? false : matched)
                            | composer.changed(launched);
                    Object rememberedEffect = composer.rememberedValue();
                    if (invalidEffect || rememberedEffect == empty) {
                        SocialLaunchEffect effect = new SocialLaunchEffect(launcher, action, launched, null, (byte) 0);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 0);
                } else {
                    composer.startReplaceGroup(897559685);
                }
                // The first endReplaceGroup closes the effect or empty group, and the second
                // closes the BrowserOnly group. These two calls must match the two starts above.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Only BrowserOnly and EsiaApp2App data are handled. Any other data type throws
                // whatever jm6.h returns, which ends this composition with an exception.
                if (!(data instanceof EsiaApp2App)) {
                    throw jm6.h(-1217927211, composer, false);
                }
                composer.startReplaceGroup(900284275);
                pb contract = new pb((byte) 6);
                boolean reportersChanged = composer.changedInstance(socialActionReporter) | composer.changedInstance(wishSource);
                int actionBits = dirty & 0x70;
                boolean invalid = reportersChanged | actionBits == 32;
                Object rememberedHandler = composer.rememberedValue();
                if (invalid || rememberedHandler == empty) {
                    rememberedHandler = new SocialResultHandler(socialActionReporter, wishSource, action, (byte) 1);
                    composer.updateRememberedValue(rememberedHandler);
                }
                b79 launcher = jt0.x0(contract, (Function1) rememberedHandler, composer);
                if (!(Boolean) launched.getValue()) {
                    composer.startReplaceGroup(901170007);
                    boolean invalidEffect = composer.changedInstance(launcher) | (actionBits != 32 ? false : matched)
                            | composer.changed(launched);
                    Object rememberedEffect = composer.rememberedValue();
                    if (invalidEffect || rememberedEffect == empty) {
                        SocialLaunchEffect effect = new SocialLaunchEffect(launcher, action, launched, null, (byte) 1);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 0);
                } else {
                    composer.startReplaceGroup(897559685);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda(screen, action, changed, (byte) 13));
        }
    }

    /**
     * Lays out two nested box nodes for the web card. The outer box fills the size, applies the
     * layout's horizontal and vertical padding through mb9.G, and adds ooa.A(base, ooa.y) only
     * when the layout differs from a default WebCardLayout(). The inner box fills the width and
     * takes either a fixed or the full height. It is clipped when cornerRadius is positive,
     * aligned by gravity, and it hosts content invoked with BoxScopeInstance.
     */
    public static final void WebCardProgressContainer(WebCardLayout layout, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1219993065);
        // Only layout is compared here, so the content slot comes entirely from the caller.
        // WebCardScreen passes 48, so with an unchanged layout dirty is 2 | 48 = 50, the masked
        // value 50 & 0x13 is 18 and the body may skip. A changed layout gives 52, which masks to
        // 16, and the body runs.
        int dirty = (composer.changed(layout) ? 4 : 2) | changed;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier paddedModifier = mb9.G(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), layout.horizontalPadding, layout.verticalPadding);
            // A fresh default WebCardLayout is built for this equals test on every run of the
            // body.
            boolean isDefault = layout.equals(new WebCardLayout());
            Modifier base = Modifier.Companion;
            Modifier outerModifier = paddedModifier.then(!isDefault ? ooa.A(base, ooa.y) : base);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Both boxes use the TopStart policy and do not propagate minimum constraints, so the
            // content places itself inside the inner box.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int outerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created while inserting and reused otherwise. Each of the four setter
            // blocks below applies its value only when inserting or when the value differs from
            // the one remembered in its slot. They must keep this order, because each consumes the
            // next slot: measure policy, composition locals, key hash, modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerPolicy)) { composer.updateRememberedValue(outerPolicy); composer.apply(outerPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerLocals)) { composer.updateRememberedValue(outerLocals); composer.apply(outerLocals, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                composer.updateRememberedValue(Integer.valueOf(outerHash)); composer.apply(Integer.valueOf(outerHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerMaterialized)) { composer.updateRememberedValue(outerMaterialized); composer.apply(outerMaterialized, setModifier); }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int height = layout.height;
            // A positive height gives a fixed height through ComposeValueCalls.height, while zero
            // or a negative value falls back to fillMaxHeight. Example: height 0 makes the inner
            // box as tall as the padded outer box.
            Modifier sizedModifier = fillWidth.then(height > 0 ? ComposeValueCalls.height(base, height) : SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            int cornerRadius = layout.cornerRadius;
            // Clipping with the shape from c8c.a is applied only for a positive cornerRadius. A
            // radius of 0 leaves the box unclipped.
            Modifier clippedModifier = sizedModifier.then(cornerRadius > 0 ? hbi.m(base, c8c.a(cornerRadius)) : base);
            int gravity = r30.D(layout.gravity);
            // r30.D turns layout.gravity into an int. 1 selects TopCenter, 3 selects BottomCenter,
            // and any other value, 2 included, selects Center.
            Alignment alignment = gravity != 1 ? gravity != 3 ? Alignment.Companion.getCenter() : Alignment.Companion.getBottomCenter() : Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // align comes from BoxScopeInstance, so the inner node is placed inside the outer node
            // at the chosen alignment.
            Modifier innerModifier = boxScope.align(clippedModifier, alignment);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerPolicy)) { composer.updateRememberedValue(innerPolicy); composer.apply(innerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerLocals)) { composer.updateRememberedValue(innerLocals); composer.apply(innerLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                composer.updateRememberedValue(Integer.valueOf(innerHash)); composer.apply(Integer.valueOf(innerHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerMaterialized)) { composer.updateRememberedValue(innerMaterialized); composer.apply(innerMaterialized, setModifier); }
            // content receives the same BoxScopeInstance with changed 54 before the nodes close.
            // The two endNode calls then close the inner node and the outer node, matching the two
            // startReusableNode calls.
            content.invoke(boxScope, composer, 54);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda(layout, content, changed, (byte) 24));
        }
    }

    /**
     * Hosts a WebView for WebChallengeData, with its own error and progress handling. It remembers
     * a composition coroutine scope, a reload flow, an error message state that starts null and a
     * loaded flag that starts false. A non-null message shows WebViewErrorContent with a retry
     * action and returns. Otherwise, when data is present, WebViewContent runs with a
     * LogoutEventHandler that holds the three callbacks and both states. Progress is drawn until
     * data is present and the loaded flag reads true.
     */
    public static final void WebViewScreen(WebChallengeData data, AnalyticsReporter eventReporter,
            WebUrlChecker urlChecker, ProgressProperties progressProperties, Function1 onFinish, Function1 onError,
            Function1 onCancel, boolean hideProgressUntilLoaded, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(349057563);
        int dirty;
        // Each slot is compared only when the caller left it zero, and bits the caller supplies
        // are used as they are. LogoutScreen and ChangeCurrentScreen pass 12582912, which is
        // 0xC00000 and fills slot 8, so hideProgressUntilLoaded is not compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(eventReporter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(urlChecker) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For progressProperties, bit 0x1000 in the caller's slot 4 switches the test from
            // equality to instance identity.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(progressProperties) : composer.changedInstance(progressProperties))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFinish) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onError) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks hideProgressUntilLoaded as not supplied. Its slot is then
        // filled with 0xC00000 and the body resets the value to false.
        int hideProgressDefault = defaults & 0x80;
        if (hideProgressDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(hideProgressUntilLoaded) ? 8388608 : 4194304;
        }
        ScopeUpdateScope restartScope;
        WebViewScreenRestarter restarter;
        // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 (0x492492) is that
        // set without bit 0. The body can therefore be skipped only when all eight slots hold
        // their low bit and bit 0 is clear.
        if (((dirty & 0x492493) != 4793490 || !composer.getSkipping())) {
            if (hideProgressDefault != 0) {
                // The reset happens only when the body runs. On a skip, the value as passed goes
                // to the restarter unchanged.
                hideProgressUntilLoaded = false;
            }
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                // These four remembered values have no keys, so each is created once for this call
                // site and survives recomposition. Their order fixes their slots.
                remembered1 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered1);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered1).getCoroutineScope();
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // The flow has no replay and no extra buffer, with SUSPEND on overflow. An emit
                // while a collector is active suspends until the value is taken, and an emit with
                // no collector returns at once and the value is lost.
                remembered2 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                composer.updateRememberedValue(remembered2);
            }
            rv9 reloadRequests = (rv9) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            MutableState errorMessage = (MutableState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered4);
            }
            MutableState loadedFlag = (MutableState) remembered4;
            // The retry action receives the scope, the error state and the reload flow, and it is
            // rebuilt only when the scope or the flow instance changes. The branch returns early,
            // so WebViewContent and its remembered WebView are not composed while the message is
            // set.
            if ((String) errorMessage.getValue() != null) {
                composer.startReplaceGroup(658746394);
                String message = (String) errorMessage.getValue();
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(reloadRequests);
                Object remembered5 = composer.rememberedValue();
                if (invalid || remembered5 == empty) {
                    remembered5 = new ChooserRetryAction(coroutineScope, errorMessage, reloadRequests, (byte) 3);
                    composer.updateRememberedValue(remembered5);
                }
                WebViewErrorContent.ErrorContent(message, (Function0) remembered5, composer, 0);
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new WebViewScreenRestarter(data, eventReporter, urlChecker, progressProperties,
                            onFinish, onError, onCancel, hideProgressUntilLoaded, changed, defaults, (byte) 0);
                    restartScope.updateScope(restarter);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(657332391);
            composer.endReplaceGroup();
            MutableState loadedState;
            if (data != null) {
                composer.startReplaceGroup(659093160);
                // Slots 5, 6 and 7 (onFinish, onError, onCancel) are tested against 16384, 131072
                // and 1048576, and a change in any of them rebuilds the event handler. The two
                // states the handler also receives are remembered without keys, so they stay the
                // same objects.
                int callbacksChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0);
                Object remembered5 = composer.rememberedValue();
                if (callbacksChanged == 0 && remembered5 != empty) {
                    loadedState = loadedFlag;
                } else {
                    LogoutEventHandler handler = new LogoutEventHandler(onFinish, onError, onCancel,
                            loadedState = loadedFlag, errorMessage);
                    composer.updateRememberedValue(handler);
                    remembered5 = handler;
                }
                // dirty & 0x3fe passes bits 1 to 9, the slots of data, eventReporter and
                // urlChecker, straight through, because WebViewContent takes those arguments in
                // the same positions. Slots 4 and 5 stay zero, so WebViewContent compares
                // reloadRequests and onEvent itself.
                WebViewContent(data, eventReporter, urlChecker, reloadRequests, (Function1) remembered5, composer,
                        dirty & 0x3fe);
            } else {
                loadedState = loadedFlag;
                composer.startReplaceGroup(657332391);
            }
            composer.endReplaceGroup();
            // Progress is dropped only when data is present and the loaded flag shared with the
            // handler reads true.
            if (data != null && (Boolean) loadedState.getValue()) {
                composer.startReplaceGroup(657332391);
            } else {
                composer.startReplaceGroup(659930439);
                // Example: with hideProgressUntilLoaded true, this value is false when data is
                // null and true when data is present but not yet loaded. With
                // hideProgressUntilLoaded false it is always true.
                boolean showProgress = !hideProgressUntilLoaded || data != null;
                ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
                // dirty >> 6 & 0x70 moves slot 4 (progressProperties, bits 10 to 12) down to bits
                // 4 to 6, the slot of ProgressContent's second parameter. For example, 0x1C00 >> 6
                // is 0x70.
                ComposeCommon.ProgressContent(null, progressProperties, showProgress, composer, dirty >> 6 & 0x70, 1);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new WebViewScreenRestarter(data, eventReporter, urlChecker, progressProperties, onFinish, onError,
                onCancel, hideProgressUntilLoaded, changed, defaults, (byte) 1);
        restartScope.updateScope(restarter);
    }

    /**
     * Creates and hosts the WebView for a challenge page. The view is remembered per context and
     * given a ChallengeWebViewClient built from data, onEvent, eventReporter and urlChecker. A
     * LaunchedEffect keyed on reloadRequests runs AutologinEffect variant 9 with the flow and the
     * view. bof.b receives a factory, the modifier, a release lambda holding the saved bundle, and
     * a WebViewUpdater as its update lambda. A DisposableEffect keyed on context runs
     * WebViewAction variant 4.
     */
    public static final void WebViewContent(WebChallengeData data, AnalyticsReporter eventReporter,
            WebUrlChecker urlChecker, rv9 reloadRequests, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(2037271250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(eventReporter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(urlChecker) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(reloadRequests) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 16384 : 8192;
        }
        // There are five slots. The test against 9362 (0x2492) allows a skip only when bit 0 is
        // clear and every slot holds its low bit.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = new Object[0];
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                remembered1 = new SavedStateFactory((byte) 14);
                composer.updateRememberedValue(remembered1);
            }
            // The bundle comes from qt8.E with no inputs and SavedStateFactory variant 14. The
            // same object goes to both the release lambda and WebViewUpdater, so both refer to one
            // bundle.
            Bundle bundle = (Bundle) qt8.E(inputs, (Function0) remembered1, composer, 48);
            Object[] unitInputs = {Unit.INSTANCE};
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new SavedStateFactory((byte) 15);
                composer.updateRememberedValue(remembered2);
            }
            // restoreState is keyed on Unit.INSTANCE, which never changes, so it is created once per
            // saved-state owner.
            MutableState restoreState = (MutableState) qt8.E(unitInputs, (Function0) remembered2, composer, 48);
            boolean contextChanged = composer.changed(context);
            Object remembered3 = composer.rememberedValue();
            // The view is rebuilt only when the context changes. Its client keeps the data,
            // onEvent, eventReporter and urlChecker from the pass that built it, so later values
            // of those parameters do not reach the client while the context stays the same.
            if (contextChanged || remembered3 == empty) {
                WebView view = new WebView(context);
                remembered3 = view;
                view.setWebViewClient(new ChallengeWebViewClient(data, onEvent, eventReporter, urlChecker));
                WebSettings settings = view.getSettings();
                // JavaScript and DOM storage are enabled, and file and content URL access are
                // disabled.
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                // The suffix is appended once per created view, because this block runs only when
                // the view is built.
                settings.setUserAgentString(settings.getUserAgentString() + " " + WebViewUserAgent.SUFFIX);
                settings.setDomStorageEnabled(true);
                // Third-party cookies are accepted for this view through the shared CookieManager
                // instance.
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
                composer.updateRememberedValue(remembered3);
            }
            WebView view = (WebView) remembered3;
            // The reload effect's lambda is rebuilt for a new flow or a new view. Because the
            // effect is keyed on reloadRequests, a new flow also restarts it, while a new view
            // alone does not.
            boolean invalid4 = composer.changedInstance(reloadRequests) | composer.changedInstance(view);
            Object remembered4 = composer.rememberedValue();
            if (invalid4 || remembered4 == empty) {
                remembered4 = new AutologinEffect(reloadRequests, view, null, (byte) 9);
                composer.updateRememberedValue(remembered4);
            }
            EffectsKt.LaunchedEffect(reloadRequests, (Function2) remembered4, composer, 0);
            Modifier modifier = ooa.A(ya3.n(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ((ge2) composer.consume(he2.a)).n, sv2.h), ooa.y);
            boolean invalid5 = composer.changedInstance(view);
            Object remembered5 = composer.rememberedValue();
            if (invalid5 || remembered5 == empty) {
                remembered5 = new WebViewAction(view, (byte) 3);
                composer.updateRememberedValue(remembered5);
            }
            Function1 factory = (Function1) remembered5;
            boolean invalid6 = composer.changedInstance(view) | composer.changedInstance(bundle);
            Object remembered6 = composer.rememberedValue();
            if (invalid6 || remembered6 == empty) {
                remembered6 = new BundleViewAction(view, bundle, (byte) 22);
                composer.updateRememberedValue(remembered6);
            }
            Function1 onRelease = (Function1) remembered6;
            // The update lambda is rebuilt for a new restore state, bundle or view, or when slot 1
            // equals 4, which means data compared unequal. A changed data object therefore reaches
            // the existing view through a new WebViewUpdater.
            boolean invalid7 = composer.changed(restoreState) | composer.changedInstance(bundle) | (dirty & 0xe) == 4 | composer.changedInstance(view);
            Object remembered7 = composer.rememberedValue();
            if (invalid7 || remembered7 == empty) {
                remembered7 = new WebViewUpdater(restoreState, bundle, data, view);
                composer.updateRememberedValue(remembered7);
            }
            bof.b(factory, modifier, onRelease, (Function1) remembered7, composer, 0);
            boolean invalid8 = composer.changedInstance(view);
            Object remembered8 = composer.rememberedValue();
            if (invalid8 || remembered8 == empty) {
                remembered8 = new WebViewAction(view, (byte) 4);
                composer.updateRememberedValue(remembered8);
            }
            // Keyed on context, the same condition that rebuilds the view, so this effect restarts
            // whenever a new view is created.
            EffectsKt.DisposableEffect(context, (Function1) remembered8, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new gk2(data, eventReporter, urlChecker, reloadRequests, onEvent, changed, (byte) 7));
        }
    }

    /**
     * Draws ComposeCommon.ProgressContent with the given properties only while visible is true.
     * When it is false, the replace group stays empty.
     */
    public static final void ProgressIndicator(ProgressProperties progressProperties, boolean visible, Composer composer,
            int changed) {
        composer.startRestartGroup(1618350512);
        int dirty = (composer.changed(progressProperties) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            if (visible) {
                composer.startReplaceGroup(1272353326);
                ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
                // The flag expression groups as 0x180 | ((dirty << 3) & 0x70). It moves slot 1
                // (bits 1 to 3) to slot 2 and fills slot 3 for the constant false. Example: a
                // changed progressProperties gives 4 << 3 = 32, so 0x1A0 is passed.
                ComposeCommon.ProgressContent(null, progressProperties, false, composer, 0x180 | dirty << 3 & 0x70, 1);
            } else {
                composer.startReplaceGroup(1271988146);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new qq0((byte) 9, changed, progressProperties, visible));
        }
    }

    /**
     * Shows a bottom sheet driven by LogoutBottomSheetViewModel. viewModel.events goes to
     * CollectEvents with a u33 built around onSuccess. An error starts EsiaErrorEffect holding
     * onOpenLoginChooser and ends the pass. Otherwise a DisposableEffect for the lifecycle owner
     * and sheet state runs p2d, which holds the owner, showSheet and a local isVisible flag. The
     * sheet is composed only when the state has content and isVisible reads true.
     */
    public static final void LogoutBottomSheet(LogoutArgs args, boolean showSheet, Function1 onOpenLoginChooser,
            Function1 onSuccess, Function0 onClearAccountsAndExit, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1603810033);
        int dirty = changed | (composer.changed(args) ? 4 : 2) | (composer.changed(showSheet) ? 32 : 16)
                | (composer.changedInstance(onOpenLoginChooser) ? 256 : 128) | (composer.changedInstance(onSuccess) ? 2048 : 1024)
                | (composer.changedInstance(onClearAccountsAndExit) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536);
        // There are six slots. The test against 74898 (0x12492) allows a skip only when bit 0 is
        // clear and every slot holds its low bit.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // The sheet state from om9.f(6, 2) and the remembered composition scope are both
            // handed to the rc1 content lambda below.
            xvc sheetState = om9.f(6, 2, composer);
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                remembered1 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered1);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered1).getCoroutineScope();
            LogoutBottomSheetViewModelFactory viewModelFactory = args.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LogoutBottomSheetViewModel viewModel = (LogoutBottomSheetViewModel) crd.R(
                    Reflection.getOrCreateKotlinClass(LogoutBottomSheetViewModel.class), owner, null, viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            State loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // isVisible starts false and is remembered without keys. Nothing in this method
                // sets it, so it changes only through p2d or rc1, which both receive it.
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState isVisible = (MutableState) remembered2;
            vl1 events = viewModel.events;
            // Slot 4, masked by 0x1c00, equals 2048 when onSuccess reported a change. Only then,
            // or on the first pass, is the u33 collector rebuilt.
            int successChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (successChanged != 0 || remembered3 == empty) {
                remembered3 = new u33(onSuccess, null, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            ComposeCommon.CollectEvents(events, (Function2) remembered3, composer, 0);
            // An error takes priority over the sheet. A LaunchedEffect keyed on the error runs
            // EsiaErrorEffect variant 1, which is rebuilt when slot 3 equals 256 or the error
            // instance changes, and the method returns with restarter variant 0.
            Throwable error = ((LogoutStateData) loadingState.getValue()).error;
            if (error != null) {
                composer.startReplaceGroup(1889371096);
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(error);
                Object remembered4 = composer.rememberedValue();
                if (invalid || remembered4 == empty) {
                    remembered4 = new EsiaErrorEffect(onOpenLoginChooser, error, null, (byte) 1);
                    composer.updateRememberedValue(remembered4);
                }
                EffectsKt.LaunchedEffect(error, (Function2) remembered4, composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new LogoutBottomSheetRestarter(args, showSheet, onOpenLoginChooser, onSuccess,
                            onClearAccountsAndExit, onClose, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1889371095);
            composer.endReplaceGroup();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The p2d lambda is rebuilt when showSheet's slot reports 32 or the lifecycle owner
            // changes. The effect is keyed on the lifecycle owner and sheetState, though, so a new
            // showSheet alone produces a new lambda without restarting the effect.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(lifecycleOwner);
            Object remembered4 = composer.rememberedValue();
            if (invalid || remembered4 == empty) {
                remembered4 = new p2d(lifecycleOwner, showSheet, isVisible);
                composer.updateRememberedValue(remembered4);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, sheetState, (Function1) remembered4, composer, 0);
            LogoutBottomSheetContent content = ((LogoutStateData) loadingState.getValue()).content;
            if (content != null && (Boolean) isVisible.getValue()) {
                composer.startReplaceGroup(1890202361);
                // onDismiss is a CallbackWrapper variant 4 around onClose, rebuilt when slot 6,
                // masked by 0x70000, equals 131072.
                int closeChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object remembered5 = composer.rememberedValue();
                if (closeChanged != 0 || remembered5 == empty) {
                    remembered5 = new CallbackWrapper(onClose, (byte) 4);
                    composer.updateRememberedValue(remembered5);
                }
                xvc sheetStateCopy;
                // The modifier is null and changed is 3072 (0xC00), the bits of slot 4, for the
                // content lambda. BottomSheetContainer compares onDismiss and sheetState itself,
                // and with both unchanged its dirty masks to 1170, so it may skip. The rc1 lambda
                // receives the content, args, scope, sheet state, three callbacks and isVisible.
                BottomSheetContainer((Function0) remembered5, null, sheetStateCopy = sheetState,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1389187968, true, new rc1(content, args, scope, sheetStateCopy, onClose, onSuccess,
                                onClearAccountsAndExit, isVisible), composer, 54),
                        composer, 3072);
            } else {
                composer.startReplaceGroup(1887178993);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LogoutBottomSheetRestarter(args, showSheet, onOpenLoginChooser, onSuccess,
                    onClearAccountsAndExit, onClose, changed, (byte) 1));
        }
    }

    /**
     * Drives LogoutViewModel. A non-null result starts a BooleanResultEffect holding onFinish,
     * keyed on the result. A non-null error goes to onError and ends the pass. Otherwise
     * WebViewScreen shows webData with three callbacks: a ChooserCallback variant 2 around
     * onReloadLoginChooser on finish, a ViewModelCallback variant 3 on error, and a
     * ContextCallback variant 2 on cancel.
     */
    public static final void LogoutScreen(LogoutScreenComponent screen, Function1 onFinish, Function1 onReloadLoginChooser,
            Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(-1398203472);
        int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(onFinish) ? 32 : 16)
                | (composer.changedInstance(onReloadLoginChooser) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024);
        // changedValue is the constant 1 that reloadChanged takes when onReloadLoginChooser's slot
        // reports a change.
        int changedValue = 1;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            LogoutViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LogoutViewModel viewModel = (LogoutViewModel) crd.R(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), owner, null,
                    viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            MutableState loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Boolean result = ((LogoutState) loadingState.getValue()).result;
            Object empty = Composer.Companion.getEmpty();
            if (result != null) {
                composer.startReplaceGroup(-1286347901);
                Boolean currentResult = ((LogoutState) loadingState.getValue()).result;
                // Rebuilt when onFinish's slot equals 32 or the state holder changes. The effect
                // itself restarts only when the result value changes.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(loadingState);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new BooleanResultEffect(onFinish, loadingState, null, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                EffectsKt.LaunchedEffect(currentResult, (Function2) remembered, composer, 0);
            } else {
                composer.startReplaceGroup(-1287326478);
            }
            composer.endReplaceGroup();
            Throwable error = ((LogoutState) loadingState.getValue()).error;
            if (error != null) {
                // onError is called during composition rather than from an effect, so it runs
                // again on every recomposition that still sees this error. A Throwable that is not
                // an Exception is wrapped in a RuntimeException first. For example, an Error
                // arrives as a RuntimeException with the Error as its cause.
                if (error instanceof Exception) {
                    onError.invoke(error);
                } else {
                    onError.invoke(new RuntimeException(error));
                }
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new LogoutScreenRestarter(screen, onFinish, onReloadLoginChooser, onError, changed,
                            (byte) 0));
                    return;
                }
                return;
            }
            // webData may be null. WebViewScreen then shows only progress, and because
            // hideProgressUntilLoaded is true, that progress receives false as its flag.
            WebChallengeData webData = ((LogoutState) loadingState.getValue()).webData;
            AnalyticsReporter eventReporter = screen.getEventReporter();
            WebUrlChecker webUrlChecker = screen.getWebUrlChecker();
            ProgressProperties progressProperties = screen.getProgressProperties();
            int reloadChanged = (dirty & 0x380) != 256 ? 0 : changedValue;
            Object remembered1 = composer.rememberedValue();
            if (reloadChanged != 0 || remembered1 == empty) {
                remembered1 = new ChooserCallback(onReloadLoginChooser, (byte) 2);
                composer.updateRememberedValue(remembered1);
            }
            Function1 onWebFinish = (Function1) remembered1;
            boolean invalid2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new ViewModelCallback(viewModel, (byte) 3);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onWebError = (Function1) remembered2;
            boolean invalid3 = composer.changedInstance(context);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ContextCallback(context, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 onWebCancel = (Function1) remembered3;
            ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
            // 12582912 is 0xC00000, the bits of slot 8, so WebViewScreen takes the constant true
            // as given and does not compare it. A defaults value of 0 means every argument is
            // supplied.
            WebViewScreen(webData, eventReporter, webUrlChecker, progressProperties, onWebFinish, onWebError,
                    onWebCancel, true, composer, 12582912, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LogoutScreenRestarter(screen, onFinish, onReloadLoginChooser, onError, changed,
                    (byte) 1));
        }
    }

    /**
     * Draws one selectable row: an indicator sized 48 followed by a column with the title above
     * the subtitle. The row modifier comes from zfi.c0 with selected, the interaction source, a
     * null fourth argument, the role l7c(3) and onClick, and then fills the width. Both texts take
     * their style from the hhf.a local and their color from the he2.a local.
     */
    public static final void ChallengeItem(boolean selected, String title, String subtitle, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1146253831);
        // The modifier slot is forced to 0x6000, and the body builds from Modifier.Companion. The passed
        // modifier reaches the restarter only when the body is skipped.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            // The interaction source is the remembered value when one exists, and otherwise the
            // value r30.i returns.
            su9 interactionSource = (su9) (remembered == Composer.Companion.getEmpty() ? r30.i(composer) : remembered);
            l7c role = new l7c(3);
            Modifier base = Modifier.Companion;
            Modifier rowModifier = zfi.c0(base, selected, interactionSource, null, role, onClick).z(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            // dirty & 0xe passes slot 1 (selected) on, and 0x1b0 adds 0x30 and 0x180, filling
            // slots 2 and 3, so the constant size modifier is not compared.
            SelectionIndicator.Indicator(selected, ComposeValueCalls.size(base, 48.0F), composer, dirty & 0xe | 0x1b0, 0);
            Modifier columnModifier = mb9.J(base, 0.0F, 10.0F, 0.0F, 10.0F, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            ProvidableCompositionLocal typographyLocal = hhf.a;
            TextStyle titleStyle = ((ghf) composer.consume(typographyLocal)).k;
            ProvidableCompositionLocal colorsLocal = he2.a;
            long titleColor = ((ge2) composer.consume(colorsLocal)).a;
            // dirty >> 3 & 0xe moves the title slot from bits 4-6 to bits 1-3, the text slot of
            // ComposeValueCalls.text.
            ComposeValueCalls.text(title, mb9.J(base, 0.0F, 0.0F, 0.0F, 2.0F, 7), titleColor, 0L, null, null, 0L, 0, 0L, 0, false,
                    0, 0, null, titleStyle, 131064, composer, dirty >> 3 & 0xe | 0x30, 0);
            TextStyle subtitleStyle = ((ghf) composer.consume(typographyLocal)).l;
            // dirty >> 6 & 0xe moves the subtitle slot from bits 7 to 9 down to bits 1 to 3. No
            // 0x30 is added here, so the null modifier slot is left for text to compare.
            ComposeValueCalls.text(subtitle, null, ((ge2) composer.consume(colorsLocal)).f, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    null, subtitleStyle, 131066, composer, dirty >> 6 & 0xe, 0);
            composer.endNode();
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LogoutLoadingAction(selected, title, subtitle, onClick, usedModifier, changed));
        }
    }

    /**
     * Drives PlusDevicesViewModel. viewModel.events goes to CollectEvents with a b18 variant 1
     * around onNavigateBack, and a LaunchedEffect keyed on Unit runs lk9 with the showProgress
     * holder. A non-null resultCode starts a kgd effect holding onResult without ending the pass.
     * Non-null slothParams then go to SlothContent with PlusDevicesCallback variants 0 to 2, and
     * the method returns. Otherwise progress is drawn only while showProgress reads true.
     */
    public static final void PlusDevicesScreen(PlusDevicesScreenComponent screen, Function0 onNavigateBack, Function1 onResult,
            Composer composer, int changed) {
        composer.startRestartGroup(-825957899);
        int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(onNavigateBack) ? 32 : 16)
                | (composer.changedInstance(onResult) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            PlusDevicesViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            PlusDevicesViewModel viewModel = (PlusDevicesViewModel) crd.R(Reflection.getOrCreateKotlinClass(PlusDevicesViewModel.class), owner,
                    null, viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            State state = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Object[] inputs = new Object[0];
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                remembered1 = new SavedStateFactory((byte) 18);
                composer.updateRememberedValue(remembered1);
            }
            // showProgress starts from SavedStateFactory variant 18. The lk9 effect below is keyed
            // on Unit.INSTANCE, so it runs once per composition entry and is handed this holder.
            MutableState showProgress = (MutableState) qt8.E(inputs, (Function0) remembered1, composer, 48);
            vl1 events = viewModel.events;
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (backChanged != 0 || remembered2 == empty) {
                remembered2 = new b18(onNavigateBack, null, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            ComposeCommon.CollectEvents(events, (Function2) remembered2, composer, 0);
            boolean progressChanged = composer.changed(showProgress);
            Object remembered3 = composer.rememberedValue();
            if (progressChanged || remembered3 == empty) {
                remembered3 = new lk9(showProgress, null, (byte) 3);
                composer.updateRememberedValue(remembered3);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered3, composer, 0);
            // Unlike BiometricScreen and WebAuthnScreen, the result branch does not return, so a
            // result effect and SlothContent can be composed in the same pass.
            Number resultCode = ((PlusDevicesState) state.getValue()).resultCode;
            if (resultCode == null) {
                composer.startReplaceGroup(-243432545);
            } else {
                composer.startReplaceGroup(-243432544);
                int intValue = resultCode.intValue();
                Integer boxedCode = intValue;
                // Rebuilt when onResult's slot, masked by 0x380, is 256 or when the code changes.
                // The effect key is the boxed code, so an equal code keeps the running effect.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(intValue);
                Object remembered4 = composer.rememberedValue();
                if (invalid || remembered4 == empty) {
                    remembered4 = new kgd(onResult, intValue, null);
                    composer.updateRememberedValue(remembered4);
                }
                EffectsKt.LaunchedEffect(boxedCode, (Function2) remembered4, composer, 0);
            }
            composer.endReplaceGroup();
            ((PlusDevicesState) state.getValue()).getClass();
            // An empty group with a fixed key, opened and closed on every pass, so the group
            // sequence has the same shape each time.
            composer.startReplaceGroup(-243302345);
            composer.endReplaceGroup();
            SlothParams slothParams = ((PlusDevicesState) state.getValue()).slothParams;
            if (slothParams != null) {
                composer.startReplaceGroup(-243058839);
                SlothScreenComponentBuilder slothScreenComponentBuilder = screen.getSlothScreenComponentBuilder();
                boolean invalid1 = composer.changedInstance(viewModel);
                Object remembered5 = composer.rememberedValue();
                if (invalid1 || remembered5 == empty) {
                    remembered5 = new PlusDevicesCallback(viewModel, (byte) 0);
                    composer.updateRememberedValue(remembered5);
                }
                Function1 onSuccess = (Function1) remembered5;
                boolean invalid2 = composer.changedInstance(viewModel);
                Object remembered6 = composer.rememberedValue();
                if (invalid2 || remembered6 == empty) {
                    remembered6 = new PlusDevicesCallback(viewModel, (byte) 1);
                    composer.updateRememberedValue(remembered6);
                }
                Function1 onError = (Function1) remembered6;
                boolean invalid3 = composer.changedInstance(viewModel);
                Object remembered7 = composer.rememberedValue();
                if (invalid3 || remembered7 == empty) {
                    remembered7 = new PlusDevicesCallback(viewModel, (byte) 2);
                    composer.updateRememberedValue(remembered7);
                }
                SlothContent(slothParams, slothScreenComponentBuilder, onSuccess, onError, (Function1) remembered7, null,
                        composer, 0, 32);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new PlusDevicesScreenRestarter(screen, onNavigateBack, onResult, changed,
                            (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-243058840);
            composer.endReplaceGroup();
            // Without Sloth params the screen draws nothing unless showProgress is true. 384 fills
            // the slot of the constant false passed as the third argument.
            if ((Boolean) showProgress.getValue()) {
                composer.startReplaceGroup(-242593281);
                ProgressProperties progressProperties = screen.getProgressProperties();
                ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
                ComposeCommon.ProgressContent(null, progressProperties, false, composer, 384, 1);
            } else {
                composer.startReplaceGroup(-244995347);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlusDevicesScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 1));
        }
    }

    /**
     * Wraps ComposeValueCalls.modalBottomSheet with fixed container colour, drag handle and window insets. Only onDismiss,
     * sheetState and the content come from the caller.
     */
    public static final void BottomSheetContainer(Function0 onDismiss, Modifier modifier, xvc sheetState, ComposableLambdaImpl sheetContent,
            Composer composer, int changed) {
        composer.startRestartGroup(-1237746168);
        // Slot 2 (the modifier) is filled with 0x30 unconditionally, so the modifier is never
        // compared. Slots 1 and 3 compare onDismiss by instance and sheetState by equality, and
        // slot 4 (the content) comes only from the caller.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | 0x30 | (composer.changed(sheetState) ? 256 : 128);
        Modifier usedModifier;
        // The skip test needs bit 0 clear and the low bits of four slots, giving 1170.
        // LogoutBottomSheet's 3072 supplies the low bit of slot 4.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            // The caller's modifier is kept only when bit 0 of changed is set and composer.y() is
            // false. Otherwise Modifier.Companion replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                usedModifier = Modifier.Companion;
            }
            composer.endDefaults();
            long containerColor = ColorConstants.DEFAULT;
            PerformerFunction windowInsets = new PerformerFunction((byte) 5);
            // sheetContent is wrapped in ComposeSlotLambda variant 0 inside a remembered
            // composable lambda, which is then cast to the Function3 the sheet takes.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-571994906, true, new ComposeSlotLambda(sheetContent, (byte) 0), composer, 54);
            // The changed value keeps slots 1 and 3 (dirty & 0xe and dirty & 0x380), because
            // onDismiss and sheetState sit in the same positions. It adds 0x30 for the modifier
            // and 0x180000 for slot 7, the fixed containerColor.
            ComposeValueCalls.modalBottomSheet(onDismiss, usedModifier, sheetState, 0.0F, false, null, containerColor, 0L, 0L,
                    BottomSheetLambdas.dragHandle, windowInsets, null, (kotlin.jvm.functions.Function3) content, composer,
                    dirty & 0xe | 0x180030 | dirty & 0x380, 0, 2488);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives usedModifier, which is Modifier.Companion whenever the
            // defaults block did not skip, together with the changed value as passed in.
            restartScope.updateScope(new BottomSheetRestarter(onDismiss, usedModifier, sheetState, sheetContent, changed,
                    (byte) 2));
        }
    }

    /**
     * The common base of StyledButton and CommonButton. It forwards onClick, enabled, colors and
     * content to s7c.b, gives the modifier a fixed height of 56, and adds a value read as field c
     * of the uuc.a local.
     */
    public static final void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.startRestartGroup(835216206);
        int dirty;
        // Each of the five slots is compared only when the caller left it zero. StyledButton and
        // CommonButton both fill slots 2 and 5 (0x30 and 0x6000), so the modifier and the content
        // are not compared when called from them.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped. No parameter has a
            // default value, so both paths use the arguments as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty & 0x38e keeps slots 1 and 3 (onClick, enabled) in place. dirty << 3 & 0xe000
            // moves slot 4 (colors, bits 10 to 12) to bits 13 to 15, and dirty << 15 & 0x70000000
            // moves slot 5 (content, bits 13 to 15) to bits 28 to 30. Slot 2 is left out because
            // the height modifier is a new value.
            s7c.b(onClick, ComposeValueCalls.height(modifier, 56.0F), enabled, ((tuc) composer.consume(uuc.a)).c, colors, null, null, content,
                    composer, dirty & 0x38e | dirty << 3 & 0xe000 | dirty << 15 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionButtonRestarter(onClick, modifier, enabled, colors, content, changed));
        }
    }

    /**
     * A button whose colors come from two fields of the he2.a local and whose label is a
     * ButtonText variant 1 for text, drawn through ActionButton. enabled takes its default of true
     * when bit 8 of defaults is set.
     */
    public static final void StyledButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1123616879);
        // Slot 1 compares text by equality and slot 2 compares onClick by instance. Slot 3 (the
        // modifier) is never compared, so its low bit in the skip test comes only from the caller.
        int partialDirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int enabledDefault = defaults & 8;
        int dirty;
        if (enabledDefault != 0) {
            // A defaulted enabled fills slot 4 with 0xc00 instead of being compared.
            dirty = partialDirty | 0xc00;
        } else {
            dirty = partialDirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            enabled = enabledDefault != 0 ? true : enabled;
            ssa buttonDefaults = o71.a;
            ProvidableCompositionLocal colorsLocal = he2.a;
            ButtonColors colors = ComposeValueCalls.buttonColors(((ge2) composer.consume(colorsLocal)).c, ((ge2) composer.consume(colorsLocal)).d, 0L, 0L,
                    composer, 0, 12);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1925681300, true, new ButtonText((byte) 1, text), composer, 54);
            // shifted = dirty >> 3 moves every slot down one place. shifted & 0xe puts onClick
            // (slot 2) into slot 1, and shifted & 0x380 puts enabled (slot 4) into slot 3,
            // matching ActionButton's order. Example: a changed enabled gives 2048 >> 3 = 256.
            // 0x6030 fills slots 2 and 5 for the modifier and the content lambda, and slot 4
            // (colors) stays zero so ActionButton compares it.
            int shifted = dirty >> 3;
            ActionButton(onClick, modifier, enabled, colors, content, composer, shifted & 0xe | 0x6030 | shifted & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StyledButtonRestarter(text, onClick, modifier, enabled, changed, defaults));
        }
    }

    /**
     * Takes changed first and enabled last, unlike the other buttons. It draws ActionButton with
     * enabled fixed to true, colors from two fields of the he2.a local and a ButtonText variant 0
     * label. The enabled argument is not used by the body and is set to true afterwards, so the
     * restarter passes true whenever the body ran.
     */
    public static final void CommonButton(int changed, Function0 onClick, Composer composer, Modifier modifier, String text,
            boolean enabled) {
        composer.startRestartGroup(1259411551);
        // text's slot gets 4 or 2 and onClick's gets 32 or 16. 0xc00 fills slot 4, and slot 3
        // comes only from the caller, so the modifier is not compared.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0xc00;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            ssa buttonDefaults = o71.a;
            ProvidableCompositionLocal colorsLocal = he2.a;
            // dirty >> 3 & 0xe moves onClick's slot into slot 1. 0x61b0 fills slots 2, 3 and 5, so
            // ActionButton compares only the colors it receives.
            ActionButton(onClick, modifier, true,
                    ComposeValueCalls.buttonColors(((ge2) composer.consume(colorsLocal)).h, ((ge2) composer.consume(colorsLocal)).i, 0L, 0L, composer, 0, 12),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1827701598, true, new ButtonText((byte) 0, text), composer, 54), composer,
                    dirty >> 3 & 0xe | 0x61b0);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommonButtonRestarter(changed, onClick, modifier, text, enabled));
        }
    }

    /**
     * Drives WebAuthnViewModel. viewModel.events goes to CollectEvents with a b18 variant 2 around
     * onNavigateBack. A non-null resultCode starts a SlothResultEffect variant 1 holding onResult
     * and ends the pass. Failing that, non-null slothParams go to SlothContent with
     * WebAuthnCallback variants 0 to 2 and end the pass, and otherwise progress is shown.
     */
    public static final void WebAuthnScreen(WebAuthnScreenComponent screen, Function0 onNavigateBack, Function2 onResult,
            Composer composer, int changed) {
        composer.startRestartGroup(174920605);
        int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(onNavigateBack) ? 32 : 16)
                | (composer.changedInstance(onResult) ? 256 : 128);
        boolean matched = true;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            WebAuthnViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            WebAuthnViewModel viewModel = (WebAuthnViewModel) crd.R(Reflection.getOrCreateKotlinClass(WebAuthnViewModel.class), owner, null,
                    viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            MutableState state = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            vl1 events = viewModel.events;
            // Slot 2 equals 32 only when onNavigateBack changed. That, or the first pass, is the
            // only case that rebuilds the collector.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged != 0 || remembered1 == empty) {
                remembered1 = new b18(onNavigateBack, null, (byte) 2);
                composer.updateRememberedValue(remembered1);
            }
            ComposeCommon.CollectEvents(events, (Function2) remembered1, composer, 0);
            Number resultCode = ((WebAuthnState) state.getValue()).resultCode;
            if (resultCode != null) {
                composer.startReplaceGroup(1264904766);
                int intValue = resultCode.intValue();
                Integer boxedCode = intValue;
                // matched is never reassigned, so this is (dirty & 0x380) == 256, true when
                // onResult's slot reports a change.
                boolean resultChanged = (dirty & 0x380) != 256 ? false : matched;
                boolean invalid = composer.changed(intValue) | resultChanged | composer.changed(state);
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    remembered2 = new SlothResultEffect(onResult, intValue, state, null, (byte) 1);
                    composer.updateRememberedValue(remembered2);
                }
                EffectsKt.LaunchedEffect(boxedCode, (Function2) remembered2, composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new WebAuthnScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1264904765);
            composer.endReplaceGroup();
            SlothParams slothParams = ((WebAuthnState) state.getValue()).slothParams;
            if (slothParams != null) {
                composer.startReplaceGroup(1265104003);
                SlothScreenComponentBuilder slothScreenComponentBuilder = screen.getSlothScreenComponentBuilder();
                boolean invalid1 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (invalid1 || remembered2 == empty) {
                    remembered2 = new WebAuthnCallback(viewModel, (byte) 0);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onSuccess = (Function1) remembered2;
                boolean invalid2 = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                if (invalid2 || remembered3 == empty) {
                    remembered3 = new WebAuthnCallback(viewModel, (byte) 1);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 onError = (Function1) remembered3;
                boolean invalid3 = composer.changedInstance(viewModel);
                Object remembered4 = composer.rememberedValue();
                if (invalid3 || remembered4 == empty) {
                    remembered4 = new WebAuthnCallback(viewModel, (byte) 2);
                    composer.updateRememberedValue(remembered4);
                }
                // changed is 0 here, unlike BiometricScreen's 384, so SlothContent compares all
                // three callbacks by instance. They stay the same objects as long as the view
                // model does.
                SlothContent(slothParams, slothScreenComponentBuilder, onSuccess, onError, (Function1) remembered4, null,
                        composer, 0, 32);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new WebAuthnScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1265104002);
            composer.endReplaceGroup();
            ProgressProperties progressProperties = screen.getProgressProperties();
            ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
            // 384 fills slot 3 for the constant true passed to ProgressContent.
            ComposeCommon.ProgressContent(null, progressProperties, true, composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WebAuthnScreenRestarter(screen, onNavigateBack, onResult, changed, (byte) 2));
        }
    }

    /**
     * Drives SetCurrentViewModel. A non-null result starts a BooleanResultEffect variant 0 holding
     * onNavigateToLogin, keyed on the result. A non-null error goes to onError and ends the pass.
     * Otherwise WebViewScreen shows webData with three callbacks: a ChooserCallback variant 1
     * around onChangeCurrent on finish, a ViewModelCallback variant 2 on error, and a
     * ContextCallback variant 1 on cancel.
     */
    public static final void ChangeCurrentScreen(ChangeCurrentProperties properties, Function1 onNavigateToLogin,
            Function1 onChangeCurrent, Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(1637078103);
        int dirty = changed | (composer.changed(properties) ? 4 : 2) | (composer.changedInstance(onNavigateToLogin) ? 32 : 16)
                | (composer.changedInstance(onChangeCurrent) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024);
        int unchanged = 0;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                // The component is built once from ComponentHolder with the first properties and
                // remembered without keys. Later properties do not rebuild it or the factory,
                // reporter and url checker taken from it, while progressProperties below is read
                // from the current properties.
                remembered1 = ComponentHolder.get().createSetCurrentComposeComponentBuilder().setProperties(properties)
                        .build();
                composer.updateRememberedValue(remembered1);
            }
            SetCurrentComposeComponent setCurrentComposeComponent = (SetCurrentComposeComponent) remembered1;
            SetCurrentViewModelFactory viewModelFactory = setCurrentComposeComponent.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            SetCurrentViewModel viewModel = (SetCurrentViewModel) crd.R(Reflection.getOrCreateKotlinClass(SetCurrentViewModel.class), owner, null,
                    viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            MutableState loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            if (((SetCurrentState) loadingState.getValue()).result != null) {
                composer.startReplaceGroup(840838076);
                Boolean result = ((SetCurrentState) loadingState.getValue()).result;
                // Rebuilt when onNavigateToLogin's slot equals 32 or the state holder changes. The
                // effect restarts only for a new result value.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(loadingState);
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    remembered2 = new BooleanResultEffect(onNavigateToLogin, loadingState, null, (byte) 0);
                    composer.updateRememberedValue(remembered2);
                }
                EffectsKt.LaunchedEffect(result, (Function2) remembered2, composer, 0);
            } else {
                composer.startReplaceGroup(839480555);
            }
            composer.endReplaceGroup();
            Throwable error = ((SetCurrentState) loadingState.getValue()).error;
            if (error != null) {
                // As in LogoutScreen, onError runs during composition, so it runs again on each
                // recomposition that still sees the error. Throwables that are not an Exception
                // are wrapped in a RuntimeException.
                if (error instanceof Exception) {
                    onError.invoke(error);
                } else {
                    onError.invoke(new RuntimeException(error));
                }
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ChangeCurrentScreenRestarter(properties, onNavigateToLogin, onChangeCurrent,
                            onError, changed, (byte) 0));
                    return;
                }
                return;
            }
            WebChallengeData webData = ((SetCurrentState) loadingState.getValue()).webData;
            AnalyticsReporter eventReporter = setCurrentComposeComponent.getEventReporter();
            WebUrlChecker urlChecker = setCurrentComposeComponent.getUrlChecker();
            ProgressProperties progressProperties = properties.progressProperties;
            // unchanged is the constant 0, so changeChanged is 1 exactly when onChangeCurrent's
            // slot, masked by 0x380, equals 256.
            int changeChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object remembered2 = composer.rememberedValue();
            if (changeChanged != 0 || remembered2 == empty) {
                remembered2 = new ChooserCallback(onChangeCurrent, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onWebFinish = (Function1) remembered2;
            boolean invalid3 = composer.changedInstance(viewModel);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ViewModelCallback(viewModel, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 onWebError = (Function1) remembered3;
            boolean invalid4 = composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            if (invalid4 || remembered4 == empty) {
                remembered4 = new ContextCallback(context, (byte) 1);
                composer.updateRememberedValue(remembered4);
            }
            Function1 onWebCancel = (Function1) remembered4;
            ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
            // 12582912 (0xC00000) marks the constant true for hideProgressUntilLoaded as given, as
            // in LogoutScreen.
            WebViewScreen(webData, eventReporter, urlChecker, progressProperties, onWebFinish, onWebError, onWebCancel,
                    true, composer, 12582912, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChangeCurrentScreenRestarter(properties, onNavigateToLogin, onChangeCurrent, onError,
                    changed, (byte) 1));
        }
    }

    /**
     * Builds a SlothScreenComponent from the builder, gets its view model and draws
     * SlothScreenUi.SlothScreen with the component. It then starts two LaunchedEffects keyed on
     * the view model: SlothScreenEffect variant 0 holding onSuccess and variant 1 holding onError.
     * onCancel goes to the builder through setOnSlothUiWish, and the headers default to i26.a when
     * bit 0x20 of defaults is set.
     */
    public static final void SlothContent(SlothParams slothParams, SlothScreenComponentBuilder slothScreenComponentBuilder,
            Function1 onSuccess, Function1 onError, Function1 onCancel, Map headers, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2024605599);
        // slothParams is compared by instance for the skip test but by equality for the component
        // rebuild below. A new params object that is equal to the old one therefore runs the body
        // without rebuilding the component.
        int partialDirty = (composer.changedInstance(slothParams) ? 4 : 2) | changed
                | (composer.changed(slothScreenComponentBuilder) ? 32 : 16);
        // onSuccess is compared only if the caller left slot 3 zero, and BiometricScreen passes
        // 384 to skip that test. onError and onCancel are always compared by instance.
        int callbacksDirty = ((changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onSuccess) ? 256 : 128) : partialDirty)
                | (composer.changedInstance(onError) ? 2048 : 1024) | (composer.changedInstance(onCancel) ? 16384 : 8192);
        int headersDefault = defaults & 0x20;
        int dirty;
        Map usedHeaders;
        if (headersDefault != 0) {
            // Defaulted headers fill slot 6 with 0x30000. usedHeaders still holds the passed value
            // until the body swaps in i26.a.
            dirty = callbacksDirty | 0x30000;
            usedHeaders = headers;
        } else {
            usedHeaders = headers;
            dirty = callbacksDirty | (composer.changedInstance(headers) ? 131072 : 65536);
        }
        boolean notChanged = false;
        // There are six slots. The test against 74898 (0x12492) allows a skip only when bit 0 is
        // clear and every slot holds its low bit.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            if (headersDefault != 0) {
                usedHeaders = i26.a;
            }
            // The component is rebuilt when the builder's slot equals 32, when slothParams or the
            // headers compare unequal, or when onCancel's slot, masked by 0xe000, equals 16384. A
            // new onSuccess or onError alone keeps the component.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(slothParams) | composer.changed(usedHeaders)
                    | (0xe000 & dirty) == 16384;
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered1 == empty) {
                // The builder is configured with the params, the headers and onCancel, then built.
                // build runs only when no component is remembered yet or the keys above report a
                // change.
                remembered1 = slothScreenComponentBuilder.setSlothParams(slothParams).setSlothHeaders(usedHeaders)
                        .setOnSlothUiWish(onCancel).build();
                composer.updateRememberedValue(remembered1);
            }
            SlothScreenComponent component = (SlothScreenComponent) remembered1;
            SlothScreenViewModelFactory viewModelFactory = component.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            SlothScreenViewModel viewModel = (SlothScreenViewModel) crd.R(Reflection.getOrCreateKotlinClass(SlothScreenViewModel.class), owner,
                    null, viewModelFactory, extras, composer);
            SlothScreenUi.SlothScreen(component, null, composer, 0, 2);
            boolean invalid2 = composer.changedInstance(viewModel) | (dirty & 0x380) == 256;
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new SlothScreenEffect(viewModel, onSuccess, null, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            // Keyed on the view model only. A rebuilt effect for a new onSuccess is remembered,
            // but the running coroutine is not restarted; only a new view model restarts it.
            EffectsKt.LaunchedEffect(viewModel, (Function2) remembered2, composer, 0);
            boolean invalid3 = composer.changedInstance(viewModel) | ((dirty & 0x1c00) == 2048 ? true : notChanged);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new SlothScreenEffect(viewModel, onError, null, (byte) 1);
                composer.updateRememberedValue(remembered3);
            }
            // onError's effect is keyed the same way. The two effects run as separate coroutines
            // under the same key.
            EffectsKt.LaunchedEffect(viewModel, (Function2) remembered3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives usedHeaders, which is i26.a if the body ran with defaulted
            // headers and the passed value otherwise, together with defaults as passed in.
            restartScope.updateScope(new SlothContentRestarter(slothParams, slothScreenComponentBuilder, onSuccess, onError,
                    onCancel, usedHeaders, changed, defaults));
        }
    }

    /**
     * Shows the VPN challenge page in a WebView tied to VpnChallengeViewModel. The view model
     * factory is built here from an initializer map holding a UrlFunction for the url. The WebView
     * gets a JavaScript interface named nativeAMAndroid that holds a reference to the view model's
     * onWish, plus a VpnWebChromeClient and a VpnWebViewClient. A result starts a ResultEffect
     * variant 7 holding onClose, a finish value keys an AutologinEffect variant 8, and the page
     * and the loading progress share one box.
     */
    public static final void VpnScreen(String url, Function1 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-498807866);
        int dirty = (composer.changed(url) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composer.startReplaceGroup(1681986470);
            LinkedHashMap initializers = new LinkedHashMap<>();
            // Slot 1 equals 4 when url compared unequal. The UrlFunction initializer is then
            // rebuilt for the new url.
            int urlChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlChanged != 0 || remembered1 == empty) {
                remembered1 = new UrlFunction((byte) 2, url);
                composer.updateRememberedValue(remembered1);
            }
            Function1 initializer = (Function1) remembered1;
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(VpnChallengeViewModel.class);
            if (initializers.containsKey(viewModelClass)) {
                yl6.c(46, viewModelClass.b(), "A `initializer` with the same `clazz` has already been added: ");
                return;
            }
            initializers.put(viewModelClass, new mwf(viewModelClass, initializer));
            Collection values = initializers.values();
            mwf[] initializerArray;
            // The map's values are copied into an array for zt7, so a new factory object is made
            // on every run of the body, with the remembered initializer inside.
            zt7 factory = new zt7(Arrays.copyOf(initializerArray = (mwf[]) values.toArray(new mwf[0]),
                    initializerArray.length));
            // This group closes before the owner lookup, so the lookup and the view model below
            // sit outside it.
            composer.endReplaceGroup();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            VpnChallengeViewModel viewModel = (VpnChallengeViewModel) crd.R(Reflection.getOrCreateKotlinClass(VpnChallengeViewModel.class), owner,
                    null, factory, extras, composer);
            med stateFlow = viewModel.state;
            State loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new SavedStateFactory((byte) 13);
                composer.updateRememberedValue(remembered3);
            }
            // wh2.a receives false and a SavedStateFactory variant 13 that is remembered once,
            // without keys.
            wh2.a(false, (Function0) remembered3, composer, 48, 1);
            VpnResult result = ((VpnChallengeState) loadingState.getValue()).result;
            if (result == null) {
                composer.startReplaceGroup(602287762);
            } else {
                composer.startReplaceGroup(602287763);
                // Rebuilt when onClose's slot equals 32 or the result instance changes. The effect
                // is keyed on the result, so an equal result does not restart it.
                boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(result);
                Object remembered4 = composer.rememberedValue();
                if (invalid || remembered4 == empty) {
                    remembered4 = new ResultEffect(onClose, result, null, (byte) 7);
                    composer.updateRememberedValue(remembered4);
                }
                EffectsKt.LaunchedEffect(result, (Function2) remembered4, composer, 0);
            }
            composer.endReplaceGroup();
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The bridge is remembered without keys, so it keeps the view model from the first
                // pass. It is the object the WebView built below exposes to page scripts.
                remembered4 = new VpnJsBridge(new BoundFunctionReference(1, viewModel, VpnChallengeViewModel.class,
                        "onWish",
                        "onWish(Lcom/yandex/passport/internal/ui/challenge/vpn/VpnChallengeViewModel$Wish;)V", 0,
                        (byte) 21));
                composer.updateRememberedValue(remembered4);
            }
            VpnJsBridge bridge = (VpnJsBridge) remembered4;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Activity activity;
            // The chrome client and the finish effect receive the context as an Activity when it
            // is one, and null otherwise.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean contextChanged = composer.changed(context);
            Object remembered5 = composer.rememberedValue();
            // The view is rebuilt only when the context changes, so the bridge and both clients
            // are attached once per view. JavaScript, DOM storage, script-opened windows and
            // multiple windows are all enabled for the page.
            if (contextChanged || remembered5 == empty) {
                WebView view = new WebView(context);
                remembered5 = view;
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                view.getSettings().setSupportMultipleWindows(true);
                view.addJavascriptInterface(bridge, "nativeAMAndroid");
                view.setWebChromeClient(new VpnWebChromeClient(context, viewModel, activity));
                view.setWebViewClient(new VpnWebViewClient(viewModel, (byte) 0));
                composer.updateRememberedValue(remembered5);
            }
            WebView view = (WebView) remembered5;
            boolean viewChanged = composer.changedInstance(view);
            Object remembered6 = composer.rememberedValue();
            if (viewChanged || remembered6 == empty) {
                remembered6 = new WebViewAction(view, (byte) 2);
                composer.updateRememberedValue(remembered6);
            }
            // Keyed on the view, so the WebViewAction variant 2 effect restarts whenever a new
            // view is built for a new context.
            EffectsKt.DisposableEffect(view, (Function1) remembered6, composer, 0);
            Boolean finish = ((VpnChallengeState) loadingState.getValue()).finish;
            boolean invalid7 = composer.changed(loadingState) | composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object remembered7 = composer.rememberedValue();
            State currentState;
            if (!invalid7 && remembered7 != empty) {
                currentState = loadingState;
            } else {
                // currentState is always loadingState. The AutologinEffect lambda is rebuilt when
                // the state holder, the activity or the view model changes, and the effect
                // restarts when finish changes.
                remembered7 = new AutologinEffect(activity, viewModel, currentState = loadingState, null, (byte) 8);
                composer.updateRememberedValue(remembered7);
            }
            EffectsKt.LaunchedEffect(finish, (Function2) remembered7, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // ya3.n applies id2.c and sv2.h to the full-size modifier of the box that holds the
            // page and the progress.
            Modifier boxModifier = ya3.n(fillMaxSize, id2.c, sv2.h);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // The page is composed only while the state's url is non-null. The factory and update
            // lambdas are both VpnWebViewLambda variants over the same view and url, and both are
            // rebuilt when either of those changes.
            String pageUrl = ((VpnChallengeState) currentState.getValue()).url;
            if (pageUrl == null) {
                composer.startReplaceGroup(1556206095);
            } else {
                composer.startReplaceGroup(1556206096);
                Modifier webViewModifier = ooa.A(fillMaxSize, ooa.y);
                boolean invalid8 = composer.changedInstance(view) | composer.changed(pageUrl);
                Object remembered8 = composer.rememberedValue();
                if (invalid8 || remembered8 == empty) {
                    remembered8 = new VpnWebViewLambda(view, pageUrl, (byte) 0);
                    composer.updateRememberedValue(remembered8);
                }
                Function1 webViewFactory = (Function1) remembered8;
                boolean invalid9 = composer.changedInstance(view) | composer.changed(pageUrl);
                Object remembered9 = composer.rememberedValue();
                if (invalid9 || remembered9 == empty) {
                    remembered9 = new VpnWebViewLambda(view, pageUrl, (byte) 1);
                    composer.updateRememberedValue(remembered9);
                }
                bof.c(webViewFactory, webViewModifier, (Function1) remembered9, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Progress is composed after the page in the same box, so it is placed over the page
            // while loading is true.
            if (((VpnChallengeState) currentState.getValue()).loading) {
                composer.startReplaceGroup(1557167871);
                ComposeCommon.ProgressContent(null, ProgressProperties.DEFAULT, false, composer, 0, 5);
            } else {
                composer.startReplaceGroup(1549244054);
            }
            composer.endReplaceGroup();
            // Closes the box node opened above. Both url branches and both loading branches come
            // before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda(url, onClose, changed, (byte) 17));
        }
    }

    /**
     * Drives WebCardViewModel. A result starts a ResultEffect variant 19 holding onSuccess.
     * viewModel.events goes to CollectEvents with an AutologinEffect variant 12 holding onError
     * and the layout state. An error shows ErrorScreen with a CallbackWrapper around
     * onNavigateBack as its action. Sloth params show a full-size image with
     * WebCardProgressContainer on top of it, and otherwise progress is shown.
     */
    public static final void WebCardScreen(WebCardScreenComponent screen, Function0 onNavigateBack, Function1 onSuccess,
            Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(1293114600);
        int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(onNavigateBack) ? 32 : 16)
                | (composer.changedInstance(onSuccess) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            WebCardViewModelFactory viewModelFactory = screen.getViewModelFactory();
            swf owner = fv8.a(composer);
            if (owner == null) {
                PreconditionsKt.checkState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            WebCardViewModel viewModel = (WebCardViewModel) crd.R(Reflection.getOrCreateKotlinClass(WebCardViewModel.class), owner, null,
                    viewModelFactory, extras, composer);
            med stateFlow = viewModel.state;
            State loadingState = yv2.t(stateFlow, stateFlow.getValue(), composer, 0, 0);
            // The initial layout is constructed on every run but used only when the remembered
            // state is first created. After that, layoutState keeps whatever value was last set,
            // and the container reads it on each pass.
            WebCardLayout initialLayout = new WebCardLayout(20, 16, 16, 278, 4);
            Object remembered1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered1 == empty) {
                remembered1 = SnapshotStateKt.mutableStateOf(initialLayout, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered1);
            }
            MutableState layoutState = (MutableState) remembered1;
            WebCardResult result = ((WebCardState) loadingState.getValue()).result;
            if (result == null) {
                composer.startReplaceGroup(1616043446);
            } else {
                composer.startReplaceGroup(1616043447);
                // currentResult is the same field read again and serves as the effect key. The
                // effect lambda is rebuilt when onSuccess's slot, masked by 0x380, equals 256 or
                // the result instance changes.
                WebCardResult currentResult = ((WebCardState) loadingState.getValue()).result;
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(result);
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    remembered2 = new ResultEffect(onSuccess, result, null, (byte) 19);
                    composer.updateRememberedValue(remembered2);
                }
                EffectsKt.LaunchedEffect(currentResult, (Function2) remembered2, composer, 0);
            }
            composer.endReplaceGroup();
            vl1 events = viewModel.events;
            // Slot 4, masked by 0x1c00, equals 2048 when onError changed. Only then, or on the
            // first pass, is the collector rebuilt.
            int errorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (errorChanged != 0 || remembered2 == empty) {
                remembered2 = new AutologinEffect(onError, layoutState, null, (byte) 12);
                composer.updateRememberedValue(remembered2);
            }
            ComposeCommon.CollectEvents(events, (Function2) remembered2, composer, 0);
            Throwable error = ((WebCardState) loadingState.getValue()).error;
            // The error branch comes after the result effect and the event collector, so both are
            // still composed while the error screen shows.
            if (error != null) {
                composer.startReplaceGroup(1616469790);
                int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered3 = composer.rememberedValue();
                if (backChanged != 0 || remembered3 == empty) {
                    remembered3 = new CallbackWrapper(onNavigateBack, (byte) 7);
                    composer.updateRememberedValue(remembered3);
                }
                ErrorScreens.ErrorScreen(error, true, false, (Function0) remembered3, composer, 48, 4);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new WebCardScreenRestarter(screen, onNavigateBack, onSuccess, onError, changed,
                            (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1616469789);
            composer.endReplaceGroup();
            SlothParams slothParams = ((WebCardState) loadingState.getValue()).slothParams;
            if (slothParams != null) {
                composer.startReplaceGroup(1616718131);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setHash);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                // The image is composed first and the container second inside one box, so the card
                // is drawn over the image.
                d83.a(PainterResources_androidKt.painterResource(2131231695, composer, 0), null, fillMaxSize, null, cu2.a, 0.0F, null, composer, 25008, 104);
                // changed 48 fills the content slot, so WebCardProgressContainer compares only the
                // layout value. The WebCardContent lambda receives slothParams, the screen, the
                // view model and layoutState.
                WebCardProgressContainer((WebCardLayout) layoutState.getValue(),
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(371945178, true, new WebCardContent(slothParams, screen, viewModel, layoutState), composer, 54),
                        composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new WebCardScreenRestarter(screen, onNavigateBack, onSuccess, onError, changed,
                            (byte) 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1616718130);
            composer.endReplaceGroup();
            ProgressProperties progressProperties = screen.getProgressProperties();
            ProgressProperties defaultProgress = ProgressProperties.DEFAULT;
            // Used before any result, error or params exist. ProgressContent receives the screen's
            // properties and the constant false.
            ComposeCommon.ProgressContent(null, progressProperties, false, composer, 0, 5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WebCardScreenRestarter(screen, onNavigateBack, onSuccess, onError, changed, (byte) 2));
        }
    }

    /**
     * Builds a new gx5, lets ViewAnimationSetup variant 10 configure it for the view, and starts
     * it. Each call creates and starts a separate instance, and nothing here keeps a reference to
     * it.
     */
    public static final void WebViewLoader(View view) {
        ViewAnimationSetup setup = new ViewAnimationSetup(view, (byte) 10);
        gx5 animation = new gx5();
        setup.invoke(animation);
        animation.start();
    }

    /**
     * Puts the logout properties and behaviour into one bundle under passport-logout-properties
     * and passport-logout-behaviour, and builds the intent for LogoutActivity through hv2.x. Each
     * pair gets its own bundle from yqb.e, and putAll merges the two in order. The keys differ, so
     * neither value overwrites the other.
     */
    public static Intent createLogoutIntent(Context context, LogoutProperties properties,
            LogoutBehaviour behaviour) {
        Bundle[] bundles = {yqb.e(new Pair("passport-logout-properties", properties)),
                yqb.e(new Pair("passport-logout-behaviour", behaviour))};
        Bundle bundle = new Bundle();
        for (int index = 0; index < 2; index++) {
            bundle.putAll(bundles[index]);
        }
        return hv2.x(context, LogoutActivity.class, bundle);
    }

    /**
     * Builds an intent for VpnChallengeActivity that carries the url under vpn.challenge.url.
     * addFlags ORs each value into the existing flags, so both 131072 and 536870912 end up set.
     */
    public static Intent createVpnIntent(Context context, String url) {
        return new Intent(context, VpnChallengeActivity.class).putExtra("vpn.challenge.url", url).addFlags(131072)
                .addFlags(536870912);
    }

    /**
     * Uses the same extras and keys as createLogoutIntent but targets LogoutComposeActivity. The
     * two methods must stay in step for any receiver that reads these keys.
     */
    public static Intent createLogoutComposeIntent(Context context, LogoutProperties properties,
            LogoutBehaviour behaviour) {
        Bundle[] bundles = {yqb.e(new Pair("passport-logout-properties", properties)),
                yqb.e(new Pair("passport-logout-behaviour", behaviour))};
        Bundle bundle = new Bundle();
        for (int index = 0; index < 2; index++) {
            bundle.putAll(bundles[index]);
        }
        return hv2.x(context, LogoutComposeActivity.class, bundle);
    }

    /**
     * Finishes the activity with result code 13 and the exception under the exception key, the
     * same code and key that toSdkResult and toWebCardResult use for errors. setResult comes
     * before finish so the result is in place when the activity finishes.
     */
    public static final void finishWithError(Activity activity, Exception exception) {
        Intent intent = new Intent();
        intent.putExtra("exception", exception);
        activity.setResult(13, intent);
        activity.finish();
    }

    /**
     * Reads the PassportUid that uidToBundle stores under passport-uid, using
     * BundleParcelables.get with ClassLoaderAnchor.class. A missing or null value throws
     * ParcelFormatException naming PassportUid instead of returning null.
     */
    public static PassportUid getUidFromBundle(Bundle bundle) {
        PassportUid uid = (PassportUid) BundleParcelables.get(bundle, ClassLoaderAnchor.class, "passport-uid");
        if (uid == null) {
            throw new ParcelFormatException("Invalid parcelable " + PassportUid.class.getSimpleName() + " in the bundle");
        }
        return uid;
    }
}
