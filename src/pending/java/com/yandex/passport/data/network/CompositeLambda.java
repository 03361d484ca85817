/*
 * Implements one Function1 whose behaviour is picked by the kind byte, so many small callbacks can
 * share a class. Each case casts first and second to the objects it captured and obj to the
 * argument it receives. Cases 0 to 3 run a network request synchronously and wrap the outcome;
 * cases 4 to 8 write to or delete from a database through the passed connection. The other cases
 * fill a JSON response with agreement texts, report SSO errors, finish challenge activities with a
 * result, size progress views, lay out constraints, and handle phone hints, error dialogs and a
 * JavaScript bridge. Any Throwable a branch throws reaches the caller unchanged.
 */
package com.yandex.passport.data.network;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.collection.ArrayMap;
import unnamed.ValueProvider4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lightside.slab.SlotView;
import com.yandex.passport.R;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.FixedProgressSize;
import com.yandex.passport.api.ProgressDimensions;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieEntity;
import com.yandex.passport.internal.database.diary.DiaryDao;
import com.yandex.passport.internal.database.diary.DiaryDay;
import com.yandex.passport.internal.database.diary.DiaryEntity;
import com.yandex.passport.internal.database.diary.DiaryEntityDao;
import com.yandex.passport.internal.database.diary.DiaryVersion;
import com.yandex.passport.internal.entities.AccountProfile;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.ChallengeEvents;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.serialization.UidSerializer;
import com.yandex.passport.internal.sloth.EulaKey;
import com.yandex.passport.internal.sloth.EulaUrls;
import com.yandex.passport.internal.sloth.performers.AcceptTermsPerformer;
import com.yandex.passport.internal.sloth.performers.EulaPerformer;
import com.yandex.passport.internal.social.esia.EsiaAuthCompleted;
import com.yandex.passport.internal.social.esia.EsiaAuthSession;
import com.yandex.passport.internal.sso.SsoApplication;
import com.yandex.passport.internal.sso.SsoClient;
import com.yandex.passport.internal.ui.CoroutineUtils;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.BouncerRoundaboutUi;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorUi;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingUi;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundUi;
import com.yandex.passport.internal.ui.bouncer.model.Challenge;
import com.yandex.passport.internal.ui.bouncer.model.ChallengeResult;
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentComposeActivity;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentParams;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComposeActivity;
import com.yandex.passport.internal.ui.challenge.logout.LogoutSheetController;
import com.yandex.passport.internal.ui.common.CommonProgressUi;
import com.yandex.passport.internal.ui.sloth.DialogClickListener;
import com.yandex.passport.internal.ui.sloth.SlothEventReporterImpl;
import com.yandex.passport.internal.ui.sloth.SlothStrings;
import com.yandex.passport.internal.utils.RoundaboutResources;
import com.yandex.passport.roundabout.model.RoundaboutState;
import com.yandex.passport.roundabout.resources.RoundaboutResourceProvider;
import com.yandex.passport.roundabout.ui.RoundaboutLayout;
import com.yandex.passport.roundabout.ui.RoundaboutSlab;
import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.ui.PhoneConfirmationAction;
import com.yandex.passport.sloth.ui.PhoneConfirmationListener;
import com.yandex.passport.sloth.ui.PhoneHintResult;
import com.yandex.passport.sloth.ui.SlothActivityDelegate;
import com.yandex.passport.sloth.ui.SlothEventReporter;
import com.yandex.passport.sloth.ui.SlothWebViewCallback;
import com.yandex.passport.sloth.ui.SlothWebViewUi;
import com.yandex.passport.sloth.ui.dependencies.SlothFixedSize;
import com.yandex.passport.sloth.ui.dependencies.SlothProgressDimensions;
import com.yandex.passport.sloth.ui.dependencies.SlothProgressProperties;
import com.yandex.passport.sloth.ui.webview.WebViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.AcceptTermsTask;
import unnamed.AlertParams;
import unnamed.AnchorType;
import unnamed.Atom;
import unnamed.BaseImmutableIterator;
import unnamed.BindableSlab;
import unnamed.BroadcastDispatchReceiver;
import kotlin.collections.MapsKt;
import unnamed.ConstraintConnection;
import unnamed.ConstraintSetHelper;
import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.GravityUtils;
import unnamed.ImmutableEntryIterator;
import unnamed.ImmutableEntrySet;
import unnamed.ImmutableMap;
import unnamed.ImmutableMaps;
import unnamed.JsonWriter2;
import unnamed.KeyValueStore;
import unnamed.LauncherResult;
import unnamed.LayoutParamsFactory;
import unnamed.PhoneNumberHints;
import unnamed.ReceiverFilter;
import unnamed.ResultBox;
import unnamed.RoundaboutComponent;
import unnamed.ScreenMetrics;
import unnamed.SemanticsUtils;
import unnamed.SqlStatement;
import unnamed.StringsExt;
import unnamed.SuspendTask5;
import kotlin.Unit;
import unnamed.ViewIdHolder;
import kotlinx.serialization.json.Json;

