/*
 * Bundles twenty-nine unrelated coroutine bodies into one SuspendLambda class and picks the body
 * with the caseId byte fixed at construction. A caller builds an instance that holds captured
 * values in first, second and sometimes state. The coroutine machinery then calls invoke, which
 * calls create to copy those values into a fresh instance, possibly storing the receiver in state,
 * and runs invokeSuspend on that copy once. invokeSuspend switches on caseId, casts the three
 * fields to the types that body needs, and finishes in a single pass with no suspension point,
 * returning Unit or a computed value. Case 23 hands off to loadDivs, and both methods push any
 * exception out through rethrow.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.SetsKt;

import kotlin.Result.Failure;
import kotlin.ResultKt;

import kotlin.collections.EmptyList;
import kotlin.jdk7.AutoCloseableKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import com.yandex.mobile.ads.nativeads.NativeAd;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.State;

/**
 * invokeSuspend never writes a field, so each body runs from its start on every call, and running
 * one copy made by create never changes the fields of another.
 */
public final class DivStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 28 each have their own
     * branch except 18, which reaches the default branches like any value above 28.
     */
    public final byte caseId;
    /**
     * Holds a value captured when the lambda was built for cases 0, 3, 6, 7, 10, 11, 12, 14, 17,
     * 19 to 23 and 25, and the receiver handed to create for every other case. It is not final
     * because create assigns it after construction.
     */
    public Object state;
    /**
     * First captured value, with a type that depends on caseId. For example, it is a NativeAd in
     * case 0 and the String to write into preferences in case 1.
     */
    public final Object first;
    /**
     * Second captured value, cast per caseId like first. In case 20 it may be null and is then
     * skipped, and in case 21 a null folder turns off the asset lookup.
     */
    public final Object second;

    /**
     * Used by create for the cases that take the receiver as state: state starts null here, and
     * create assigns the receiver right after construction. The arity 2 passed to SuspendLambda
     * matches the receiver-plus-continuation shape of invoke.
     */
    public DivStateLoader(Object first, Object second, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for cases whose state is captured up front rather than taken from the receiver; create
     * passes the existing state through to the copy unchanged.
     */
    public DivStateLoader(Object state, Object first, Object second, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a fresh instance for one run and copies the captured fields. Cases 1, 2, 4, 5, 8, 9,
     * 13, 15, 16, 24, 26, 27, 28 and 29 store the receiver in state (case 18 is OcrSaveStatusMessages). The others keep their
     * captured state and drop the receiver. Any caseId above 28 falls into the default branch and
     * becomes case 29.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte caseId = this.caseId;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts first and second to the types its invokeSuspend branch expects, so a
        // value of the wrong type fails here with ClassCastException rather than later. For
        // example, case 1 yields a copy whose first is the String to store and whose state is the
        // MutablePreferences passed in as value.
        switch (caseId) {
            case 0:
                // Case 0 and the other captured-state cases ignore value, so the CoroutineScope
                // that invoke passes in is dropped.
                return new DivStateLoader((NativeAdBinder) this.state, (NativeAd) first, (NativeAdConfig) second, continuation, (byte) 0);
            case 1:
                {
                    DivStateLoader loader = new DivStateLoader((String) first, (LoadSourceHolder) second, continuation, (byte) 1);
                    loader.state = value;
                    return loader;
                }
            case 2:
                {
                    DivStateLoader loader = new DivStateLoader((CollectionScreen) first, (CollectionEntity) second, continuation, (byte) 2);
                    loader.state = value;
                    return loader;
                }
            case 3:
                return new DivStateLoader((Function1) this.state, (ImageHolder) first, (MutableState) second, continuation, (byte) 3);
            case 4:
                {
                    DivStateLoader loader = new DivStateLoader((List) first, (Date) second, continuation, (byte) 4);
                    loader.state = value;
                    return loader;
                }
            case 5:
                {
                    DivStateLoader loader = new DivStateLoader((ViewModelHolder) first, (Function0) second, continuation, (byte) 5);
                    loader.state = value;
                    return loader;
                }
            case 6:
                return new DivStateLoader((State) this.state, (Function1) first, (ItemCount) second, continuation, (byte) 6);
            case 7:
                return new DivStateLoader((DivLottieBinder) this.state, (LottieSource) first, (View) second, continuation, (byte) 7);
            case 8:
                {
                    DivStateLoader loader = new DivStateLoader((JsonFetcher) first, (String) second, continuation, (byte) 8);
                    loader.state = value;
                    return loader;
                }
            case 9:
                {
                    DivStateLoader loader = new DivStateLoader((okhttp3.Call) first, (String) second, continuation, (byte) 9);
                    loader.state = value;
                    return loader;
                }
            case 10:
                return new DivStateLoader((okhttp3.Call) this.state, (DrawableLoader) first, (String) second, continuation, (byte) 10);
            case 11:
                return new DivStateLoader((List) this.state, (String) first, (EntryMapper) second, continuation, (byte) 11);
            case 12:
                return new DivStateLoader((TranslateRedesignFragment) this.state, (CollectionEntity) first, (CharSequence) second, continuation, (byte) 12);
            case 13:
                {
                    DivStateLoader loader = new DivStateLoader((String) first, (String) second, continuation, (byte) 13);
                    loader.state = value;
                    return loader;
                }
            case 14:
                return new DivStateLoader((MutableState) this.state, (MutableState) first, (MutableState) second, continuation, (byte) 14);
            case 15:
                {
                    DivStateLoader loader = new DivStateLoader((ActionList) first, (ActionSource) second, continuation, (byte) 15);
                    loader.state = value;
                    return loader;
                }
            case 16:
                {
                    DivStateLoader loader = new DivStateLoader((LottieAssetLoader) first, (okhttp3.Request) second, continuation, (byte) 16);
                    loader.state = value;
                    return loader;
                }
            case 17:
                return new DivStateLoader((Function1) this.state, (DrawerController) first, (MutableState) second, continuation, (byte) 17);
            case 19:
                return new DivStateLoader((TextView2) this.state, (Bitmap) first, (String) second, continuation, (byte) 19);
            case 20:
                return new DivStateLoader((ViewState) this.state, (DefaultsHelper) first, (CancelHandle) second, continuation, (byte) 20);
            case 21:
                return new DivStateLoader((CacheEntry) this.state, (Context) first, (String) second, continuation, (byte) 21);
            case 22:
                return new DivStateLoader((ImageWorker) this.state, (ImageRequest) first, (Function0) second, continuation, (byte) 22);
            case 23:
                return new DivStateLoader((ResponseHolder) this.state, (StoriesBuilder) first, (LoaderContext) second, continuation, (byte) 23);
            case 24:
                {
                    DivStateLoader loader = new DivStateLoader((ViewHolder3) first, (StoriesEntryController) second, continuation, (byte) 24);
                    loader.state = value;
                    return loader;
                }
            case 25:
                return new DivStateLoader((okhttp3.Call) this.state, (DrawableLoader2) first, (String) second, continuation, (byte) 25);
            case 26:
                {
                    DivStateLoader loader = new DivStateLoader((PreloadModel) first, (ActionList) second, continuation, (byte) 26);
                    loader.state = value;
                    return loader;
                }
            case 27:
                {
                    DivStateLoader loader = new DivStateLoader((PreloadRequest) first, (ActionList) second, continuation, (byte) 27);
                    loader.state = value;
                    return loader;
                }
            case 28:
                {
                    DivStateLoader loader = new DivStateLoader((Flow) first, (UserListHolder) second, continuation, (byte) 28);
                    loader.state = value;
                    return loader;
                }
            default:
                {
                    // Case 18 also lands here, so it runs the preferences write in the default
                    // branch of invokeSuspend.
                    DivStateLoader loader = new DivStateLoader((SettingsRepository) first, (ProcessingMode) second, continuation, (byte) 29);
                    loader.state = value;
                    return loader;
                }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Runs the body once on a fresh copy. create binds the receiver and continuation, then
        // invokeSuspend gets Unit as its resume value, so throwOnFailure inside it never fires on
        // this path.
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 3, 6, 14, 16, 17, 20 to 24, 26, 28 and the default discard whatever
        // invokeSuspend returns and yield Unit. Cases 4, 5, 7 to 13, 15, 19, 25 and 27 hand the
        // body's result back, which is how case 4 returns the rebuilt message and case 5 returns
        // its job.
        switch (caseId) {
            case 0:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((DivStateLoader) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((DivStateLoader) create((ViewEvent) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                return ((DivStateLoader) create((ProtoMessage) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 5:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 9:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                return ((DivStateLoader) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 14:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 16:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 20:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    ((DivStateLoader) create((MutableHolder) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 26:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                return ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 28:
                {
                    ((DivStateLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            // Shared by case 18, case 29 and any other unlisted byte, matching the default
            // branches of create and invokeSuspend.
            default:
                {
                    ((DivStateLoader) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch is wrapped so that checked exceptions thrown inside, such as an IOException
        // from an OkHttp execute call, leave through rethrow unchanged and unwrapped.
        try {
            byte caseId = this.caseId;
            // Default load source for case 9, replaced only when OkHttp reports that the response
            // came from its cache. Case 10 uses it as its starting value in the same way.
            LoadSource source = LoadSource.NETWORK;
            Unit unit = Unit.INSTANCE;
            CacheEntry entry = null;
            NavigatorState navigator = null;
            // Result placeholder that stays null unless a branch fills it. Cases 8 and 9 return it
            // when the fetch fails, and case 7 returns it when the source kind is not recognised.
            Object output = null;
            Object second = this.second;
            Object first = this.first;
            switch (caseId) {
                case 0:
                    {
                        // Rethrows the exception held by a Result.Failure resume value. On
                        // invoke's path the value is Unit, so this only matters when the
                        // continuation is resumed with a failure.
                        ResultKt.throwOnFailure(result);
                        NativeAdBinder binder = (NativeAdBinder) this.state;
                        NativeAd ad = (NativeAd) first;
                        NativeAdConfig config = (NativeAdConfig) second;
                        View view = binder.container.getView();
                        // An attached view gets the binding deferred by 150 through
                        // ViewUtils.runDelayed, with a TaskDispatcher2 carrying the same binder,
                        // ad and config. A detached view is bound immediately on the current call.
                        if (view.isAttachedToWindow()) {
                            ViewUtils.runDelayed(view, 150L, new TaskDispatcher2(binder, ad, config, (byte) 1));
                        } else {
                            binder.bind(ad, config);
                        }
                        return unit;
                    }
                case 1:
                    {
                        // The key comes from second and the stored text from first. state is the
                        // MutablePreferences receiver bound by create, and it is edited in place.
                        Preferences.Key key = ((LoadSourceHolder) second).key;
                        MutablePreferences prefs = (MutablePreferences) this.state;
                        ResultKt.throwOnFailure(result);
                        String s = (String) first;
                        // Null and empty strings both delete the key instead of storing an empty
                        // value. For example, first = "" removes the entry, while first = "en"
                        // writes "en".
                        if (s != null && s.length() != 0) {
                            prefs.set(key, s);
                        } else {
                            prefs.remove(key);
                        }
                        return unit;
                    }
                case 2:
                    {
                        // The receiver is a view event. The branch picks an action by the event's
                        // concrete type and reads the screen's navigatorState each time instead of
                        // keeping it.
                        ViewEvent event = (ViewEvent) this.state;
                        ResultKt.throwOnFailure(result);
                        CollectionScreen screen = (CollectionScreen) first;
                        CollectionInfo info = (CollectionEntity) second;
                        if (event instanceof ShowResultEvent) {
                            NavigatorState navigatorState = screen.navigatorState;
                            if (navigatorState != null) {
                                navigator = navigatorState;
                                output = navigator;
                            }
                            // The selected id is written into the current TranslateState value
                            // before the EventWrapper is sent, so the state already holds the new
                            // id when the event goes out.
                            EventInfo record = ((ShowResultEvent) event).result.record;
                            ((TranslateState) navigator.state.getValue()).selectedId = record.id;
                            EventChannel channel = navigator.events;
                            LexerToken token = new LexerToken(record);
                            channel.send(new EventWrapper(token));
                        } else if (event instanceof ClearEvent) {
                            NavigatorState navigatorState = screen.navigatorState;
                            if (navigatorState == null) {
                                navigatorState = null;
                            }
                            // Clearing resets the selection to null and the selected id to 0, then
                            // clears the event channel.
                            TranslateState value = (TranslateState) navigatorState.state.getValue();
                            value.selection = null;
                            value.selectedId = 0L;
                            navigatorState.events.clear();
                        } else if (event instanceof ShareEvent) {
                            NavigatorState navigatorState = screen.navigatorState;
                            if (navigatorState != null) {
                                navigator = navigatorState;
                                output = navigator;
                            }
                            // Sharing passes the navigator's host and the id of the
                            // CollectionEntity captured in second.
                            ViewUtils4.share(navigator.host, info.id);
                        } else if (event instanceof CloseEvent) {
                            NavigatorState navigatorState = screen.navigatorState;
                            if (navigatorState != null) {
                                navigator = navigatorState;
                                output = navigator;
                            }
                            // Closing sends the ViewEvents singleton through the same event
                            // channel that the show branch uses.
                            navigator.events.send(ViewEvents.INSTANCE);
                        } else {
                            // Any other event kind is reported through ErrorReporter.unreachable,
                            // and the branch returns null instead of Unit.
                            ErrorReporter.unreachable();
                            unit = null;
                        }
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        // The current ScreenStatus is read from the MutableState in second when
                        // the body runs, not when the lambda was built.
                        ScreenStatus value = (ScreenStatus) ((MutableState) second).getValue();
                        // Enum ordinals are mapped through the ScreenStatusMappings table. Only
                        // the constant that maps to 1 passes the held image to the callback; every
                        // other status does nothing.
                        switch (ScreenStatusMappings.$SwitchMap$unnamed$ScreenStatus[value.ordinal()]) {
                            case 1:
                                {
                                    ((Function1) this.state).invoke(((ImageHolder) first).image);
                                    break;
                                }
                            default:
                                break;
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Rebuilds the ProtoMessage receiver rather than mutating it. toBuilder
                        // gives a builder, its items are replaced wholesale by first and its
                        // timestamp by second, and build returns the new message.
                        MessageBase builder = (ProtoMessage) this.state;
                        ResultKt.throwOnFailure(result);
                        List list = (List) first;
                        Date date = (Date) second;
                        BuilderBase messageBuilder = (ProtoBuilder) builder.toBuilder();
                        Collections.unmodifiableList(((ProtoMessage) messageBuilder.instance).getItemsList());
                        // Follows the protobuf-lite builder pattern, in which copyOnWrite must
                        // come before every write to builder.instance; each mutation below is
                        // preceded by one.
                        messageBuilder.copyOnWrite();
                        ((ProtoMessage) messageBuilder.instance).clearItems();
                        Collections.unmodifiableList(((ProtoMessage) messageBuilder.instance).getItemsList());
                        // Items are cleared before addAll, so the result holds exactly the entries
                        // of first. For example, an old list of 5 items and a new list of 2 gives
                        // a message with 2 items.
                        Iterable iterable = (Iterable) list;
                        messageBuilder.copyOnWrite();
                        ((ProtoMessage) messageBuilder.instance).addAllItems(iterable);
                        BuilderBase entryBuilder = ProtoEntry.newBuilder();
                        // Milliseconds become whole seconds by integer division, which truncates
                        // toward zero. For example, a Date at 1999 ms becomes 1 second, and a Date
                        // at -1500 ms becomes -1.
                        long time = date.getTime() / 1000L;
                        entryBuilder.copyOnWrite();
                        ((ProtoEntry) entryBuilder.instance).setSeconds(time);
                        ProtoEntry entryProto = (ProtoEntry) entryBuilder.build();
                        messageBuilder.copyOnWrite();
                        ((ProtoMessage) messageBuilder.instance).setTimestamp(entryProto);
                        // The rebuilt message is the return value, and invoke hands it back to the
                        // caller.
                        return (ProtoMessage) messageBuilder.build();
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ViewModelHolder holder = (ViewModelHolder) first;
                        // Keeps one deferred job per holder. The first run starts it and stores it
                        // in holder.job; later runs find the field set and return the same job
                        // without starting anything.
                        Job3 job = (Job3) holder.job;
                        if (job == null) {
                            Function0 fn = (Function0) second;
                            // The async block wraps the function from second in a LoaderCall and
                            // starts in the scope bound as state.
                            job = CoroutineScope4.async(scope, null, new LoaderCall((byte) 16, null, fn), 3);
                            holder.job = job;
                            // A companion coroutine receives both the job and the holder. It is
                            // launched after the field is set, so holder.job is already assigned
                            // when it starts.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLambda(job, holder, null, (byte) 8));
                        }
                        // Returns the job itself, new or existing, without waiting for it.
                        return job;
                    }
                case 6:
                    ResultKt.throwOnFailure(result);
                    // The callback from first fires only when the Boolean State is true at the
                    // moment this runs; false does nothing. The index comes from ItemCount.value,
                    // so a value of 3 calls the callback with 3.
                    if ((Boolean) ((State) this.state).getValue()) {
                        Function1 fn = (Function1) first;
                        int index = ((ItemCount) second).value;
                        fn.invoke(new Integer(index));
                    }
                    return unit;
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        // Resolves one Lottie source into the value returned by FallbackProvider
                        // or a ProviderResult, with one sub-branch per source class. The binder's
                        // holder supplies the loader used only by the URL branch.
                        TypedHolder3 typed = ((DivLottieBinder) this.state).holder;
                        LottieSource lottieSource = (LottieSource) first;
                        Context context = ((ViewHolderView) (View) second).getContext();
                        if (lottieSource instanceof AssetSource) {
                            String assetName = ((AssetSource) lottieSource).name;
                            HashMap cache = FallbackProvider.cache;
                            // Asset results are keyed by the asset name with an "asset_" prefix,
                            // so the asset "anim.json" uses the key "asset_anim.json".
                            output = FallbackProvider.loadAsset(context, assetName, "asset_".concat(assetName));
                        } else if (lottieSource instanceof RawJsonSource) {
                            String json = ((RawJsonSource) lottieSource).json;
                            // Inline JSON is keyed by the hex form of its String hashCode, so
                            // equal texts share a key. For example, a hash of 255 gives "ff", and
                            // a hash of -1 gives "ffffffff".
                            String key = Integer.toHexString(json.hashCode());
                            HashMap cache = FallbackProvider.cache;
                            // getBytes uses the platform default charset, which on Android is
                            // UTF-8; the URL branch encodes the downloaded text the same way.
                            byte[] bytes = json.getBytes();
                            ByteSource byteSource = ByteSourceFactory.fromStream(new ByteArrayInputStream(bytes));
                            ByteSourceReader reader = new ByteSourceReader(byteSource);
                            String[] names = JsonReader2.escapeTable;
                            output = FallbackProvider.loadJson(new JsonSourceAdapter(reader), key, true);
                        } else if (lottieSource instanceof EmptySource) {
                            output = FallbackProvider.loadDefault(context, null, 0);
                        } else if (lottieSource instanceof UrlSource) {
                            String url = ((UrlSource) lottieSource).url;
                            // Only network URIs are downloaded. Any other URI ends in a
                            // ProviderResult carrying an IllegalArgumentException with the URL in
                            // its message.
                            if (InteropUtils.isNetworkUri(Uri.parse(url))) {
                                LottieAssetLoader loader = (LottieAssetLoader) typed.value;
                                loader.getClass();
                                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                                requestBuilder.url(url);
                                requestBuilder.cacheControl(CachePolicy.DEFAULT);
                                okhttp3.Request request = requestBuilder.build();
                                Object fetched;
                                try {
                                    OkHttpClient client = (OkHttpClient) loader.client;
                                    // execute runs the request on the current thread and blocks it
                                    // until the response arrives or an exception is thrown.
                                    okhttp3.Response response = client.newCall(request).execute();
                                    okhttp3.ResponseBody body = response.body();
                                    // Only a 200 response with a body is read. Any other code
                                    // closes the response and counts as no download, so a 304 or a
                                    // 404 falls through to the cache lookup below.
                                    if (body != null && response.code() == 200) {
                                        fetched = body.string();
                                    } else {
                                        response.close();
                                        fetched = null;
                                    }
                                } catch (Throwable e) {
                                    // Any exception, including a timeout, is kept as a
                                    // Result.Failure and then treated exactly like a missing body.
                                    fetched = new Failure(e);
                                }
                                String downloaded = (String) (fetched instanceof Failure ? null : fetched);
                                if (downloaded != null) {
                                    HashMap cache = FallbackProvider.cache;
                                    byte[] bytes = downloaded.getBytes();
                                    ByteSource byteSource = ByteSourceFactory.fromStream(new ByteArrayInputStream(bytes));
                                    ByteSourceReader reader = new ByteSourceReader(byteSource);
                                    String[] names = JsonReader2.escapeTable;
                                    // A successful download is parsed with the URL itself as the
                                    // key.
                                    output = FallbackProvider.loadJson(new JsonSourceAdapter(reader), url, true);
                                } else {
                                    HashMap cache = FallbackProvider.cache;
                                    // Fallback path: a cached entry for the URL wins. Otherwise
                                    // ProviderRegistry loads the URL, passed as both source and
                                    // key, and a non-null loaded value is stored back in
                                    // CacheHolder so the next lookup finds it.
                                    if (url != null) {
                                        entry = CacheHolder.instance.get(url);
                                        output = entry;
                                    }
                                    if (output != null) {
                                        output = new ProviderResult(entry);
                                    } else {
                                        ProviderResult providerResult = ProviderRegistry.of(context).load(context, url, url);
                                        output = providerResult;
                                        if (url != null) {
                                            CacheEntry cached = providerResult.value;
                                            if (cached != null) {
                                                CacheHolder.instance.cache.put(url, cached);
                                            }
                                        }
                                    }
                                }
                            } else {
                                String message = HashCodes.concat("Failed to retrieve lottie json from ", url);
                                IllegalArgumentException error = new IllegalArgumentException(message);
                                output = new ProviderResult(error);
                            }
                        } else {
                            // An unrecognised source subclass is reported, and the branch returns
                            // null.
                            ErrorReporter.unreachable();
                        }
                        return output;
                    }
                case 8:
                    {
                        // Fetches one URL and turns the body into a JSON object handed to the
                        // fetcher's parser; the scope held in state is not used.
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ResultKt.throwOnFailure(result);
                        JsonFetcher fetcher = (JsonFetcher) first;
                        String url = (String) second;
                        Object fetched;
                        try {
                            // The builder comes from the fetcher's request template, so whatever
                            // it already holds is kept and only the URL is replaced.
                            okhttp3.Request.Builder requestBuilder = fetcher.requestFactory.newBuilder();
                            requestBuilder.url(url);
                            okhttp3.Request request = requestBuilder.build();
                            OkHttpClient client = fetcher.client;
                            client.getClass();
                            okhttp3.ResponseBody body = client.newCall(request).execute().body();
                            if (body != null) {
                                String text = body.string();
                                // A body that is not a JSON object makes the JSONObject
                                // constructor throw JSONException, which the catch below turns
                                // into a Failure just like a network error.
                                fetched = fetcher.parser.parse(new JSONObject(text));
                            } else {
                                fetched = null;
                            }
                        } catch (Throwable e) {
                            fetched = new Failure(e);
                        }
                        // Failures and a missing body both produce null, so a caller cannot tell a
                        // network error from an empty response by the result.
                        return !(fetched instanceof Failure) ? fetched : output;
                    }
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ResultKt.throwOnFailure(result);
                        okhttp3.Call imageCall = (okhttp3.Call) first;
                        String url = (String) second;
                        Object fetched;
                        try {
                            // Executes the prepared call in first and decodes its bytes into a
                            // Bitmap, keeping the raw bytes and the parsed URI alongside it.
                            okhttp3.Response response = imageCall.execute();
                            // A non-null cacheResponse means OkHttp used its cache for this
                            // response, and the result is then labelled MEMORY instead of NETWORK.
                            if (response.cacheResponse() != null) {
                                source = LoadSource.MEMORY;
                            }
                            okhttp3.ResponseBody body = response.body();
                            if (body != null) {
                                byte[] bytes = body.bytes();
                                // BitmapFactory returns null for bytes it cannot decode, so a
                                // DecodedImage may carry a null bitmap next to valid bytes.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                Uri uri = Uri.parse(url);
                                fetched = new DecodedImage(bitmap, bytes, uri, source);
                            } else {
                                fetched = null;
                            }
                        } catch (Throwable e) {
                            fetched = new Failure(e);
                        }
                        return !(fetched instanceof Failure) ? fetched : output;
                    }
                case 10:
                    {
                        DrawableLoader loader = (DrawableLoader) first;
                        ResultKt.throwOnFailure(result);
                        // A null call means the URL points into the app's assets, which are read
                        // directly; a non-null call is executed over HTTP.
                        okhttp3.Call imageCall = (okhttp3.Call) this.state;
                        LoadSource disk = LoadSource.DISK;
                        if (imageCall == null) {
                            String path = StringsKt.removePrefix((String) second, "file:///android_asset/");
                            IOException error;
                            // The labelled block lets an IOException from opening, reading or
                            // closing the stream jump to one place, which wraps it in a "File not
                            // found" IOException with the cause attached.
                            openAsset: {
                                InputStream stream;
                                try {
                                    stream = loader.context.getAssets().open(path);
                                } catch (IOException openError) {
                                    error = openError;
                                    break openAsset;
                                }
                                byte[] bytes;
                                try {
                                    bytes = UiHelpersKt.readBytes(stream);
                                } catch (Throwable readError) {
                                    // A read failure is rethrown after closeFinally closes the
                                    // stream. If the read failure is itself an IOException, the
                                    // catch just below takes it and it ends up wrapped as "File
                                    // not found"; any other throwable propagates unwrapped.
                                    try {
                                        throw readError;
                                    } catch (Throwable pending) {
                                        try {
                                            AutoCloseableKt.closeFinally(stream, readError);
                                            throw pending;
                                        } catch (IOException closeError) {
                                            error = closeError;
                                            break openAsset;
                                        }
                                    }
                                }
                                try {
                                    // After a successful read the stream is closed explicitly
                                    // before decoding. A close error still throws away the bytes
                                    // already read and reports "File not found".
                                    stream.close();
                                } catch (IOException closeError) {
                                    error = closeError;
                                    break openAsset;
                                }
                                // Asset images are always labelled DISK as their load source.
                                PictureDrawable drawable = DelayFunction.toPictureDrawable(new ByteArrayInputStream(bytes));
                                return new Pair2(drawable, disk);
                            }
                            // Reached only by a break out of the labelled block, so the original
                            // IOException is kept as the cause.
                            throw new IOException("File not found", error);
                        }
                        okhttp3.Response response = imageCall.execute();
                        // Network images start as NETWORK and switch to DISK when OkHttp used its
                        // cache, unlike case 9, which labels the same situation MEMORY.
                        if (response.cacheResponse() != null) {
                            source = disk;
                        }
                        // A non-success response is closed before the error is reported, which
                        // releases its connection. On success, bytes() consumes and closes the
                        // body.
                        if (response.isSuccessful()) {
                            okhttp3.ResponseBody body = response.body();
                            if (body != null) {
                                byte[] bytes = body.bytes();
                                PictureDrawable drawable = DelayFunction.toPictureDrawable(new ByteArrayInputStream(bytes));
                                output = new Pair2(drawable, source);
                            } else {
                                PreconditionsKt.checkState("No response body received");
                            }
                        } else {
                            response.close();
                            PreconditionsKt.checkState(CommonHelpers.concatIntSuffix(response.code(), "Server response code "));
                        }
                        return output;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(result);
                        // Lazily filters the captured list with a KeyMatcher built from first,
                        // then maps the matches with a DispatchingLambda holding first and the
                        // EntryMapper. toList forces both steps, so the predicate and the mapper
                        // run here, in list order.
                        Iterable list = (Iterable) (List) this.state;
                        ListSequence sequence = new ListSequence(list);
                        String s = (String) first;
                        PredicateSequence filtered = SequenceHelper.filter(sequence, new KeyMatcher((byte) 9, s));
                        EntryMapper mapper = (EntryMapper) second;
                        DispatchingLambda dispatching = new DispatchingLambda(s, mapper, (byte) 27);
                        return SequenceHelper.toList(new FilteredSequence(filtered, dispatching));
                    }
                case 12:
                    {
                        CharSequence sequence = (CharSequence) second;
                        ResultKt.throwOnFailure(result);
                        TranslateRedesignFragment fragment = (TranslateRedesignFragment) this.state;
                        CollectionInfo info = (CollectionEntity) first;
                        fragment.getClass();
                        Object flowResult;
                        // Entries with an id of 0 or less take the BlockFlow path, and positive
                        // ids take the client request path. Both receive the same trimmed text, so
                        // "  hi " becomes "hi".
                        if (info.id <= 0L) {
                            CharSequence trimmed = StringsKt.trim((CharSequence) sequence);
                            SuspendBlock block = new SuspendBlock(fragment, trimmed, info, null, (byte) 2);
                            flowResult = new BlockFlow(block, (byte) 3);
                        } else {
                            CharSequence trimmed = StringsKt.trim((CharSequence) sequence);
                            SuspendingRequestClient client = fragment.client;
                            client.getClass();
                            // The returned object is the mapped flow; this body does not collect
                            // it.
                            Flow flow = CoroutineScope4.flow(new RequestTask(client, info, trimmed, null, (byte) 10));
                            flowResult = new FlowMapper(flow, fragment, (byte) 9);
                        }
                        return flowResult;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(result);
                        MutablePreferences prefs = (MutablePreferences) this.state;
                        // Works on a mutable copy and returns it frozen by toPreferences, so the
                        // receiver held in state is only read.
                        MutablePreferences copy = prefs.toMutablePreferences();
                        String id = (String) first;
                        String value = (String) second;
                        Preferences.Key idsKey = PrefKeys.idSet;
                        // The id is added to the stored id set, and a missing set starts from
                        // InitialState.EMPTY. Adding an id that is already present leaves the set
                        // as it was, so {"a"} plus "a" stays {"a"}.
                        Set set = (Set) prefs.get(idsKey);
                        copy.set(idsKey, SetsKt.plus(set == null ? InitialState.EMPTY : set, id));
                        KeyFactory factory = PrefKeys.factory;
                        KProperty[] properties = KeyFactory.PROPERTIES;
                        factory.getClass();
                        // The value is then written under a key that KeyFactory.keyFor derives
                        // from the id, so each id owns one value entry alongside the shared id
                        // set.
                        copy.set(KeyFactory.keyFor(id), value);
                        return copy.toPreferences();
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(result);
                        // Treats the MutableState as a three-way flag. TRUE calls the function
                        // currently stored in first with TRUE, FALSE calls the function stored in
                        // second, and null does nothing and returns Unit.
                        Boolean value = (Boolean) ((MutableState) this.state).getValue();
                        Boolean trueValue = Boolean.TRUE;
                        if (Intrinsics.areEqual(value, trueValue)) {
                            ((Function1) ((MutableState) first).getValue()).invoke(trueValue);
                        } else if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                            ((Function0) ((MutableState) second).getValue()).invoke();
                        } else if (value != null) {
                            ErrorReporter.unreachable();
                            unit = null;
                        }
                        return unit;
                    }
                case 15:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ActionList actions = (ActionList) first;
                        ActionSource actionSource = (ActionSource) second;
                        // Both ActionCommand coroutines start UNDISPATCHED, so the first runs on
                        // the current thread up to its first suspension before the second is
                        // created. The body returns the second job.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ActionCommand(actions, actionSource, null, (byte) 1));
                        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ActionCommand(actions, actionSource, null, (byte) 2));
                    }
                case 16:
                    {
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ResultKt.throwOnFailure(result);
                        LottieAssetLoader loader = (LottieAssetLoader) first;
                        okhttp3.Request request = (okhttp3.Request) second;
                        // Executes the request and reads the whole body into a string that is
                        // thrown away. Any failure in the request or the read is swallowed, so a
                        // failed request still ends with Unit.
                        try {
                            OkHttpClient client = (OkHttpClient) loader.client;
                            okhttp3.ResponseBody body = client.newCall(request).execute().body();
                            if (body != null) {
                                body.string();
                            }
                        } catch (Throwable e) {}
                        return unit;
                    }
                case 17:
                    {
                        ResultKt.throwOnFailure(result);
                        MutableState flag = (MutableState) second;
                        CompositionLocal local = LocalsHolder.drawerLocal;
                        // A set flag is consumed: it is cleared, and the callback is skipped for
                        // this run. Otherwise the callback gets OpenAction when the drawer reports
                        // Open and CloseAction for any other state.
                        if ((Boolean) flag.getValue()) {
                            flag.setValue(Boolean.FALSE);
                        } else {
                            ((Function1) this.state).invoke(((DrawerController) first).getState() == DrawerState.Open ? OpenAction.INSTANCE : CloseAction.INSTANCE);
                        }
                        return unit;
                    }
                case 19:
                    {
                        ResultKt.throwOnFailure(result);
                        // Saves the bitmap from first under the name in second, using the image
                        // store of the captured view, and returns whatever save returns.
                        ImageFormat format = ((TextView2) this.state).imageStore;
                        Bitmap bitmap = (Bitmap) first;
                        return format.save((String) second, bitmap);
                    }
                case 20:
                    ResultKt.throwOnFailure(result);
                    // Only voice input mode reacts: it calls apply(8, true, true) on the focus
                    // helper and cancels the handle when one is present. In any other mode nothing
                    // happens.
                    if (((ViewState) this.state).config.inputMode == InputMode.VOICE) {
                        ((FocusContext) (DefaultsHelper) first).apply(8, true, true);
                        CancelHandle cancel = (CancelHandle) second;
                        if (cancel != null) {
                            ((Cancellable) cancel).cancel();
                        }
                    }
                    return unit;
                case 21:
                    ResultKt.throwOnFailure(result);
                    // Fills in bitmaps for the images of the cached entry. Records that already
                    // have one are left alone, inline data URLs are decoded first, and assets
                    // under the folder in second are tried for whatever is still missing.
                    for (ImageRecord record : (Collection<ImageRecord>) ((HashMap) ((CacheEntry) this.state).getImages()).values()) {
                        String src = record.fileName;
                        // Inline images are embedded as base64 data URLs
                        if (record.bitmap == null && StringsKt.startsWith(src, "data:", false) && StringsKt.indexOf(src, "base64,", 0, false) > 0) {
                            try {
                                // Decoding starts after the first comma, so
                                // "data:image/png;base64,XXXX" decodes only "XXXX". The check
                                // above needs a "data:" prefix and "base64," somewhere after index
                                // 0.
                                byte[] bytes = Base64.decode(src.substring(StringsKt.indexOf(src, ',', 0, false) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // Both decodes in this loop set inScaled and an inDensity of 160,
                                // so inline and asset images are decoded with the same density
                                // settings.
                                options.inDensity = 160;
                                record.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            } catch (IllegalArgumentException e) {
                                // Malformed base64 makes Base64.decode throw
                                // IllegalArgumentException, which is only logged. The record then
                                // falls through to the asset lookup with its bitmap still null.
                                WarningLogger.warn("data URL did not have correct base64 format.");
                            }
                        }
                        Context context = (Context) first;
                        String folder = (String) second;
                        // The asset lookup needs both a missing bitmap and a non-null folder. The
                        // path is plain concatenation, so folder "images/" and name "a.png" give
                        // "images/a.png", while "images" would give "imagesa.png".
                        if (record.bitmap == null && folder != null) {
                            InputStream stream;
                            try {
                                stream = context.getAssets().open(folder + src);
                            } catch (IOException e) {
                                WarningLogger.warn("Unable to open asset.");
                                // A missing asset is logged, and the loop moves on to the next
                                // record, leaving this one without a bitmap.
                                continue;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                WarningLogger.warn("Unable to decode image.");
                                bitmap = null;
                            } finally {
                                try {
                                    // The stream is closed in finally whether or not decoding
                                    // succeeded, and a failing close is ignored.
                                    stream.close();
                                } catch (IOException e) {}
                            }
                            if (bitmap != null) {
                                // Only a decoded asset bitmap is resized to the record's width and
                                // height; bitmaps decoded from inline data URLs keep their decoded
                                // size.
                                record.bitmap = BitmapScaler.resize(bitmap, record.width, record.height);
                            }
                        }
                    }
                    return unit;
                case 22:
                    ResultKt.throwOnFailure(result);
                    ((ImageWorker) this.state).load((ImageRequest) first, (Function0) second);
                    return unit;
                case 23:
                    // The body for case 23 is in loadDivs, which handles the resume value and
                    // exceptions itself.
                    return loadDivs(result);
                case 24:
                    {
                        ViewHolder3 view = (ViewHolder3) first;
                        MutableHolder holder = (MutableHolder) this.state;
                        ResultKt.throwOnFailure(result);
                        // The receiver holds three values: the item list and two optional Pair2
                        // values for the start and the end.
                        List items = (List) holder.first;
                        Pair2 start = (Pair2) holder.second;
                        Pair2 end = (Pair2) holder.third;
                        // With no start, no end and no items, where a null list counts as empty,
                        // the view's padding is zeroed and bind is skipped. If any one of the
                        // three is present, bind runs.
                        if (start == null) {
                            Collection collection = (Collection) items;
                            if ((collection == null || collection.isEmpty()) && end == null) {
                                view.setPadding(0, 0, 0, 0);
                                return unit;
                            }
                        }
                        view.bind(items, start, end, ((StoriesEntryController) second).config);
                        return unit;
                    }
                case 25:
                    {
                        ResultKt.throwOnFailure(result);
                        okhttp3.Call call = (okhttp3.Call) this.state;
                        DrawableLoader2 loader = (DrawableLoader2) first;
                        byte[] bytes;
                        if (call != null) {
                            // Unlike case 10, a failed response becomes an IOException carrying
                            // the code, so 404 gives "Server response code 404", and the response
                            // is closed before the throw. The load source is not tracked, and only
                            // the drawable is returned.
                            okhttp3.Response response = call.execute();
                            if (!response.isSuccessful()) {
                                String message = "Server response code " + response.code();
                                response.close();
                                throw new IOException(message);
                            }
                            okhttp3.ResponseBody body = response.body();
                            if (body == null) {
                                // A missing body is reported through checkState, and the branch
                                // returns null.
                                PreconditionsKt.checkState("No response body received");
                                return output;
                            }
                            bytes = body.bytes();
                        } else {
                            String s = (String) second;
                            InputStream stream;
                            try {
                                // Only a failure to open the asset is wrapped as "File not found".
                                // A read failure closes the stream through closeFinally and
                                // propagates as the original exception.
                                String path = StringsKt.removePrefix(s, "file:///android_asset/");
                                stream = loader.context.getAssets().open(path);
                            } catch (IOException e) {
                                throw new IOException("File not found", e);
                            }
                            try {
                                bytes = UiHelpersKt.readBytes(stream);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    AutoCloseableKt.closeFinally(stream, e);
                                }
                            }
                            stream.close();
                        }
                        output = DelayFunction.toPictureDrawable(new ByteArrayInputStream(bytes));
                        return output;
                    }
                case 26:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        PreloadModel model = (PreloadModel) first;
                        PreloadRequest request = model.request;
                        ActionList actions = (ActionList) second;
                        // The three preload coroutines share one PreloadRunner built from the
                        // request and the model, so the RequestTask and StatusTask coroutines work
                        // with the same runner instance.
                        PreloadRunner runner = new PreloadRunner(request, model, (byte) 19);
                        // An UNDISPATCHED start runs each coroutine on the current thread until
                        // its first suspension before the next launch line executes, so the three
                        // begin in the written order.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PreloadTask(request, actions, null, (byte) 0));
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new RequestTask(model, request, actions, runner, null, (byte) 28));
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new StatusTask(request, actions, runner, null, (byte) 20));
                        return unit;
                    }
                case 27:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        PreloadRequest request = (PreloadRequest) first;
                        ActionList actions = (ActionList) second;
                        // Follows the same ordering rule as case 26 but without a runner:
                        // PreloadTask variants 1 and 2 and a third PreloadTask are launched, and
                        // the last job is returned.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PreloadTask(request, actions, null, (byte) 1));
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PreloadTask(request, actions, null, (byte) 2));
                        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PreloadTask(actions, request, null));
                    }
                case 28:
                    {
                        CoroutineScope scope = (CoroutineScope) this.state;
                        ResultKt.throwOnFailure(result);
                        Flow flow = (Flow) first;
                        UserListHolder users = (UserListHolder) second;
                        // Starts one UserListTask with a DEFAULT start, so unlike the preload
                        // branches it is dispatched rather than begun on the current thread.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserListTask(flow, users, null, (byte) 10));
                        return unit;
                    }
                default:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.state;
                        ResultKt.throwOnFailure(result);
                        // Stores the enum constant's name, so a constant FAST would be saved as
                        // the string "FAST", under the key returned by the settings repository.
                        prefs.set(((SettingsRepository) first).getSavedModelPref(), ((ProcessingMode) second).name());
                        return unit;
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw rethrow(undeclared);
        }
    }

    /**
     * Converts the response items into div entries. For each item it builds metadata JSON, turns
     * every state into a rule, registers the item's templates under a fresh group id, parses the
     * entries, binds their actions and collects the ids that parsed. It then registers all ids,
     * saves the header settings when present and stores the combined list. An item of an unknown
     * kind makes the method return null at once, before any ids are registered or saved.
     */
    private final Object loadDivs(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            ArrayList list = new ArrayList<>();
            List items = ((ResponseHolder) this.state).items;
            // A null item list skips the loop, so an empty id list is still registered and saved
            // below.
            if (items != null) {
                Iterable iterable = (Iterable) items;
                LoaderContext loaderContext = (LoaderContext) this.second;
                for (DivItem divItem : (Iterable<DivItem>) iterable) {
                    loaderContext.getClass();
                    String id = divItem.getMeta().getId();
                    boolean isPage = divItem instanceof PageItem;
                    List states;
                    // Pages contribute their slides, fullscreen items their states, and widgets
                    // their single state; the states list decides how many rules the item gets.
                    if (isPage) {
                        states = ((PageItem) divItem).data.slides;
                    } else if (divItem instanceof FullscreenItem) {
                        states = ((FullscreenItem) divItem).data.states;
                    } else if (divItem instanceof FlexItem) {
                        // Flex items are represented by a single separator placeholder
                        JSONObject object = new JSONObject("{\"log_id\":\"0\",\"states\":[{\"state_id\":0,\"div\":{\"type\":\"separator\"}}]}");
                        states = Collections.singletonList(new DivState(object, null));
                    } else {
                        if (!(divItem instanceof WidgetItem)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        states = Collections.singletonList(((WidgetItem) divItem).data.state);
                    }
                    // These collections are per item and start empty on each iteration. itemIds
                    // gets the ids of entries that parse, rules gets one entry per state, and map
                    // gets the templates gathered from all states.
                    ArrayList itemIds = new ArrayList<>();
                    loaderContext.parser.getClass();
                    ArrayList rules = new ArrayList<>();
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Item metadata is serialised into a JSON object carrying the id, dates,
                    // priority, counts and log data, with optional fields written through
                    // PlatformInfo helpers. Only the first state's rule carries this object.
                    JSONObject itemJson = new JSONObject();
                    ItemMeta meta = divItem.getMeta();
                    PlatformInfo.putList(itemJson, "allowed_time_intervals", meta.getAllowedTimeIntervals());
                    PlatformInfo.putValue(itemJson, "id", meta.getId());
                    itemJson.put("ignore_interval_between_showing", Boolean.valueOf(meta.isIgnoreIntervalBetweenShowing()));
                    PlatformInfo.putValue(itemJson, "expiry_date", meta.getExpiryDate());
                    LogUrls logUrls = meta.getLogUrls();
                    if (logUrls != null) {
                        itemJson.put("log_urls", logUrls.toJson());
                    }
                    PlatformInfo.putValue(itemJson, "priority", meta.getPriority());
                    itemJson.put("show_count", Long.valueOf(meta.getShowCount()));
                    PlatformInfo.putValue(itemJson, "start_date", meta.getStartDate());
                    ViewerSpecific viewer = meta.getViewerSpecific();
                    if (viewer != null) {
                        itemJson.put("viewer_specific", viewer.toJson());
                    }
                    // The type string names the item kind: "fullscreen", "story" for pages, "flex"
                    // or "widget".
                    boolean isFullscreen = divItem instanceof FullscreenItem;
                    String type;
                    if (isFullscreen) {
                        type = "fullscreen";
                    } else if (isPage) {
                        type = "story";
                    } else if (divItem instanceof FlexItem) {
                        type = "flex";
                    } else {
                        if (!(divItem instanceof WidgetItem)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        type = "widget";
                    }
                    itemJson.put("type", type);
                    boolean isFlex = divItem instanceof FlexItem;
                    if (isFlex) {
                        Layer2 flex = ((FlexItem) divItem).data;
                        Uri imageUri = (Uri) flex.url;
                        String imageUrl = imageUri != null ? imageUri.toString() : null;
                        JSONObject documentJson = (JSONObject) flex.document;
                        String documentString = documentJson != null ? documentJson.toString() : null;
                        // Flex data stores the image URL and the document as strings, and either
                        // of them may be null.
                        Map flexMap = MapBuilder.mapOf(new Pair2("url", imageUrl), new Pair2("document", documentString));
                        itemJson.put("flex_data", new JSONObject(flexMap));
                    } else if (isPage) {
                        // Pages record how many slides they have, so three slides give a
                        // slide_count of 3.
                        itemJson.put("slide_count", Integer.valueOf(((PageItem) divItem).data.slides.size()));
                    } else if (divItem instanceof WidgetItem) {
                        WidgetData widget = ((WidgetItem) divItem).data;
                        itemJson.put("place_id", widget.placeId);
                        PlatformInfo.putValue(itemJson, "order", widget.order);
                        PlatformInfo.putValue(itemJson, "linked_screen_id", widget.linkedScreenId);
                    } else if (!isFullscreen) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    List triggers;
                    if (isFullscreen) {
                        triggers = ((FullscreenItem) divItem).data.triggers;
                    } else if (isPage) {
                        triggers = (List) ((PageItem) divItem).data.triggers;
                    } else if (isFlex) {
                        triggers = ((FlexItem) divItem).data.triggers;
                    } else {
                        if (!(divItem instanceof WidgetItem)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        // Widgets have no triggers and always record an empty list.
                        triggers = EmptyList.INSTANCE;
                    }
                    PlatformInfo.putList(itemJson, "triggers", triggers);
                    String itemId = divItem.getMeta().getId();
                    Iterable stateIterable = (Iterable) states;
                    int i = 0;
                    // i counts states from 0 and is also used to build the state ids.
                    for (Object stateObject : stateIterable) {
                        int next = i + 1;
                        // i becomes negative only if the count wraps past Integer.MAX_VALUE, and
                        // that case is reported as an index overflow.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DivState divState = (DivState) stateObject;
                        // Only the first state carries the item metadata
                        if (i == 0) {
                            JSONObject divJson = divState.div;
                            rules.add(new ItemRule(divJson, itemId, itemJson));
                        } else {
                            // Later states get the item id with a #index suffix and no metadata.
                            // Item "abc" with three states yields "abc" with metadata, then
                            // "abc#1" and "abc#2".
                            String stateKey = itemId + "#" + i;
                            JSONObject divJson = divState.div;
                            rules.add(new ItemRule(divJson, stateKey, null));
                        }
                        JSONObject extra = divState.templates;
                        // Only template values that are JSON objects are collected. A key seen
                        // again in a later state overwrites the earlier template but keeps its
                        // original insertion position.
                        if (extra != null) {
                            Iterator<String> keys = extra.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Object value = extra.get(key);
                                if (value instanceof JSONObject) {
                                    map.put(key, (JSONObject) value);
                                }
                            }
                        }
                        i = next;
                    }
                    // The group takes the rules as its entries, together with the collected
                    // templates; later code reads its entries, templates, tag and flags.
                    ItemGroup group = new ItemGroup(rules, map, null, 1);
                    TemplateStore store = loaderContext.templateStore;
                    store.getClass();
                    ArrayList errors = new ArrayList<>();
                    // The group id joins the current time as text with the hash code of a new
                    // Object, so two items processed in the same instant usually still get
                    // different ids.
                    String groupId = "group-" + Calendar.getInstance().getTime().toString() + "-" + new Object().hashCode();
                    List templateRefs;
                    // Templates are parsed and registered only when at least one state brought
                    // some; otherwise the group has no template references.
                    if (!map.isEmpty()) {
                        TemplateRepository repo = store.repository;
                        JSONObject templatesJson = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            templatesJson.put((String) entry.getKey(), (JSONObject) entry.getValue());
                        }
                        LinkedHashMap hashes = new LinkedHashMap<>();
                        Iterator<String> hashKeys = templatesJson.keys();
                        while (hashKeys.hasNext()) {
                            String templateId = hashKeys.next();
                            Object templateJson = templatesJson.get(templateId);
                            if (templateJson instanceof JSONObject) {
                                byte[] bytes = ((JSONObject) templateJson).toString().getBytes(CharsetHolder.DEFAULT_CHARSET);
                                byte[] digest;
                                // The digest is computed while holding the repository's lock,
                                // since a MessageDigest instance must not be used by two threads
                                // at once. A null digest skips hashing for that template.
                                synchronized (repo) {
                                    MessageDigest md = (MessageDigest) repo.digest.getValue();
                                    if (md != null) {
                                        digest = md.digest(bytes);
                                    } else {
                                        digest = null;
                                    }
                                }
                                String hex;
                                if (digest == null) {
                                    hex = null;
                                } else {
                                    // BigInteger drops leading zero digits, so padStart restores
                                    // them up to 32 characters. For example, a digest starting
                                    // with byte 0x0a then yields hex beginning with "0a" rather
                                    // than "a".
                                    hex = StringsKt.padStart(new BigInteger(1, digest).toString(16), 32, '0');
                                }
                                if (hex != null) {
                                    hashes.put(templateId, hex);
                                }
                            }
                        }
                        // The parsed templates are added to the schemaConfig of the parser
                        // returned for this group id, so entry parsing below can resolve them.
                        JsonConfigParser parser = repo.parserFor(groupId);
                        AppServices services = (AppServices) ((ServiceLocator) repo.servicesRef.locator.getValue()).instance.getValue();
                        ParseCall parseCall = new ParseCall(parser, templatesJson, (byte) 1);
                        ((DefaultServices) services).getClass();
                        ParseResult parseResult = (ParseResult) parseCall.invoke();
                        parser.schemaConfig.putAll(parseResult.templates);
                        int count = parseResult.templates.count;
                        // refs is sized by the number of parsed templates but may end up shorter,
                        // because unmatched templates are logged instead of added.
                        ArrayList refs = new ArrayList<>(count);
                        templateRefs = refs;
                        for (Map.Entry entry : (Iterable<Map.Entry>) (ItemSet) parseResult.templates.entrySet()) {
                            String templateKey = (String) entry.getKey();
                            TemplateValue templateValue = (TemplateValue) entry.getValue();
                            String hash = (String) hashes.get(templateKey);
                            // A parsed template without a hash, for example one whose digest was
                            // unavailable, is logged as an error and gets no TemplateRef.
                            // Templates with a hash are cached under it in templateCache.
                            if (hash == null) {
                                ParseErrorLogger errorLogger = repo.errorLogger;
                                String message = HashCodes.concat("No corresponding template was found for templateId = ", templateKey);
                                errorLogger.logError(new IllegalStateException(message));
                            } else {
                                ((ConcurrentHashMap) repo.templateCache.map).put(hash, templateValue);
                                // A TemplateRef also needs the raw JSON, so a template missing
                                // from templatesJson is logged instead of referenced.
                                JSONObject rawTemplate = templatesJson.optJSONObject(templateKey);
                                if (rawTemplate != null) {
                                    refs.add(new TemplateRef(rawTemplate, templateKey, hash));
                                } else {
                                    ParseErrorLogger errorLogger = repo.errorLogger;
                                    String message = HashCodes.concat("No raw template found for templateId = ", templateKey);
                                    errorLogger.logError(new IllegalStateException(message));
                                }
                            }
                        }
                        // The parser and a new TemplateHolder are registered under the group id
                        // only in this branch, after all templates have been processed.
                        repo.parsers.put(groupId, parser);
                        Map templatesById = repo.holders;
                        ParseErrorLogger logger = repo.errorLogger;
                        templatesById.put(groupId, new TemplateHolder(logger));
                    } else {
                        templateRefs = EmptyList.INSTANCE;
                    }
                    if (Build.VERSION.SDK_INT < 35) {
                        System.nanoTime();
                    } else {
                        SystemClock.uptimeNanos();
                    }
                    int size = group.entries.size();
                    ArrayList parsedEntries = new ArrayList<>(size);
                    int entryCount = group.entries.size();
                    ArrayList validEntries = new ArrayList<>(entryCount);
                    // Each entry is parsed with its own ExecutionContext, carrying the entry id,
                    // group id, metadata and handler, over the parser's shared template cache.
                    for (DivDataEntry entry : (List<DivDataEntry>) group.entries) {
                        JsonConfigParser parser = store.repository.parserFor(groupId);
                        String entryId = entry.getId();
                        JSONObject entryMeta = entry.getMetadata();
                        PushMessageHandler handler = store.handler;
                        ParseErrorLogger errorLogger = parser.errorHandler;
                        ExecutionContext context = new ExecutionContext(entryId, groupId, entryMeta, handler, errorLogger);
                        TemplateCache writer = parser.schemaConfig;
                        JsonConfigParser entryParser = new JsonConfigParser(context, writer);
                        DivParseException parseError;
                        parse: {
                            JSONObject divJson;
                            AppServices value;
                            try {
                                divJson = entry.getDivJson();
                                value = (AppServices) ((ServiceLocator) store.servicesRef.locator.getValue()).instance.getValue();
                            } catch (DivParseException e) {
                                parseError = e;
                                break parse;
                            }
                            DivResult divResult;
                            try {
                                ParseCall parseCall = new ParseCall(entryParser, divJson, (byte) 0);
                                ((DefaultServices) value).getClass();
                                divResult = (DivResult) parseCall.invoke();
                            } catch (DivParseException e) {
                                parseError = e;
                                break parse;
                            }
                            // An entry counts as valid only when both reading its div JSON and
                            // parsing it succeed; it is then added to validEntries and
                            // parsedEntries.
                            validEntries.add(entry);
                            String parsedId = entry.getId();
                            JSONObject entryJson = entry.getMetadata();
                            parsedEntries.add(new ParsedEntry(parsedId, divResult, entryJson));
                            continue;
                        }
                        // A DivParseException is logged through the entry parser and recorded as a
                        // ParseFailure with the entry id, and the entry is left out of the
                        // results.
                        entryParser.errorLogger.log(parseError);
                        String errorId = entry.getId();
                        errors.add(new ParseFailure(parseError, "Error parsing DivData", errorId));
                    }
                    PerfTracer.instance.flush();
                    if (FeatureFlags.flagHolder.isEnabled()) {
                        if (Build.VERSION.SDK_INT < 35) {
                            System.nanoTime();
                        } else {
                            SystemClock.uptimeNanos();
                        }
                    }
                    int parsedCount = parsedEntries.size();
                    int k = 0;
                    while (k < parsedCount) {
                        Object parsed = parsedEntries.get(k);
                        k++;
                        ParsedEntry parsedEntry = (ParsedEntry) parsed;
                        // Parsed entries are published to the store, keyed by entry id.
                        store.parsedEntries.put(parsedEntry.id, parsedEntry);
                    }
                    ItemGroup validGroup;
                    // When every entry parsed, the original group is reused. Otherwise a copy
                    // keeps the same templates, tag and flags but holds only the valid entries.
                    if (validEntries.size() == group.entries.size()) {
                        validGroup = group;
                    } else {
                        Map groupTemplates = group.templates;
                        String tag = group.tag;
                        int flags = group.flags;
                        validGroup = new ItemGroup(validEntries, groupTemplates, tag, flags);
                    }
                    CapabilityTypeRegistry registry = store.registry;
                    List validList = validGroup.entries;
                    int groupFlags = group.flags;
                    WrapperHolder3 holder = (WrapperHolder3) registry.wrapper;
                    holder.getClass();
                    PropertyBinder binder = new PropertyBinder(groupId, templateRefs, holder, validList);
                    ArrayList results = new ArrayList<>();
                    binder.invoke(results);
                    MigrationRunner runner = (MigrationRunner) holder.runner;
                    ResultItem[] resultItems = (ResultItem[]) results.toArray(new ResultItem[0]);
                    // The migration runner's errors are added to the same error list as the parse
                    // failures.
                    errors.addAll(TemplateStore.collectErrors(runner.run(groupFlags, Arrays.copyOf(resultItems, resultItems.length)).errors));
                    int loadedCount = parsedEntries.size();
                    int m = 0;
                    // Collects the ids of the parsed entries in order. With states "abc", "abc#1"
                    // and "abc#2", where "abc#1" fails to parse, the item contributes "abc" and
                    // "abc#2".
                    while (m < loadedCount) {
                        Object parsed = parsedEntries.get(m);
                        m++;
                        itemIds.add(((ParsedEntry) parsed).id);
                    }
                    DispatchingLambda dispatching = new DispatchingLambda(loaderContext, id, (byte) 25);
                    for (DivState divState : (Iterable<DivState>) stateIterable) {
                        // Every state is parsed again by the loader's parser as a server response,
                        // and each action of a non-null result is subscribed with a callback built
                        // around this item's id.
                        DivResult divResult = loaderContext.parser.parse(DataSource.SERVER_RESPONSE, divState);
                        if (divResult != null) {
                            List actions = divResult.actions;
                            if (actions != null) {
                                for (ActionEntry action : (List<ActionEntry>) actions) {
                                    ActionBinder actionBinder = loaderContext.actionBinder;
                                    ActionResult actionResult = action.action;
                                    ScopeKind scopeKind = ExpressionScope.DEFAULT;
                                    ActionCallback callback = new ActionCallback(dispatching);
                                    actionBinder.getClass();
                                    ActionSubscriber subscriber = new ActionSubscriber(actionResult, scopeKind, (byte) 19);
                                    ActionCollector collector = new ActionCollector(callback);
                                    ItemActionCallback itemCallback = actionBinder.itemActions;
                                    // finish is called right after each subscription, once per
                                    // action.
                                    subscriber.invoke(new ActionBinding(actionBinder, collector, callback, itemCallback));
                                    collector.finish();
                                }
                            }
                        }
                    }
                    // Ids are appended item by item, so the final list follows the order of the
                    // response.
                    list.addAll(itemIds);
                }
            }
            // All collected ids are registered in one request. The returned id set is combined
            // with the list and saved to storage after the header settings are written.
            LinkedHashSet ids = ((StoriesBuilder) this.first).registry.register(new IdListRequest(list, (byte) 2)).ids;
            HeaderInfo header = ((ResponseHolder) this.state).header;
            // With a header present, the show interval, a received flag set to true and the
            // application name are written in one SharedPreferences apply call, which writes to
            // disk asynchronously.
            if (header != null) {
                ((StoriesBuilder) this.first).storage.preferences.edit().putLong("interval_between_showing_on_start", header.interval)
                        .putBoolean("server_response_received", true).putString("application_name", header.appName).apply();
            }
            ((StoriesBuilder) this.first).storage.save(CollectionUtils.combine(list, ids));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, so the compiler accepts checked exceptions and the runtime throws the original
     * object unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
