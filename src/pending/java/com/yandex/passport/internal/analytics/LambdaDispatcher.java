/*
 * Bundles many small single-argument callbacks into one Function1, each instance pairing a
 * captured receiver with a fixed caseId that picks the body invoke runs. invoke casts the receiver
 * and its argument to the types that case expects, so a caller must pass a receiver and an
 * argument that match the chosen caseId or a ClassCastException is thrown when invoke runs. Cases
 * add analytics parameters to maps, report storage failures, export experiment flag values into a
 * JSON object, forward results to consumers or view models, finish activities with result codes,
 * and launch phone number hint intents. The return value is Unit, a Boolean, a looked-up value or
 * null, depending on the case.
 */
package com.yandex.passport.internal.analytics;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.passport.api.Theme;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.internal.badges.DependencyProvider;
import com.yandex.passport.internal.core.announcing.AnnouncingChecker;
import com.yandex.passport.internal.filter.FilterHolder;
import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.EnumFlag;
import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.flags.IntFlag;
import com.yandex.passport.internal.flags.LinkAuthFlags;
import com.yandex.passport.internal.flags.StringFlag;
import com.yandex.passport.internal.flags.UrlBackupFlags;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.report.ReportScope;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.reporters.DatastoreReporter;
import com.yandex.passport.internal.sloth.performers.PerformerHolder;
import com.yandex.passport.internal.social.esia.EsiaResult;
import com.yandex.passport.internal.social.esia.EsiaSocialProvider;
import com.yandex.passport.internal.ui.Interaction;
import com.yandex.passport.internal.ui.UiUtils;
import com.yandex.passport.internal.ui.authsdk.ViewAction;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.chooser.ChooserViewModel;
import com.yandex.passport.internal.ui.bouncer.loading.ResultConverters;
import com.yandex.passport.internal.ui.bouncer.model.ProfileCreated;
import com.yandex.passport.internal.ui.bouncer.model.CreateProfileData;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteCancelled;
import com.yandex.passport.internal.ui.challenge.delete.DeleteError;
import com.yandex.passport.internal.ui.challenge.delete.DeleteWithUid;
import com.yandex.passport.internal.ui.challenge.delete.DeleteSuccess;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountResult;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetComposeActivity;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComposeActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesActivity;
import com.yandex.passport.roundabout.ui.items.ItemsFactory;
import com.yandex.passport.sloth.SlothHandler;
import com.yandex.passport.sloth.SlothSettings;
import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.ui.SlothUiState;
import com.yandex.passport.sloth.ui.SlothUrlHandler;
import com.yandex.passport.sloth.url.SlothUrlProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Durations;
import unnamed.AccumulatingAnimator;
import unnamed.ScreenMetrics;
import unnamed.ConfigHolder;
import unnamed.SuspendingValueHolder;
import unnamed.BooleanResult;
import unnamed.BaseViewState;
import unnamed.ImmutableMaps;
import unnamed.ViewWithSource;
import unnamed.Pair2;
import kotlin.Unit;
import unnamed.IntentLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import unnamed.IntentSenderRequest;
import unnamed.MethodReference;
import unnamed.ErrorReporter;

/**
 * Both fields are final and set once in the constructor, so an instance always runs the same case
 * on the same receiver.
 */
public final class LambdaDispatcher implements Function1 {

    /**
     * Its concrete type differs per caseId and is only checked by the cast inside the matching
     * case.
     */
    public final Object receiver;
    public final byte caseId;