/**
 * Function shared by several callbacks; {@code kind} selects the behaviour.
 */
public final class CompositeLambda implements Function1 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case, and every
     * other value falls to the default branch, which registers a JavaScript interface. It is
     * final, so one instance always runs the same branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind, so pairing it with the wrong kind fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. Some branches never read it, for example
     * kind 10, which reads it but never the argument it receives.
     */
    public final Object second;

    /**
     * General constructor. The caller must pass first and second in the types that the chosen
     * kind's branch casts them to.
     */
    public CompositeLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the cookie-delete callback of kind 5. The DAO argument is not stored; only the uid
     * and domain are kept, because only they are bound into the DELETE statement.
     */
    public CompositeLambda(AuthCookieDao dao, Uid uid, String domain) {
        this.kind = 5;
        this.first = uid;
        this.second = domain;
    }

    /**
     * Runs the branch for kind with obj as its argument. It returns a ResultBox for the network
     * cases, a count or row id for the database cases, a view for kind 24, and Unit or null for
     * the rest.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    ConfigNetworkService service = (ConfigNetworkService) first;
                    ConfigRequest request = (ConfigRequest) second;
                    ConfigRequest it = (ConfigRequest) obj;
                    // Blocks the calling thread until the suspend task finishes. The byte 27 picks
                    // the task's own behaviour, and the request handed over is the captured one.
                    Object result = CoroutineUtils.runBlocking(new SuspendTask5(service, request, null, (byte) 27));
                    // The raw coroutine result is wrapped so callers get a uniform ResultBox for
                    // all four network kinds.
                    return new ResultBox(result);
                }
                case 1: {
                    TokenNetworkService service = (TokenNetworkService) first;
                    TokenRequest request = (TokenRequest) second;
                    TokenRequest it = (TokenRequest) obj;
                    // Same blocking pattern as kind 0, with task tag 28 and the token service.
                    Object result = CoroutineUtils.runBlocking(new SuspendTask5(service, request, null, (byte) 28));
                    return new ResultBox(result);
                }
                case 2: {
                    CodeNetworkService service = (CodeNetworkService) first;
                    CodeRequest request = (CodeRequest) second;
                    CodeRequest it = (CodeRequest) obj;
                    // Same blocking pattern as kind 0, with task tag 29 and the code service.
                    Object result = CoroutineUtils.runBlocking(new SuspendTask5(service, request, null, (byte) 29));
                    return new ResultBox(result);
                }
                case 3: {
                    AccountNetworkService service = (AccountNetworkService) first;
                    AccountInfoRequest requestBody = (AccountInfoRequest) second;
                    AccountInfoRequest it = (AccountInfoRequest) obj;
                    // Uses a separate coroutine class with tag 0 instead of SuspendTask5, but it
                    // is still run to completion on the calling thread.
                    Object result = CoroutineUtils.runBlocking(new AccountUpdateCoroutine(service, requestBody, null, (byte) 0));
                    return new ResultBox(result);
                }
                case 4: {
                    AuthCookieDao dao = (AuthCookieDao) first;
                    AuthCookieEntity entity = (AuthCookieEntity) second;
                    KeyValueStore connection = (KeyValueStore) obj;
                    // Inserts the captured cookie entity through the DAO's adapter on the
                    // connection supplied by the caller, such as one opened inside a transaction;
                    // null is returned because no count is needed.
                    dao.insertAdapter.insert(connection, entity);
                    return null;
                }
                case 5: {
                    Uid uid = (Uid) first;
                    String domain = (String) second;
                    KeyValueStore connection = (KeyValueStore) obj;
                    // Deletes rows only where both uid and domain match; a uid with cookies on
                    // other domains keeps those rows.
                    SqlStatement prepareStatement = connection.prepareStatement("DELETE FROM modern_auth_cookie WHERE uid = ? AND domain = ?");
                    try {
                        // The uid is bound as its JSON text from UidSerializer, so the match
                        // compares against that text form in the uid column.
                        prepareStatement.bindText(1, Json.Default.encodeToString(UidSerializer.INSTANCE, uid));
                        prepareStatement.bindText(2, domain);
                        prepareStatement.step();
                        // Returns how many rows the statement changed. For example, 0 means no
                        // cookie existed for that uid and domain pair.
                        return GravityUtils.getChangeCount(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        prepareStatement.close();
                    }
                }
                case 6: {
                    DiaryEntityDao dao = (DiaryEntityDao) first;
                    DiaryEntity diaryEntity = (DiaryEntity) second;
                    KeyValueStore connection = (KeyValueStore) obj;
                    // Returns the row id produced by the insert, read from the adapter on the
                    // caller's connection.
                    return dao.entityAdapter.insertAndReturnId(connection, diaryEntity);
                }
                case 7: {
                    DiaryEntityDao dao = (DiaryEntityDao) first;
                    DiaryDay diaryDay = (DiaryDay) second;
                    KeyValueStore connection = (KeyValueStore) obj;
                    // Same pattern as kind 6, but for a day record through the day adapter.
                    return dao.dayAdapter.insertAndReturnId(connection, diaryDay);
                }
                case 8: {
                    DiaryDao dao = (DiaryDao) first;
                    DiaryVersion diaryVersion = (DiaryVersion) second;
                    KeyValueStore connection = (KeyValueStore) obj;
                    // Same pattern for a version record, through a different DAO type than kinds 6
                    // and 7.
                    return dao.versionAdapter.insertAndReturnId(connection, diaryVersion);
                }
                case 9: {
                    Set keys = (Set) first;
                    EulaUrls eulaUrls = ((EulaPerformer) second).eulaUrls;
                    JSONObject response = (JSONObject) obj;
                    Iterable names = (Iterable) keys;
                    int capacity;
                    // The capacity has a floor of 16. With three names, mapCapacity gives a value
                    // below 16, so the map starts at 16 buckets.
                    Map keysByName = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10))) < 16 ? 16 : capacity);
                    for (Object name : names) {
                        // Every name must be a key of EulaKey.byName. An unknown name stores null,
                        // and eulaKey.ordinal() below then throws NullPointerException.
                        keysByName.put(name, (EulaKey) EulaKey.byName.get((String) name));
                    }
                    ImmutableMap immutableKeys = ImmutableMaps.copyOf(keysByName);
                    LinkedHashMap receiverMap = new LinkedHashMap<>(MapsKt.mapCapacity(immutableKeys.entryCount));
                    for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableEntrySet) immutableKeys.entrySet()) {
                        Object key = entry.getKey();
                        EulaKey eulaKey = (EulaKey) entry.getValue();
                        Context context = eulaUrls.context;
                        // The enum's ordinal picks the text source. 0 is the registration format,
                        // 1 the user agreement, 3 the privacy policy and 5 the taxi agreement
                        // override, all read from resources. Any other ordinal is looked up in
                        // urlOverrides.
                        int ordinal = eulaKey.ordinal();
                        // The map keeps the original name string as key, so the JSON below uses
                        // the names exactly as the caller passed them.
                        receiverMap.put(key,
                                ordinal != 0
                                ? ordinal != 1
                                ? ordinal != 3
                                ? ordinal != 5 ? (String) eulaUrls.urlOverrides.get(eulaKey)
                                : context.getString(R.string.passport_eula_taxi_agreement_text_override)
                                : context.getString(R.string.passport_eula_privacy_policy_text)
                                : context.getString(R.string.passport_eula_user_agreement_text)
                                : context.getString(R.string.passport_eula_reg_format_android));
                    }
                    // Non-breaking spaces become plain spaces
                    Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(receiverMap.size()));
                    // Both the raw no-break character and its HTML entity form are replaced. Null
                    // values, such as an ordinal with no override, stay null.
                    for (Map.Entry entry : (Set<Map.Entry>) receiverMap.entrySet()) {
                        Object key = entry.getKey();
                        String value = (String) entry.getValue();
                        linkedHashMap.put(key,
                                value != null ? StringsExt.replace(StringsExt.replace(value, "\u00a0", " ", false), "&#160;", " ", false)
                                : null);
                    }
                    // Entries are copied into the response through an immutable copy of the
                    // cleaned map.
                    Iterator iterator = ((ImmutableEntrySet) ImmutableMaps.copyOf(linkedHashMap).entrySet()).iterator();
                    while (((ImmutableEntryIterator) iterator).hasNext()) {
                        Map.Entry entry = (Map.Entry) ((BaseImmutableIterator) iterator).next();
                        // JSONObject.put with a null value removes the key, so a missing override
                        // leaves that name out of the response instead of writing null.
                        response.put((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Always written last, so it overrides any earlier entry with the same key. It
                    // is "taxi" only when the EULA URLs carry the taxi flag.
                    response.put("appType", eulaUrls.isTaxi ? "taxi" : "default");
                    return Unit.INSTANCE;
                }
                case 10: {
                    AcceptTermsPerformer performer = (AcceptTermsPerformer) first;
                    BroadcastDispatchReceiver term = (BroadcastDispatchReceiver) second;
                    Throwable error = (Throwable) obj;
                    // Starts AcceptTermsTask with the performer and term on the scope that
                    // getScope(true) returns, then returns at once without waiting for it.
                    BuildersKt.launch(((CoroutineScopes) performer.coroutineScopes).getScope(true), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptTermsTask(performer, term, null, (byte) 23));
                    return Unit.INSTANCE;
                }
                case 11: {
                    EsiaAuthSession session = (EsiaAuthSession) first;
                    Function1 onResult = (Function1) second;
                    Uri uri = (Uri) obj;
                    // Completion is emitted on the session's events before the URI reaches
                    // onResult, so listeners see it first.
                    session.events.emit(EsiaAuthCompleted.INSTANCE);
                    // Hands the received URI to the captured callback unchanged.
                    onResult.invoke(uri);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SsoClient client = (SsoClient) first;
                    SsoApplication application = (SsoApplication) second;
                    Exception error = (Exception) obj;
                    String packageName = application.packageName;
                    AnalyticsReporter analyticsReporter = client.analyticsReporter;
                    // When the client has no analytics reporter, the error is dropped silently and
                    // nothing is reported.
                    if (analyticsReporter != null) {
                        AnalyticsEvent type = AnalyticsEvent.SSO_ERROR;
                        ArrayMap data = new ArrayMap(0);
                        data.put("remote_package_name", packageName);
                        // Reports the full stack trace as a string, not just the message, under
                        // the same event type as kind 13.
                        data.put("error", Log.getStackTraceString(error));
                        analyticsReporter.eventReporter.report(type, data);
                    }
                    return Unit.INSTANCE;
                }
                // Same report as kind 12, but the package name is captured directly instead of
                // being read from an SsoApplication.
                case 13: {
                    SsoClient client = (SsoClient) first;
                    String packageName = (String) second;
                    Exception error = (Exception) obj;
                    AnalyticsReporter analyticsReporter = client.analyticsReporter;
                    if (analyticsReporter != null) {
                        AnalyticsEvent type = AnalyticsEvent.SSO_ERROR;
                        ArrayMap data = new ArrayMap(0);
                        data.put("remote_package_name", packageName);
                        data.put("error", Log.getStackTraceString(error));
                        analyticsReporter.eventReporter.report(type, data);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    BouncerResultConsumer consumer = (BouncerResultConsumer) first;
                    Challenge challenge = (Challenge) second;
                    boolean success = (Boolean) obj;
                    // Builds the result from the challenge's uid and reason plus the success flag
                    // that obj supplies, then passes it to the consumer.
                    consumer.accept(new ChallengeResult(challenge.uid, success, challenge.reason));
                    return Unit.INSTANCE;
                }
                case 15: {
                    ConstraintSetHelper updateSlothConstraints = (ConstraintSetHelper) first;
                    BouncerErrorUi errorUi = (BouncerErrorUi) second;
                    ViewIdHolder holder = (ViewIdHolder) obj;
                    // The target view's width and height are set before its four edge links are
                    // built and applied together below.
                    holder.setWidth(0);
                    holder.setHeight(-2);
                    int viewId = holder.id;
                    // Top links to top of anchor 0 and bottom links to the top of errorUi's bottom
                    // view, so the view fills the space above that view. Start and end link to
                    // start and end of anchor 0.
                    Atom createAnchor = ConstraintSetHelper.createAnchor(AnchorType.TOP, viewId);
                    Atom createAnchor2 = ConstraintSetHelper.createAnchor(AnchorType.TOP, 0);
                    ReceiverFilter receiverFilter = new ReceiverFilter(createAnchor, createAnchor2);
                    int id = errorUi.bottomView.getId();
                    Atom createAnchor3 = ConstraintSetHelper.createAnchor(AnchorType.BOTTOM, viewId);
                    Atom createAnchor4 = ConstraintSetHelper.createAnchor(AnchorType.TOP, id);
                    ReceiverFilter receiverFilter2 = new ReceiverFilter(createAnchor3, createAnchor4);
                    Atom createAnchor5 = ConstraintSetHelper.createAnchor(AnchorType.START, viewId);
                    Atom createAnchor6 = ConstraintSetHelper.createAnchor(AnchorType.START, 0);
                    ReceiverFilter receiverFilter3 = new ReceiverFilter(createAnchor5, createAnchor6);
                    Atom createAnchor7 = ConstraintSetHelper.createAnchor(AnchorType.END, viewId);
                    Atom createAnchor8 = ConstraintSetHelper.createAnchor(AnchorType.END, 0);
                    updateSlothConstraints.applyConstraints(receiverFilter, receiverFilter2, receiverFilter3, new ReceiverFilter(createAnchor7, createAnchor8));
                    return Unit.INSTANCE;
                }
                case 16: {
                    LayoutParamsFactory setLayoutParams = (LayoutParamsFactory) first;
                    LoadingUi progress = (LoadingUi) second;
                    View view = (View) obj;
                    // The factory's result must be a LinearLayout.LayoutParams, or the cast on the
                    // next line throws ClassCastException.
                    ViewGroup.LayoutParams layoutParams = setLayoutParams.create(-2, -2);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                    ProgressProperties properties = progress.properties;
                    ProgressDimensions dimensions = progress.progressSize;
                    // Width uses the fixed dimension only for a FixedProgressSize. Otherwise it is
                    // -2, which is WRAP_CONTENT in ViewGroup.LayoutParams.
                    layoutParams2.width = properties.size instanceof FixedProgressSize ? dimensions.width : -2;
                    // Height always comes from the dimensions, whatever the size type.
                    layoutParams2.height = dimensions.height;
                    // The params object built above is the one passed to the view, so the width
                    // and height changes apply to it.
                    view.setLayoutParams(layoutParams);
                    return Unit.INSTANCE;
                }
                case 17: {
                    LayoutParamsFactory setLayoutParams = (LayoutParamsFactory) first;
                    LoadingWithBackgroundUi progress = (LoadingWithBackgroundUi) second;
                    View view = (View) obj;
                    ViewGroup.LayoutParams layoutParams = setLayoutParams.create(-2, -2);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                    ProgressProperties properties = progress.properties;
                    ProgressDimensions dimensions = progress.progressSize;
                    // Same sizing rule as kind 16, applied to the loading UI with background.
                    layoutParams2.width = properties.size instanceof FixedProgressSize ? dimensions.width : -2;
                    layoutParams2.height = dimensions.height;
                    view.setLayoutParams(layoutParams);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ChallengeViewModel viewModel = (ChallengeViewModel) first;
                    Uid uid = (Uid) second;
                    boolean success = (Boolean) obj;
                    // Reports the RESULT event for the uid, with success written as the string
                    // "true" or "false".
                    viewModel.reporter.reportEventWithParams(ChallengeEvents.RESULT, new ClientParam(uid),
                            new KeyValueParam("success", String.valueOf(success), (byte) 0));
                    return Unit.INSTANCE;
                }
                case 19: {
                    SetCurrentParams params = (SetCurrentParams) first;
                    Activity activity = (SetCurrentComposeActivity) second;
                    Boolean isSuccess = (Boolean) obj;
                    Uid uid = params.uid;
                    // The uid is kept only when isSuccess is exactly TRUE. A null or FALSE Boolean
                    // counts as failure, and areEqual handles null without throwing.
                    if (!Intrinsics.areEqual(isSuccess, Boolean.TRUE)) {
                        uid = null;
                    }
                    // -1 is Activity.RESULT_OK on success; any other outcome uses 6.
                    int resultCode = Intrinsics.areEqual(isSuccess, Boolean.TRUE) ? -1 : 6;
                    Bundle bundle;
                    if (uid != null) {
                        PassportUid apiUid = PassportUtils.toApiUid(uid);
                        bundle = new Bundle();
                        // The extras hold the uid converted to the public API form under
                        // "passport-uid", and only on success.
                        bundle.putParcelable("passport-uid", apiUid);
                    } else {
                        bundle = null;
                    }
                    Intent intent = new Intent();
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    // The result is set before finish so the calling activity receives it.
                    activity.setResult(resultCode, intent);
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 20: {
                    LogoutSheetController controller = (LogoutSheetController) first;
                    Activity activity = (LogoutComposeActivity) second;
                    Boolean isSuccess = (Boolean) obj;
                    Uid uid = controller.uid;
                    if (!Intrinsics.areEqual(isSuccess, Boolean.TRUE)) {
                        uid = null;
                    }
                    // Unlike kind 19, the code depends on the uid being non-null. So a TRUE result
                    // whose controller uid is null also returns 6 with no extras.
                    int resultCode = uid != null ? -1 : 6;
                    Bundle bundle;
                    if (uid != null) {
                        PassportUid apiUid = PassportUtils.toApiUid(uid);
                        bundle = new Bundle();
                        bundle.putParcelable("passport-uid", apiUid);
                    } else {
                        bundle = null;
                    }
                    Intent intent = new Intent();
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    activity.setResult(resultCode, intent);
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 21: {
                    Context context = (Context) first;
                    List<AccountProfile> profiles = (List) second;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    int descriptionRes = R.string.passport_logout_profiles_item_description;
                    Iterable<AccountProfile> iterable = profiles;
                    // One label per profile, taken from the login, with a null login becoming an
                    // empty string.
                    ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AccountProfile profile : iterable) {
                        labels.add(profile.login == null ? "" : profile.login);
                    }
                    ArrayList<String> lowerCased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                    Iterator<String> labelIterator = labels.iterator();
                    while (labelIterator.hasNext()) {
                        // Locale.ROOT keeps case folding independent of the device locale when
                        // logins are compared below.
                        lowerCased.add(labelIterator.next().toLowerCase(Locale.ROOT));
                    }
                    // Logins that clash ignoring case get the display name in front
                    if (lowerCased.size() != CollectionsKt.toSet(lowerCased).size()) {
                        // All labels are rebuilt, not only the clashing ones. For example, logins
                        // "Ann" and "ann" make every label read "displayName login", with empty
                        // strings for missing parts.
                        labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (AccountProfile profile : iterable) {
                            String displayName = profile.displayName;
                            if (displayName == null) {
                                displayName = "";
                            }
                            StringBuilder sb = new StringBuilder(displayName);
                            sb.append(' ');
                            String login = profile.login;
                            if (login == null) {
                                login = "";
                            }
                            sb.append(login);
                            labels.add(sb.toString());
                        }
                    }
                    // Labels are joined with ", " with no limit, since -1 means unlimited, and
                    // inserted into the description resource as its format argument.
                    SemanticsUtils.setContentDescription(semantics,
                            context.getString(descriptionRes, CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null)));
                    return Unit.INSTANCE;
                }
                case 22: {
                    WebView webView = (WebView) first;
                    Bundle bundle = (Bundle) second;
                    FrameLayout layout = (FrameLayout) obj;
                    // Writes the WebView's state into the captured bundle; the frame layout passed
                    // in is not touched.
                    webView.saveState(bundle);
                    return Unit.INSTANCE;
                }
                case 23: {
                    LayoutParamsFactory setLayoutParams = (LayoutParamsFactory) first;
                    CommonProgressUi common = (CommonProgressUi) second;
                    View view = (View) obj;
                    ViewGroup.LayoutParams layoutParams = setLayoutParams.create(-2, -2);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                    ProgressProperties properties = common.properties;
                    ProgressDimensions dimensions = common.progressSize;
                    layoutParams2.width = properties.size instanceof FixedProgressSize ? dimensions.width : -2;
                    layoutParams2.height = dimensions.height;
                    view.setLayoutParams(layoutParams);
                    return Unit.INSTANCE;
                }
                case 24: {
                    BouncerRoundaboutUi bouncerUi = (BouncerRoundaboutUi) first;
                    RoundaboutState state = (RoundaboutState) second;
                    Context context = (Context) obj;
                    RoundaboutComponentBuilder builder = new RoundaboutComponentBuilder(0);
                    builder.bouncerUi = bouncerUi;
                    RoundaboutComponent component = builder.build();
                    RoundaboutResourceProvider res = bouncerUi.resources;
                    // The resource provider is set only when none exists, so the first UI's
                    // resources win for later calls too.
                    if (RoundaboutResources.provider == null) {
                        RoundaboutResources.provider = res;
                    }
                    SlotView slotView = new SlotView(context, null, 0, 0, 14, null);
                    ViewGroup frameLayout = new FrameLayout(context);
                    // The slot view fills the new frame, since -1 is MATCH_PARENT for both width
                    // and height.
                    frameLayout.addView(slotView, new FrameLayout.LayoutParams(-1, -1));
                    // A slab is fetched from the freshly built component and bound to the state
                    // before it is attached to the slot view.
                    BindableSlab slab = (RoundaboutSlab) ((ValueProvider4) component.slabProvider).get();
                    slab.bind(state);
                    slotView.a(slab);
                    // Returns the container view rather than Unit, so this kind serves as a view
                    // factory.
                    return frameLayout;
                }
                case 25: {
                    ConstraintSetHelper updateSlothConstraints = (ConstraintSetHelper) first;
                    RoundaboutLayout roundabout = (RoundaboutLayout) second;
                    ViewIdHolder holder = (ViewIdHolder) obj;
                    holder.setWidth(0);
                    holder.setHeight(-2);
                    int id = roundabout.headerView.getId();
                    int viewId = holder.id;
                    // Top links below the header view with a 16 dp margin converted to pixels. For
                    // example, density 2.0 gives 32 px, and 2.625 gives 42 because the cast
                    // truncates.
                    ConstraintConnection newConnection = ConstraintSetHelper.newConnection(
                            new ReceiverFilter(ConstraintSetHelper.createAnchor(AnchorType.TOP, viewId), ConstraintSetHelper.createAnchor(AnchorType.BOTTOM, id)),
                            (int) (16.0F * ScreenMetrics.displayMetrics.density));
                    ReceiverFilter receiverFilter = new ReceiverFilter(ConstraintSetHelper.createAnchor(AnchorType.START, viewId), ConstraintSetHelper.createAnchor(AnchorType.START, 0));
                    ReceiverFilter receiverFilter2 = new ReceiverFilter(ConstraintSetHelper.createAnchor(AnchorType.END, viewId), ConstraintSetHelper.createAnchor(AnchorType.END, 0));
                    // Start, end and bottom link to anchor 0, so the view stretches from below the
                    // header to the bottom.
                    updateSlothConstraints.applyConstraints(newConnection, receiverFilter, receiverFilter2,
                            new ReceiverFilter(ConstraintSetHelper.createAnchor(AnchorType.BOTTOM, viewId), ConstraintSetHelper.createAnchor(AnchorType.BOTTOM, 0)));
                    return Unit.INSTANCE;
                }
                case 26: {
                    SlothActivityDelegate delegate = (SlothActivityDelegate) first;
                    SlothWebViewCallback callback = (SlothWebViewCallback) second;
                    Intent data = ((LauncherResult) obj).data;
                    SlothEventReporter eventReporter = delegate.eventReporter;
                    // The phone lookup and number extraction share one try, so a failure in either
                    // reaches the catch below.
                    try {
                        JsonWriter2.getClient(delegate.activity);
                        String phoneNumber = PhoneNumberHints.getPhoneNumberFromIntent(data);
                        // The number reaches the web callback before success event 2 is reported.
                        callback.onEvent(new PhoneHintResult(phoneNumber));
                        ((SlothEventReporterImpl) eventReporter).report(new SlothEvent(2, (String) null));
                    } catch (Exception e) {
                        // The log line is written only when the logger is enabled; the failure is
                        // reported and answered either way.
                        if (LoggerHolder.logger.isEnabled()) {
                            LoggerHolder.log(4, null, "Phone Number Hint launcher failed", e);
                        }
                        ((SlothEventReporterImpl) eventReporter).report(new SlothEvent(3, e.getMessage()));
                        // The callback still receives a result, with a null number, so the web
                        // side gets an answer on failure too.
                        callback.onEvent(new PhoneHintResult(null));
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    SlothActivityDelegate delegate = (SlothActivityDelegate) first;
                    PhoneConfirmationListener phoneConfirmationListener = (PhoneConfirmationListener) second;
                    String message = (String) obj;
                    // The action wraps the listener and runs when the positive button is tapped.
                    PhoneConfirmationAction action = new PhoneConfirmationAction(phoneConfirmationListener, (byte) 1);
                    Activity activity = delegate.activity;
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    SlothStrings strings = (SlothStrings) delegate.strings;
                    dialogBuilder.setTitle(strings.get(5));
                    // A null message is replaced by "unknown error" before formatting, so the
                    // dialog never shows an empty message.
                    dialogBuilder.setMessage(strings.formatter.format(message == null ? "unknown error" : message));
                    ((AlertParams) dialogBuilder.params).isCreated = false;
                    dialogBuilder.setPositiveButton(strings.get(6), new DialogClickListener(action, (byte) 4));
                    // The dialog is built and shown at once, from the delegate's activity.
                    dialogBuilder.create().show();
                    return Unit.INSTANCE;
                }
                case 28: {
                    LayoutParamsFactory setLayoutParams = (LayoutParamsFactory) first;
                    SlothWebViewUi webViewUi = (SlothWebViewUi) second;
                    View view = (View) obj;
                    ViewGroup.LayoutParams layoutParams = setLayoutParams.create(-2, -2);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                    SlothProgressProperties properties = webViewUi.properties;
                    SlothProgressDimensions dimensions = webViewUi.progressDimensions;
                    // Same sizing rule as kind 16, but the size and dimension types come from the
                    // web view UI's own properties.
                    layoutParams2.width = properties.getSize() instanceof SlothFixedSize ? dimensions.width : -2;
                    layoutParams2.height = dimensions.height;
                    view.setLayoutParams(layoutParams);
                    return Unit.INSTANCE;
                }
                default: {
                    WebViewHolder holder = (WebViewHolder) first;
                    WebView webView = (WebView) obj;
                    // Exposes the second value to page scripts as "nativeAMAndroid", on the web
                    // view reached through the holder's UI layout.
                    holder.ui.layout.webView.addJavascriptInterface(second, "nativeAMAndroid");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Routes every Throwable, checked ones included, through sneakyThrow so it reaches the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions such as JSONException unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
