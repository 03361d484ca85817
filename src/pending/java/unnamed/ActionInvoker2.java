/*
 * Runs as a no-argument Kotlin function whose behaviour is chosen by kind. Each case casts target
 * to the type it expects, then either performs a side effect and returns Unit, computes a value,
 * or returns the target itself. Several cases chain: they invoke another supplier and cast its
 * result to ViewModelStoreOwner. The kind and target must be created to match, because a
 * mismatched target fails with ClassCastException on invoke. Kinds that have no case, including
 * 18, fall to the default branch.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ActionInvoker2 extends Lambda implements Function0 {

    public final byte kind;
    public final Object target;

    public ActionInvoker2(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.target = obj;
    }

    /**
     * Builds the kind 14 invoker for a cursor row.
     */
    public ActionInvoker2(CursorRowA cursorRowA, CapabilityTypeRegistry capabilityTypeRegistry) {
        super(0);
        this.kind = (byte) 14;
        this.target = cursorRowA;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WorkDevice workDevice = (WorkDevice) this.target;
                Executor executor = workDevice.executor;
                // Schedules a WorkTask of kind 1 for the device on the device's own executor,
                // rather than running it on the calling thread.
                executor.execute(new WorkTask(workDevice, (byte) 1));
                return Unit.INSTANCE;
            case 1:
                ((androidx.credentials.CredentialManagerCallback) this.target).onError(new CredentialUnsupportedException((CharSequence) "Your device doesn't support credential manager"));
                return Unit.INSTANCE;
            case 2:
                return (StoriesDetailsFragment2) this.target;
            case 3:
                // Delegates to another ActionInvoker2 and casts its result, so the inner invoker's
                // result must be a ViewModelStoreOwner or the cast fails.
                return (ViewModelStoreOwner) ((ActionInvoker2) this.target).invoke();
            case 4:
                // Builds a Calendar in the value's time zone, set to its millis, so its date
                // fields reflect that zone.
                Calendar calendarInstance = Calendar.getInstance(((DateTimeValue) this.target).timeZone);
                calendarInstance.setTimeInMillis(((DateTimeValue) this.target).millis);
                return calendarInstance;
            case 5:
                DivContext divContext = ((HotReloadInfo) this.target).divContext;
                try {
                    String str = "https://github.com/divkit/divkit/tree/main/tools/hot_reload/README.md";
                    // Opens a documentation page through a VIEW intent. Any failure, such as no
                    // activity able to handle the intent, is logged through the context instead of
                    // propagating.
                    divContext.getContext$div_release().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e) {
                    String str2 = "Unable to open documentation link: https://github.com/divkit/divkit/tree/main/tools/hot_reload/README.md!";
                    divContext.logError(new Exception(str2, e));
                }
                return Unit.INSTANCE;
            case 6:
                return (TranslationFragment2) this.target;
            case 7:
                return (ViewModelStoreOwner) ((ActionInvoker2) this.target).invoke();
            case 8:
                return (FragmentHost) this.target;
            case 9:
                return (ViewModelStoreOwner) ((ActionInvoker2) this.target).invoke();
            case 10:
                ((DismissibleSheet) this.target).dismissAction.run();
                return Unit.INSTANCE;
            case 11:
                PendingVariableUpdates updates = (PendingVariableUpdates) this.target;
                LinkedHashMap linkedHashMap = updates.holders;
                LinkedHashMap linkedHashMap2 = updates.pendingValues;
                DivContext context = updates.divContext;
                // Clears the list kept for the context's current data, then writes every pending
                // value into its scope as a decimal integer string, so 3.7 becomes "3". The
                // pending values are cleared afterwards so each applies once.
                ListHolder listHolder = (ListHolder) linkedHashMap.get(context.getDivData());
                if (listHolder != null) {
                    listHolder.items.clear();
                }
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    ExpressionScope scope = (ExpressionScope) entry.getKey();
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                        String name = (String) entry2.getKey();
                        String value = String.valueOf(((Number) entry2.getValue()).intValue());
                        LogUtils.setVariable(context, name, value, scope);
                    }
                }
                linkedHashMap2.clear();
                return Boolean.TRUE;
            case 12:
                PagerContainer pagerContainer = (PagerContainer) this.target;
                RecyclerView recyclerView = pagerContainer.getRecyclerView();
                // Returns null when the container has no RecyclerView yet, so callers must handle
                // a missing helper.
                return recyclerView != null ? new RecyclerPagerHelper(recyclerView, pagerContainer) : null;
            case 13:
                ((DismissHandler) this.target).dismiss();
                return Unit.INSTANCE;
            case 14:
                CursorRowA cursorRowA = (CursorRowA) this.target;
                // A closed row is reported and yields null rather than reading from a closed
                // cursor.
                if (cursorRowA.closed) {
                    ErrorReporter.report("Data no longer valid!");
                    return null;
                }
                Cursor cursor = cursorRowA.cursor;
                // Parses the bytes of the raw_json_data column as JSON.
                return CapabilityTypeRegistry.parseJson(cursor.getBlob(CapabilityTypeRegistry.columnIndex(cursor, "raw_json_data")));
            case 15:
                PushMessageHandler messageHandler = (PushMessageHandler) ((CapabilityTypeRegistry) this.target).config;
                DatabaseHolder databaseHolder = (DatabaseHolder) messageHandler.tertiary;
                SQLiteDatabase database;
                // Opening the writable database, incrementing openCount and recording the current
                // thread all happen under the holder's lock, so concurrent callers keep the count
                // and the thread set consistent. The session is opened outside the lock.
                synchronized (databaseHolder) {
                    databaseHolder.database = ((DatabaseOpenHelper) databaseHolder.openHelper).getWritableDatabase();
                    databaseHolder.openCount++;
                    ((LinkedHashSet) databaseHolder.threads).add(Thread.currentThread());
                    database = (SQLiteDatabase) databaseHolder.database;
                }
                return messageHandler.openSession(database);
            case 16:
                SafePopupWindow safePopupWindow = ((PopupController) this.target).popup;
                // Dismisses the popup only while it is showing, so repeated calls do nothing.
                if (safePopupWindow.isShowing()) {
                    safePopupWindow.dismiss();
                }
                return Unit.INSTANCE;
            case 17:
                return new ItemSourceAdapter((ItemSource) this.target);
            case 19:
                OverlayController overlay = (OverlayController) this.target;
                // When the overlay is active, the resume action runs once on the queue's current
                // item and is also added to pending, and the overlay is reattached if it has a
                // container. Otherwise its subscription is closed and dropped.
                if (overlay.isActive()) {
                    ResumableActionQueue divResumableActionsQueue = overlay.resumeQueue;
                    OverlayAction resumeAction = new OverlayAction(overlay, (byte) 5);
                    resumeAction.invoke(divResumableActionsQueue.current);
                    divResumableActionsQueue.pending.add(resumeAction);
                    ViewGroup container = overlay.container;
                    if (container != null) {
                        overlay.attachTo(container);
                    }
                } else {
                    Subscription subscription = overlay.subscription;
                    if (subscription != null) {
                        subscription.close();
                    }
                    overlay.subscription = null;
                }
                return Unit.INSTANCE;
            case 20:
                return (ScreenOwner) this.target;
            case 21:
                return (ViewModelStoreOwner) ((ActionInvoker2) this.target).invoke();
            case 22:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 23:
                ((FocusEvent) this.target).dispatch();
                return Unit.INSTANCE;
            case 24:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.target).invoke();
            case 25:
                FrameRateLimiter limiter = (FrameRateLimiter) this.target;
                long nanoTime = System.nanoTime();
                LongHolder elapsed = new LongHolder();
                LongHolder frameInterval = new LongHolder();
                synchronized (limiter.lock) {
                    elapsed.value = nanoTime - limiter.lastFrameNanos;
                    // Both readings are taken under the limiter's lock. The interval is
                    // nanoseconds per frame: maxFps 60 gives 16,666,666, and maxFps 0 throws
                    // ArithmeticException. The remaining work continues in a coroutine on the
                    // limiter's scope.
                    frameInterval.value = 1000000000L / limiter.maxFps;
                }
                BuildersKt.launch(limiter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FrameTask(elapsed, frameInterval, limiter, nanoTime, null));
                return Unit.INSTANCE;
            case 26:
                return (ViewModelStoreOwner) ((ViewModelSupplier) this.target).invoke();
            case 27:
                SessionHost sessionHost = (SessionHost) this.target;
                // The session is closed only when keepAlive is false, and a null session is
                // skipped.
                if (!((Boolean) sessionHost.keepAlive.getValue()).booleanValue()) {
                    Session session = sessionHost.session;
                    if (session != null) {
                        session.close();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ValuesStore managedValuesStore = ((ValuesStore) ((StoreInstaller) this.target).holder.store);
                // An inactive store is left alone. Otherwise a second entry is reported through
                // RuntimeChecks.error before enter runs and entered is set.
                if (!managedValuesStore.inactive) {
                    if (managedValuesStore.entered) {
                        RuntimeChecks.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    managedValuesStore.entered = true;
                }
                return Unit.INSTANCE;
            default:
                SpanTree tree = (SpanTree) this.target;
                // Returns TRUE when the tree itself is active. Otherwise it returns TRUE only if
                // some child whose key equals AppUtils2.linkType is active, and an empty child
                // list gives FALSE.
                if (!SpanChecks.isActive(tree)) {
                    Iterator<TextSpec> it = tree.children.iterator();
                    while (it.hasNext()) {
                        TextSpec span = it.next();
                        if (Intrinsics.areEqual(span.key, AppUtils2.linkType) && SpanChecks.isActive(span)) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