    public LambdaDispatcher(Object receiver, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    // caseId selects which lambda body runs on the captured receiver.
    @Override
    public final Object invoke(Object p) {
        // Any caseId outside 0 to 28, including negative byte values, falls through to the default
        // MutableState branch.
        switch (caseId) {
            case 0: {
                // Case 0 adds session_hash only when the hash is non-null, so a missing hash
                // leaves the map unchanged instead of storing a null value.
                SessionInfo receiver = (SessionInfo) this.receiver;
                Map map = (Map) p;
                String sessionHash = receiver.sessionHash;
                if (sessionHash != null) {
                    map.put("session_hash", sessionHash);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Map) p).putAll(((DiaryEvent) receiver).params);
                return Unit.INSTANCE;
            }
            case 2: {
                AnnouncingChecker receiver = (AnnouncingChecker) this.receiver;
                String it = (String) p;
                // Case 2 accepts a package only if the validator passes it and it is not this
                // app's own package. isValid runs first, and when it fails the equals check is
                // skipped.
                return Boolean.valueOf(receiver.packageValidator.isValid(it) && !it.equals(receiver.context.getPackageName()));
            }
            case 3: {
                BaseViewState reporter = (DatastoreReporter) receiver;
                // Case 3 reports a storage failure tagged with the datastore name and returns a
                // BooleanResult of true to the caller.
                reporter.report(ReportScope.STORAGE_FAILURE, new ClientParam((byte) 10, "yandex-datastore", false));
                return new BooleanResult(true);
            }
            case 4: {
                FilterHolder receiver = (FilterHolder) this.receiver;
                BaseViewState reporter = receiver.reporter;
                // Case 4 does the same as case 3, but takes the reporter from the holder and the
                // datastore name from its constant.
                reporter.report(ReportScope.STORAGE_FAILURE, new ClientParam((byte) 10, FilterHolder.DATASTORE_NAME, false));
                return new BooleanResult(true);
            }
            case 5: {
                PerformerHolder receiver = (PerformerHolder) this.receiver;
                JSONObject result = (JSONObject) p;
                androidx.core.app.j flags = receiver.flagsSource;
                // Case 5 builds ten named flag groups, merges them into one list, keeps only the
                // flags that are under experiment, and writes their current values into the JSON
                // object it is given.
                Pair2[] groups = new Pair2[10];
                List others = CollectionsKt.listOf(new Flag[]{Flags.b, Flags.B0, Flags.c, Flags.d, Flags.e, Flags.f,
                        Flags.g, Flags.w, Flags.j, Flags.k, Flags.q, Flags.s, Flags.x, Flags.y, Flags.B, Flags.H,
                        Flags.G, Flags.I, Flags.R, Flags.T, Flags.g0, Flags.h0, Flags.q0, Flags.r0, Flags.s0,
                        Flags.u0, Flags.y0, Flags.A0, Flags.v0, Flags.j0, Flags.C0, Flags.D0, Flags.E0, Flags.h});
                Pair2 othersGroup = new Pair2("Others", others);
                List compose = CollectionsKt.listOf(new BooleanFlag[]{Flags.S, Flags.U, Flags.V, Flags.W, Flags.X,
                        Flags.Y, Flags.Z, Flags.a0, Flags.composeFlag, Flags.c0, Flags.d0, Flags.e0, Flags.f0});
                Pair2 composeGroup = new Pair2("Compose", compose);
                List web = CollectionsKt.listOf(new Flag[]{Flags.p, Flags.z, Flags.A});
                Pair2 webGroup = new Pair2("Web", web);
                List registration = Collections.singletonList(Flags.l);
                Pair2 registrationGroup = new Pair2("Registration", registration);
                List autologin = CollectionsKt.listOf(new BooleanFlag[]{Flags.D, Flags.E, Flags.F});
                Pair2 autologinGroup = new Pair2("Autologin", autologin);
                List social = CollectionsKt.listOf(new BooleanFlag[]{Flags.n, Flags.m, Flags.o, Flags.i});
                Pair2 socialGroup = new Pair2("Social", social);
                List push = CollectionsKt.listOf(new Flag[]{Flags.r, Flags.t, Flags.u, Flags.k0, Flags.l0, Flags.m0,
                        Flags.v, Flags.n0, Flags.p0, Flags.o0, Flags.w0, Flags.x0});
                Pair2 pushGroup = new Pair2("Push", push);
                List urlBackups = CollectionsKt.listOf(new StringFlag[]{UrlBackupFlags.a, UrlBackupFlags.c,
                        UrlBackupFlags.b, UrlBackupFlags.d, UrlBackupFlags.e});
                Pair2 urlBackupsGroup = new Pair2("Url backups", urlBackups);
                List linkAuth = CollectionsKt.listOf(new Flag[]{LinkAuthFlags.a, LinkAuthFlags.b, Flags.C});
                Pair2 linkAuthGroup = new Pair2("Link auth", linkAuth);
                List fastAuthUrl = CollectionsKt.listOf(new BooleanFlag[]{Flags.fastAuthUrlFlag, Flags.J, Flags.K,
                        Flags.L, Flags.M, Flags.N, Flags.O, Flags.P, Flags.Q, Flags.i0});
                Pair2 fastAuthUrlGroup = new Pair2("Fast Auth Url", fastAuthUrl);
                groups[0] = othersGroup;
                groups[1] = composeGroup;
                groups[2] = webGroup;
                groups[3] = registrationGroup;
                groups[4] = autologinGroup;
                groups[5] = socialGroup;
                groups[6] = pushGroup;
                groups[7] = urlBackupsGroup;
                groups[8] = linkAuthGroup;
                groups[9] = fastAuthUrlGroup;
                // The group names are only map keys and never reach the JSON. Only the flattened
                // flag lists are used.
                List allFlags = CollectionsKt.flatten((Iterable) ImmutableMaps.mapOf(groups).values());

                ArrayList experimentFlags = new ArrayList<>();
                // A flag is exported only if its key is in the experiments holder's key set. The
                // others are dropped here.
                for (Object o : allFlags) {
                    Flag flag = (Flag) o;
                    ExperimentsHolder experiments = (ExperimentsHolder) flags.b_2;
                    if (experiments.keys.contains(flag.key)) {
                        experimentFlags.add(o);
                    }
                }
                // For a Collection argument, collectionSizeOrDefault returns its size, so the list
                // is presized to the number of filtered flags.
                ArrayList flagValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(experimentFlags, 10));
                for (Object o : experimentFlags) {
                    Flag flag = (Flag) o;
                    String key = flag.key;
                    FlagRepository repository = (FlagRepository) flags.c;
                    Object value;
                    // Boolean, int and string flags are written as the repository value. Enum
                    // flags are written as their ordinal, so a value in the second position
                    // becomes 1.
                    if (flag instanceof BooleanFlag || flag instanceof IntFlag || flag instanceof StringFlag) {
                        value = repository.get(flag);
                    } else if (flag instanceof EnumFlag) {
                        value = Integer.valueOf(((Enum<?>) repository.get(flag)).ordinal());
                    } else {
                        // Any other Flag subtype reports an error and returns null before the JSON
                        // loop runs, so nothing at all is written to the result.
                        ErrorReporter.report();
                        return null;
                    }
                    flagValues.add(new Pair2(key, value));
                }

                // JSONObject.put replaces an existing key, so if a key appears twice, the later
                // value wins.
                for (Object o : flagValues) {
                    Pair2 pair = (Pair2) o;
                    try {
                        result.put((String) pair.first, pair.second);
                    } catch (JSONException e) {
                        // sneakyThrow throws the checked JSONException unchanged. The throw
                        // keyword only marks this branch as ending here.
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((EsiaSocialProvider) receiver).resultConsumer.accept(new EsiaResult((Uri) p));
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 is true only for the DARK theme. Enum constants are singletons, so == is
                // enough here.
                return Boolean.valueOf(((Theme) receiver) == Theme.DARK);
            }
            case 8: {
                ((BouncerResultConsumer) receiver).accept(new ProfileCreated((CreateProfileData) p));
                return Unit.INSTANCE;
            }
            case 9: {
                ((ChooserViewModel) receiver).wishes.send(new ProfileCreated((CreateProfileData) p));
                return Unit.INSTANCE;
            }
            case 10: {
                View receiver = (View) this.receiver;
                AccumulatingAnimator p1 = (AccumulatingAnimator) p;


                // Case 10 pairs the view with a reference to the animator's accumulate method,
                // runs ViewAction case 3 on that pair, and then sets the animator's duration.
                ViewWithSource vs = new ViewWithSource(receiver, new ConfigHolder(new MethodReference(1,
                        p1, AccumulatingAnimator.class, "accumulate", "accumulate(Lcom/lightside/animations/AnimationActor;)V", 0, (byte) 20
                )).source);

                new ViewAction((byte) 3).invoke(vs);

                // The duration is set after the view action has run on the pair.
                p1.setDuration(Durations.millis(23));
                return Unit.INSTANCE;
            }
            case 11: {
                DeleteAccountActivity receiver = (DeleteAccountActivity) this.receiver;
                DeleteAccountResult res = (DeleteAccountResult) p;

                // The message string is only built when logging is enabled.
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(null, 2, 8, "activity finishWithResult " + res);
                }
                int result;
                // Success maps to RESULT_OK (-1) and cancel maps to RESULT_CANCELED (0). The other
                // two known subtypes map to the fixed codes below.
                if (res instanceof DeleteSuccess) {
                    result = Activity.RESULT_OK;
                } else if (res instanceof DeleteCancelled) {
                    result = Activity.RESULT_CANCELED;
                } else if (res instanceof DeleteWithUid) {
                    result = 6;
                } else if (res instanceof DeleteError) {
                    result = 13;
                } else {
                    // For an unrecognised result the activity is neither given a result nor
                    // finished, and null is returned.
                    ErrorReporter.report();
                    return null;
                }

                // The result must be set before finish() so that it is delivered to the caller.
                receiver.setResult(result, new Intent());
                receiver.finish();
                return Unit.INSTANCE;
            }
            case 12: {
                LogoutBottomSheetComposeActivity receiver = (LogoutBottomSheetComposeActivity) this.receiver;
                UiUtils.showError(receiver, (Throwable) p);
                return Unit.INSTANCE;
            }
            case 13: {
                ViewAction receiver = (ViewAction) this.receiver;
                LinearLayout.LayoutParams it = (LinearLayout.LayoutParams) p;

                // -1 is LayoutParams.MATCH_PARENT, so the row fills its parent's width.
                it.width = -1;

                // Converts 56 dp to pixels and truncates. At density 1.5 this gives 84, and at
                // 2.625 it gives 147.
                it.height = (int) (56.0F * ScreenMetrics.displayMetrics.density);

                // The wrapped ViewAction receives the already-adjusted params and may change them
                // further.
                receiver.invoke(it);
                return Unit.INSTANCE;
            }
            case 14: {
                VpnChallengeActivity receiver = (VpnChallengeActivity) this.receiver;
                // Case 14 ignores its argument and just closes the activity.
                receiver.finish();
                return Unit.INSTANCE;
            }
            case 15: {
                DomikActivity receiver = (DomikActivity) this.receiver;
                Boolean value = (Boolean) p;
                // Case 15 posts the Boolean to the login sink and returns null rather than Unit.
                receiver.component.loginSink.post(value);
                return null;
            }
            case 16: {
                BaseViewModel receiver = (SmsAuthViewModel) this.receiver;
                Interaction interaction = (Interaction) p;
                // Case 16 routes the interaction into the view model's message event.
                receiver.messageEvent.observeInteraction(interaction);
                return Unit.INSTANCE;
            }
            case 17: {
                AuthSdkSlothComposeActivity receiver = (AuthSdkSlothComposeActivity) this.receiver;
                AuthSdkResult sdkResult = (AuthSdkResult) p;
                // Case 17 converts the sloth result to the SDK result form before finishing the
                // activity with it.
                UiUtils.finishWithResult(receiver, ResultConverters.toSdkResult(sdkResult));
                return Unit.INSTANCE;
            }
            case 18: {
                ManagingPlusDevicesActivity receiver = (ManagingPlusDevicesActivity) this.receiver;
                // The argument is unboxed, so a null Integer would throw a NullPointerException.
                int resultCode = ((Integer) p);
                receiver.setResult(resultCode);
                receiver.finish();
                return Unit.INSTANCE;
            }
            case 19: {
                Activity receiver = (Activity) this.receiver;
                WeakReference<Activity> weakReference = (WeakReference) p;
                // Case 19 is true when the weak referent has been collected or is the captured
                // activity, so entries with a collected activity also match.
                Activity ownActivity = weakReference.get();
                return ownActivity == null || ownActivity.equals(receiver);
            }
            case 20: {
                // Cases 20 to 24 ignore their argument and return the receiver's get() result as a
                // SuspendingValueHolder.
                return (SuspendingValueHolder) ((DependencyProvider) receiver).get();
            }
            case 21: {
                return (SuspendingValueHolder) ((com.yandex.passport.roundabout.ui.ItemsProvider) receiver).get();
            }
            case 22: {
                return (SuspendingValueHolder) ((ItemsFactory) receiver).get();
            }
            case 23: {
                return (SuspendingValueHolder) ((ItemsFactory) receiver).get();
            }
            case 24: {
                return (SuspendingValueHolder) ((com.yandex.passport.roundabout.ui.ItemsProvider) receiver).get();
            }
            case 25: {
                SlothHandler receiver = (SlothHandler) this.receiver;
                // Case 25 ignores its argument and emits a CANCEL event to the handler's sink.
                receiver.sink.emit(SlothEvent.CANCEL);
                return Unit.INSTANCE;
            }
            case 26: {
                IntentLauncher receiver = (IntentLauncher) this.receiver;
                PendingIntent it = (PendingIntent) p;
                try {
                    // Case 26 launches the pending intent's sender with no fill-in intent and zero
                    // flag values.
                    receiver.launch(new IntentSenderRequest(it.getIntentSender(), (Intent) null, 0, 0));
                } catch (Throwable th) {
                    // Any launch failure is logged at priority 4 and swallowed, so Unit is
                    // returned either way.
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.logThrowable(4, null, "Can't launch phone number hint intent launcher.", th);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SlothUrlHandler receiver = (SlothUrlHandler) this.receiver;
                String url = (String) p;
                // URL overrides are consulted only when enabled in the config. Null is returned
                // when they are disabled or the URL has no entry.
                if (((SlothSettings) receiver).dependencies.settings.config.urlOverrides.enabled) {
                    return (String) SlothUrlProvider.urls.get(url);
                }
                return null;
            }
            case 28: {
                SlothUiState receiver = (SlothUiState) this.receiver;
                PendingIntent pendingIntent = (PendingIntent) p;
                try {
                    // Case 28 is the same launch as case 26, but uses the UI state's phone hint
                    // launcher and also swallows and logs failures.
                    receiver.phoneHintLauncher.launch(new IntentSenderRequest(pendingIntent.getIntentSender(), (Intent) null, 0, 0));
                } catch (Throwable error) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.logThrowable(4, null, "Can't launch phone number hint intent launcher.", error);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState receiver = (MutableState) this.receiver;
                Boolean value = (Boolean) p;
                // The default case sets the Compose state, which triggers recomposition for
                // anything reading it.
                receiver.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
