/*
 * Coroutine body whose kind byte, fixed at construction, picks one of six tasks that share the
 * same five slots. The tasks are: checking a picked list of content uris; launching two child
 * coroutines (kinds 1 and 3); binding a div view; loading an ad through a format-specific
 * strategy; and running a resource loading task. invoke builds a fresh copy through create and
 * runs invokeSuspend on it at once. create copies the slots into a new instance bound to the given
 * continuation. invokeSuspend casts each slot back to the type its kind expects, so the slots must
 * match the kind.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.Process;
import android.view.View;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class UriFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; every value other than 0 to 4 takes
     * the default (kind 5) branches.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Not final: kinds 1 and 3 receive the coroutine scope here in create, while the others carry
     * a captured object.
     */
    public Object receiver;

    /**
     * The Serializable goes to thirdArg, while obj, obj2 and obj3 fill firstArg, secondArg and
     * fourthArg, so argument order differs from slot order; receiver is left null for create to
     * set.
     */
    public UriFetchCoroutine(byte kind, Continuation continuation, Serializable serializable, Object obj, Object obj2, Object obj3) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = serializable;
        this.fourthArg = obj3;
    }

    /**
     * Arguments fill receiver and the four slots in order; create uses this constructor for kinds
     * 0, 4 and 5.
     */
    public UriFetchCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
        this.fourthArg = obj5;
    }

    /**
     * Kind 2 only: binder, context, expression scope, view and state fill receiver and the slots
     * in order.
     */
    public UriFetchCoroutine(Continuation continuation, DivBinder divBinder, DivContext divContext, ExpressionScope expressionScope, View view, BaseState baseState) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = divBinder;
        this.firstArg = divContext;
        this.secondArg = expressionScope;
        this.thirdArg = view;
        this.fourthArg = baseState;
    }

    /**
     * Each call runs a new instance rather than this one; kinds 1 and 3 return what invokeSuspend
     * returns, and every other kind discards it and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (b) {
            case 0:
                ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 4:
                ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((UriFetchCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * obj is the scope argument, and only kinds 1 and 3 keep it, as receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new UriFetchCoroutine((FragmentActivity) this.receiver, (List) this.firstArg, (CancellationHolder) this.secondArg, (FileChooserHandler) this.thirdArg, (CancellableContinuationImpl) this.fourthArg, continuation, (byte) 0);
            case 1:
                UriFetchCoroutine uriFetchCoroutine = new UriFetchCoroutine((byte) 1, continuation, (LambdaDispatcher) this.thirdArg, (ScopedCallback) this.firstArg, (StateHolder) this.secondArg, (MultiTask) this.fourthArg);
                uriFetchCoroutine.receiver = obj;
                return uriFetchCoroutine;
            case 2:
                UriFetchCoroutine uriFetchCoroutine2 = new UriFetchCoroutine(continuation, (DivBinder) this.receiver, (DivContext) this.firstArg, (ExpressionScope) this.secondArg, (View) this.thirdArg, (BaseState) this.fourthArg);
                return uriFetchCoroutine2;
            case 3:
                UriFetchCoroutine uriFetchCoroutine3 = new UriFetchCoroutine((byte) 3, continuation, (String) this.thirdArg, (com.yandex.passport.internal.push.k) this.firstArg, (com.yandex.passport.common.core.h) this.secondArg, (com.yandex.passport.internal.push.d0) this.fourthArg);
                uriFetchCoroutine3.receiver = obj;
                return uriFetchCoroutine3;
            case 4:
                return new UriFetchCoroutine((SharedState) this.receiver, (PreloadResult) this.firstArg, (ScaledBitmapCache) this.secondArg, (ResourceLoadingTask) this.thirdArg, (DataSourceHolder3) this.fourthArg, continuation, (byte) 4);
            default:
                return new UriFetchCoroutine((SharedState) this.receiver, (PreloadRequest) this.firstArg, (LoadOptions) this.secondArg, (AdRepository) this.thirdArg, (AdPresenter) this.fourthArg, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the resume value is a failed Result, before any work is done.
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = (FragmentActivity) this.receiver;
                List list = (List) this.firstArg;
                CancellationSignal cancellationSignal = ((CancellationHolder) this.secondArg).cancellationSignal;
                Iterable iterable = (Iterable) list;
                // Each uri is rebuilt from its string form, and the new list is presized to the
                // input size, or 10 when the iterable is not a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Uri.parse(((Uri) it.next()).toString()));
                }
                List list2 = arrayList;
                // An empty selection skips all checks and is reported as a success with an empty
                // list, provided the handler checks below pass.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Uri uri = (Uri) arrayList.get(index);
                        index++;
                        // Every uri must be a readable content uri; otherwise the whole selection is dropped.
                        rejected:
                        {
                            if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                                break rejected;
                            }
                            String authority = uri.getAuthority();
                            if (authority == null) {
                                break rejected;
                            }
                            // An empty authority counts as absent.
                            if (!(authority.length() > 0)) {
                                authority = null;
                            }
                            if (authority == null) {
                                break rejected;
                            }
                            // With 100000 uids per user on Android, a uid of 1010045 gives user
                            // 10.
                            int uid = activity.getApplicationInfo().uid;
                            // User id of this app's uid.
                            int ownUserId = uid / 100000;
                            int userId;
                            if (StringSearch.containsChar(authority, '@')) {
                                Integer parsed = IntParsing.toIntOrNull(StringSearch.substringBeforeChar(authority, '@'));
                                if (parsed == null) {
                                    break rejected;
                                }
                                if (parsed.intValue() < 0) {
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break rejected;
                                }
                                userId = parsed;
                            } else {
                                userId = ownUserId;
                            }
                            // The provider authority is the part after '@', "files.provider" in
                            // that example; an empty remainder rejects.
                            String str = StringSearch.substringAfterChar('@', authority, authority);
                            String authority2 = str.length() > 0 ? str : null;
                            if (authority2 == null) {
                                break rejected;
                            }
                            try {
                                // Cancellation is checked before each provider lookup and again
                                // after opening, so a cancel between uris stops the scan and ends
                                // as a rejection through the catch.
                                cancellationSignal.throwIfCanceled();
                                ProviderInfo resolveContentProvider = activity.getPackageManager().resolveContentProvider(authority2, 0);
                                // Rejects uris served by this app's own package or uid. For the
                                // app's own user it also rejects an authority that does not
                                // resolve. For another user it requires this process to hold a
                                // granted read permission (mode flag 1).
                                if (resolveContentProvider != null && (Intrinsics.areEqual(resolveContentProvider.packageName, activity.getPackageName())
                                        || resolveContentProvider.applicationInfo.uid == uid)
                                        || (userId == ownUserId
                                        ? resolveContentProvider == null
                                        : activity.checkUriPermission(uri, Process.myPid(), uid, 1) != 0)) {
                                    break rejected;
                                }
                                // Opening read-only proves the uri can be read; a null descriptor
                                // rejects, and a successful open is closed at once before the next
                                // uri.
                                Closeable openAssetFileDescriptor = activity.getContentResolver().openAssetFileDescriptor(uri, "r", cancellationSignal);
                                if (openAssetFileDescriptor == null) {
                                    break rejected;
                                }
                                try {
                                    cancellationSignal.throwIfCanceled();
                                } catch (Throwable th) {
                                    // On cancellation the descriptor is closed with the error
                                    // attached, and the exception propagates to the outer catch.
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        AutoCloseableKt.closeFinally(openAssetFileDescriptor, th);
                                        throw th2;
                                    }
                                }
                                openAssetFileDescriptor.close();
                                continue;
                            } catch (SecurityException | IOException | IllegalArgumentException | OperationCanceledException unused) {
                                // An unreadable uri rejects the selection.
                            }
                        }
                        // Reached by every break out of the block and after any caught exception;
                        // a uri that passes skips it through continue.
                        list2 = null;
                        break;
                    }
                }
                FileChooserHandler fileChooserHandler = (FileChooserHandler) this.thirdArg;
                Object lock = fileChooserHandler.lock;
                FragmentActivity activity2 = (FragmentActivity) this.receiver;
                CancellationHolder cancellationHolder = (CancellationHolder) this.secondArg;
                UriSelection selection;
                // Under the handler's lock, success is reported only if the check passed and the
                // handler still holds this activity and this exact pending CancellationHolder; a
                // request replaced in the meantime gets Failure2 instead.
                synchronized (lock) {
                    selection = list2 != null && fileChooserHandler.activity == activity2 && fileChooserHandler.pendingCallback == cancellationHolder
                            ? new Subscription(list2)
                            : new SelectionFailure(Failure2.INSTANCE);
                }
                ((CancellableContinuationImpl) this.fourthArg).resumeWith(selection);
                return Unit.INSTANCE;
            }
            case 1: {
                // Starts two sibling coroutines in the scope held as receiver; the result is what
                // the second launch returns, which invoke hands back.
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ScopedCallback scopedCallback = (ScopedCallback) this.firstArg;
                Launcher.launch(scope, null, 0, new SuspendBody(scopedCallback, (StateHolder) this.secondArg, (LambdaDispatcher) this.thirdArg, null, (byte) 10), 3);
                return Launcher.launch(scope, null, 0, new StartupBlock(scopedCallback, (MultiTask) this.fourthArg, null, (byte) 18), 3);
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                ((DivBinder) this.receiver).bind((DivContext) this.firstArg, (View) this.thirdArg);
                return Unit.INSTANCE;
            case 3: {
                // The scope is read before throwOnFailure, unlike in the other kinds; both
                // launched bodies share the push handler, core value and fourth slot, and only the
                // first gets the string.
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                com.yandex.passport.internal.push.k pushHandler = (com.yandex.passport.internal.push.k) this.firstArg;
                com.yandex.passport.common.core.h coreValue = (com.yandex.passport.common.core.h) this.secondArg;
                Launcher.launch(scope, null, 0, new SuspendTask3(pushHandler, coreValue, (String) this.thirdArg, (com.yandex.passport.internal.push.d0) this.fourthArg, null, (byte) 6), 3);
                return Launcher.launch(scope, null, 0, new SuspendTaskLambda2(pushHandler, (com.yandex.passport.internal.push.d0) this.fourthArg, coreValue, null, (byte) 12), 3);
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                SharedState sharedState = (SharedState) this.receiver;
                AdEnvironment adEnvironment = (AdEnvironment) sharedState.environment;
                Context context = (Context) sharedState.context;
                PreloadResult preloadResult = (PreloadResult) this.firstArg;
                ScaledBitmapCache scaledBitmapCache = (ScaledBitmapCache) this.secondArg;
                AdRepository adRepository = ((ResourceLoadingTask) this.thirdArg).repository;
                AdPresenter adPresenter = (AdPresenter) ((DataSourceHolder3) this.fourthArg).value;
                AdFormat format = ((AdConfig) adEnvironment.config).format;
                // The strategy is looked up in the loaders map by the config's ad format; a format
                // with no entry reports NO_LOADER to the presenter instead of loading.
                AdLoadStrategy adLoadStrategy = (AdLoadStrategy) ((Map) ((ResourceHolder3) adEnvironment.loaders).value).get(format);
                if (adLoadStrategy != null) {
                    adLoadStrategy.load(context, preloadResult, scaledBitmapCache, (AdController3) adEnvironment.controller, adRepository, (NativeAdHolder) adEnvironment.nativeAdHolder, adPresenter);
                } else {
                    adPresenter.fail(UiHelpers.NO_LOADER);
                }
                return Unit.INSTANCE;
            }
            default:
                // Builds a loading task from the captured request, options, repository and
                // presenter plus a new response handler, and calls run on it directly inside the
                // coroutine.
                ResultKt.throwOnFailure(obj);
                new ResourceLoadingTask((SharedState) this.receiver, (PreloadRequest) this.firstArg, (LoadOptions) this.secondArg, (AdRepository) this.thirdArg, (AdPresenter) this.fourthArg, new AdResponseHandler((byte) 4)).run();
                return Unit.INSTANCE;
        }
    }
}
