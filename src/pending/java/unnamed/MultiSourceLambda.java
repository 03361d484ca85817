/*
 * Runs small coroutine bodies for dialogs, caches, loaders and other owners kept in target, with
 * tag choosing the body. create builds a copy with the same tag and target for a new continuation.
 * invoke casts its arguments, builds that copy and runs its invokeSuspend with Unit, and
 * invokeSuspend does the tagged work. Most bodies dismiss a dialog or touch one field and return
 * Unit, while a few return a value such as a size pair, a ResultBox or mapped history records.
 * Some tags throw IllegalStateException in one or more of the three methods instead of running.
 */
package unnamed;

import ru.yandex.translate.ui.widgets.PopupDialog;
import unnamed.requestop.Operation;
import unnamed.requestop.OperationException;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.widgets.data.phrase.UpdatePhraseWidgetWorker;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.NewYearActivity;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * One suspend lambda class that serves thirty different bodies, chosen by tag. The type of target
 * depends on tag, and the 2 passed to super is the lambda's arity.
 * Tag 10, the create dialog's event handler, is CreateDialogEventAction.
 */
public final class MultiSourceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the body acts on. Its runtime type must match this tag's cast in create and
     * invokeSuspend, or a ClassCastException follows.
     */
    public final Object target;
    /**
     * Chooses the body. Values of 29 and above, and negative bytes, fall to the default branch,
     * which treats target as ImageOptions.
     */
    public final byte tag;

    /**
     * tag and target are fixed for the object's life and are carried into every copy that create
     * builds; completion is the continuation the body finishes into.
     */
    public MultiSourceLambda(byte tag, Continuation completion, Object target) {
        super(2, completion);
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is never read, so the first argument of invoke only has to pass a cast. Each copy
        // gets the same target and the new continuation.
        switch (tag) {
            case 0:
                return new MultiSourceLambda((byte) 0, continuation, (SheetDialog) this.target);
            case 1:
                return new MultiSourceLambda((byte) 1, continuation, (ResultCombiner) this.target);
            case 2:
                return new MultiSourceLambda((byte) 2, continuation, (AuthViewModel) this.target);
            case 3:
                return new MultiSourceLambda((byte) 3, continuation, (NativeAdLoadHelper) this.target);
            case 4:
                return new MultiSourceLambda((byte) 4, continuation, (Releasable) this.target);
            case 5:
                return new MultiSourceLambda((byte) 5, continuation, (TranslateSheetFragment) this.target);
            case 6:
                return new MultiSourceLambda((byte) 6, continuation, (NegativeFeedbackDialog) this.target);
            case 7:
                return new MultiSourceLambda((byte) 7, continuation, (StorageCleaner) this.target);
            case 8:
                return new MultiSourceLambda((byte) 8, continuation, (CameraOpenActivity) this.target);
            case 9:
                return new MultiSourceLambda((byte) 9, continuation, (ComposeDialogFragment) this.target);
            case 10:
                // Tags 10, 26, 27 and 28 can't be copied and throw either here or in invoke, so
                // invoking them fails before any body runs.
                throw new IllegalStateException("MultiSourceLambda tag 10 is built as CreateDialogEventAction");
            case 11:
                return new MultiSourceLambda((byte)11, continuation, (PushMessageHandler) this.target);
            case 12:
                return new MultiSourceLambda((byte)12, continuation, (OwnerState) this.target);
            case 13:
                return new MultiSourceLambda((byte)13, continuation, (FragmentHost) this.target);
            case 14:
                return new MultiSourceLambda((byte)14, continuation, (DiskCache) this.target);
            case 15:
                return new MultiSourceLambda((byte)15, continuation, (AdRequestRunner) this.target);
            case 16:
                return new MultiSourceLambda((byte)16, continuation, (WidgetHistoryLoader) this.target);
            case 17:
                return new MultiSourceLambda((byte)17, continuation, (PopupDialog) this.target);
            case 18:
                return new MultiSourceLambda((byte)18, continuation, (WidgetDialogFragment) this.target);
            case 19:
                return new MultiSourceLambda((byte)19, continuation, (UpdateCounter) this.target);
            case 20:
                return new MultiSourceLambda((byte)20, continuation, (ComposeBottomSheetFragment) this.target);
            case 21:
                return new MultiSourceLambda((byte)21, continuation, (ByteTag) this.target);
            case 22:
                return new MultiSourceLambda((byte)22, continuation, (MainScreenHost) this.target);
            case 23:
                return new MultiSourceLambda((byte)23, continuation, (ImageUploader) this.target);
            case 24:
                return new MultiSourceLambda((byte)24, continuation, (PhotoRecognizeActivity) this.target);
            case 25:
                return new MultiSourceLambda((byte)25, continuation, (ActivationState) this.target);
            case 26:
                throw new IllegalStateException("MultiSourceLambda tag 26 is built as MultiSourceLambdaRest");
            case 27:
                throw new IllegalStateException("MultiSourceLambda tag 27 waits in MultiSourceLambdaRest");
            case 28:
                throw new IllegalStateException("MultiSourceLambda tag 28 waits in PhraseWidgetWorkScheduler");
            default:
                // Every other tag is copied as 29; for example, a copy of tag 40 runs as tag 29.
                return new MultiSourceLambda((byte)29, continuation, (ImageOptions) this.target);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Tags 3, 14, 15 and 16 return whatever the copy's invokeSuspend returns. The other
        // working tags discard that result and return Unit, and the default returns the copy's
        // target.
        switch (tag) {
            case 0: {
                // Tag 0 expects a SheetEvent, and tags 9, 12, 18, 19 and 25 expect other event
                // values, while the scope-based tags take a CoroutineScope. A wrong type fails
                // with ClassCastException.
                MultiSourceLambda lambda = (MultiSourceLambda) create((SheetEvent) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                // Tags 5, 6, 8, 17, 20, 21, 22, 24 and 27 take Unit as the first argument; the
                // cast only checks its type, since create ignores the value.
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((ComposeDialogEvent) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                throw new IllegalStateException("MultiSourceLambda tag 10 is built as CreateDialogEventAction");
            }
            case 11: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((LongValue) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 15: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 16: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 17: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                // The Boolean is unboxed and reboxed, so a null first argument fails with
                // NullPointerException.
                MultiSourceLambda lambda = (MultiSourceLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((ActivationEvent) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                throw new IllegalStateException("MultiSourceLambda tag 26 is built as MultiSourceLambdaRest");
            }
            case 27: {
                MultiSourceLambda lambda = (MultiSourceLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 28:
                throw new IllegalStateException("MultiSourceLambda tag 28 waits in PhraseWidgetWorkScheduler");
            default: {
                // The default never calls invokeSuspend. throwOnFailure on Unit cannot throw, and
                // the copy's target, the same ImageOptions, is returned.
                MultiSourceLambda lambda = (MultiSourceLambda) create((ImageOptions) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                return (ImageOptions) lambda.target;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (tag) {
            case 0:
                // Each working body starts with throwOnFailure, so a failed resume value is
                // rethrown before the body touches target. Tags 0, 5, 6, 9, 17, 18 and 20 then
                // only dismiss their dialog or fragment.
                ResultKt.throwOnFailure(obj);
                ((SheetDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Runs the combiner's task as a DESTROY operation. A thrown Exception is wrapped
                // by UiHelpers.wrapException, and a Failure result becomes an OperationException
                // with no cause.
                Object task = ((ResultCombiner) this.target).task;
                Operation operation = Operation.DESTROY;
                Result result;
                try {
                    result = ((RequestTask) task).execute();
                } catch (Exception e) {
                    throw UiHelpers.wrapException(operation, e);
                }
                // Any other result, success included, ends the body with Unit, and nothing from
                // the task is returned.
                if (result instanceof Failure) {
                    throw new OperationException(operation, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                AuthViewModel viewModel = (AuthViewModel) this.target;
                // Launches tag 0 of AuthViewModelLambda in the view model's scope and context,
                // then returns Unit without waiting for it.
                BuildersKt.launch(viewModel.scope, viewModel.coroutineContext, CoroutineStart.DEFAULT, new AuthViewModelLambda((byte) 0, null, viewModel));
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                NativeAdLoadHelper helper = (NativeAdLoadHelper) this.target;
                // Reads the view's current size, so a view that is not yet laid out yields 0 by 0.
                Integer width = new Integer(helper.view.getWidth());
                Integer height = new Integer(helper.view.getHeight());
                return new FloatPair(width, height);
            }
            case 4:
                ResultKt.throwOnFailure(obj);
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                ((TranslateSheetFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((NegativeFeedbackDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 7: {
                ResultKt.throwOnFailure(obj);
                StorageCleaner cleaner = (StorageCleaner) this.target;
                // Posts a FrameCallbackFactory tag 25 callback to the dispatcher first, then
                // clears every stored preference with apply, which commits asynchronously.
                cleaner.dispatcher.post(new FrameCallbackFactory((byte) 25));
                cleaner.storage.preferences.edit().clear().apply();
                return Unit.INSTANCE;
            }
            case 8:
                // create and invoke accept tag 8, but this body only throws; tag 24 behaves the
                // same way.
                throw new IllegalStateException("MultiSourceLambda tag 8 is built as CameraScreenshotHandler");
            case 9:
                ResultKt.throwOnFailure(obj);
                ((ComposeDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 10:
                throw new IllegalStateException("MultiSourceLambda tag 10 is built as CreateDialogEventAction");
            case 11:
                ResultKt.throwOnFailure(obj);
                ((VolumeController) ((PushMessageHandler) this.target).volumeController).setLevel(0.0F);
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                ((OwnerState) this.target).refresh();
                return Unit.INSTANCE;
            case 13: {
                ResultKt.throwOnFailure(obj);
                FragmentHost host = (FragmentHost) this.target;
                StoreHolder stateStore = host.stateStore;
                // currentState is read twice: the first state is saved to the store, and the
                // second is handed to the list controller.
                HostState state = host.currentState();
                stateStore.store.save(state);
                ListHandler listHandler = host.listHandler;
                HostState nextState = host.currentState();
                ((ListController) listHandler).update(nextState);
                FlowState mutable = host.isLoadingState;
                Boolean value = Boolean.TRUE;
                // isLoadingState is set to TRUE only through compareAndSet from null, so a value
                // that is already set is kept.
                mutable.compareAndSet(null, value);
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                DiskCache cache = (DiskCache) this.target;
                // The whole pass holds the cache's lock, and a cache that is not yet initialized
                // or already closed is left as is.
                synchronized (cache) {
                    if (!cache.initialized || cache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A trim IOException only sets trimFailed, and the rebuild check still
                        // runs after it.
                        cache.trim();
                    } catch (IOException e) {
                        cache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rebuild runs once opCount reaches 2000: 1999 skips it and 2000 triggers
                        // it.
                        if (cache.opCount >= 2000) {
                            cache.rebuild();
                        }
                    } catch (IOException e) {
                        // After a failed rebuild, writer is swapped for a buffer over a new
                        // NullSink.
                        cache.rebuildFailed = true;
                        NullSink sink = new NullSink();
                        cache.writer = okio.Okio.buffer(sink);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                List items;
                Exception error;
                try {
                    // ServerException and any other Exception are handled alike: the error is kept
                    // and items stays null. A Throwable that is not an Exception escapes.
                    items = ((AdRequestRunner) this.target).source.load();
                    error = null;
                } catch (ServerException e) {
                    error = e;
                    items = null;
                } catch (Exception e) {
                    error = e;
                    items = null;
                }
                ArrayList filtered = null;
                Object result = null;
                if (items != null) {
                    // Keeps the items with non-blank text in load order; for example, texts "a", "
                    // " and "b" keep the first and the last. result and filtered name the same
                    // list.
                    filtered = new ArrayList<>();
                    result = filtered;
                    for (Object element : items) {
                        if (!StringsKt.isBlank(((ExampleItem) element).text)) {
                            filtered.add(element);
                        }
                    }
                }
                // Fails when load threw, or when no item has non-blank text. For example, three
                // items that all have blank text give IllegalArgumentException "examples context
                // is empty". A load exception is used as the cause when there is one. Either
                // outcome is wrapped in ResultBox.
                if (result == null || filtered.isEmpty()) {
                    Exception cause = error == null ? new IllegalArgumentException("examples context is empty") : error;
                    result = new Failure(cause);
                }
                return new ResultBox(result);
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                WidgetHistoryLoader loader = (WidgetHistoryLoader) this.target;
                HistoryDatabase database = loader.database;
                // The query runs with an empty string over the history database through
                // FactoryWrapper tag 2, and its result yields a DbCursor.
                BaseCursor cursor = (DbCursor) UiHelpers.runQuery(new FactoryWrapper(database, "", (byte) 2)).result.get();
                List records;
                try {
                    // Reads at most 50 rows: a cursor of 120 rows gives 50 records, and one of 7
                    // rows gives 7.
                    int count = Integer.min(cursor.getCount(), 50);
                    ArrayList list = new ArrayList<>(count);
                    records = list;
                    for (int i = 0; i < count; i++) {
                        EventInfo record = (EventInfo) cursor.getRow(i);
                        // A null row is caught below like any other error. That handler reports it
                        // and replaces all records with an empty list, so one bad row drops the
                        // rest.
                        if (record == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        list.add(record);
                    }
                } catch (Exception e) {
                    AnalyticsReporter.reportError(AnalyticsLogger.INSTANCE, "widget_history_db_error", "widget", "LOCAL", false, null, null, e, 56);
                    records = EmptyList.INSTANCE;
                } finally {
                    // The cursor closes on both paths, before mapHistory turns the records, or the
                    // empty list, into the result.
                    cursor.close();
                }
                return loader.mapHistory(records);
            }
            case 17:
                ResultKt.throwOnFailure(obj);
                ((PopupDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(obj);
                ((WidgetDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(obj);
                ((UpdateCounter) this.target).pendingUpdates.incrementAndGet();
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                ((ComposeBottomSheetFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 21: {
                ResultKt.throwOnFailure(obj);
                // This body never reads target. It submits a historyArray query with a null
                // argument to the database of the instance returned by
                // ListController.getInstance().
                DatabaseManager databaseManager = ListController.getInstance().database;
                databaseManager.submitQuery("historyArray", (String) null, new HistoryArrayQuery(databaseManager));
                return Unit.INSTANCE;
            }
            case 22: {
                ResultKt.throwOnFailure(obj);
                MainActivity mainActivity = ((MainScreenHost) this.target).activity;
                // The new-year screen is started from the host's MainActivity through
                // ActivityStarter.
                ActivityStarter.startActivity(mainActivity, new Intent(mainActivity, NewYearActivity.class));
                return Unit.INSTANCE;
            }
            case 23: {
                ResultKt.throwOnFailure(obj);
                ImageUploader uploader = (ImageUploader) this.target;
                CacheLocation location = uploader.cacheLocation;
                // The folder sits in the app cache directory under the name of location.folder and
                // is created when missing. Each file already in it is then passed to enqueueFile.
                File file = new File(location.context.getCacheDir(), location.folder.getName());
                if (!file.exists()) {
                    file.mkdirs();
                }
                // listFiles gives null when the path isn't a readable directory, for example if
                // mkdirs failed, and that case is handled as an empty folder.
                File[] listFiles = file.listFiles();
                for (Iterator iterator = ((Iterable) (listFiles != null ? kotlin.collections.ArraysKt.asList(listFiles) : EmptyList.INSTANCE)).iterator(); iterator.hasNext();) {
                    File it = (File) iterator.next();
                    uploader.enqueueFile(it);
                }
                return Unit.INSTANCE;
            }
            case 24:
                throw new IllegalStateException("MultiSourceLambda tag 24 is built as PhotoScreenshotHandler");
            case 25:
                ResultKt.throwOnFailure(obj);
                ((ActivationState) this.target).activated = true;
                return Unit.INSTANCE;
            case 26:
                throw new IllegalStateException("MultiSourceLambda tag 26 is built as MultiSourceLambdaRest");
            case 27:
                ResultKt.throwOnFailure(obj);
                // After rethrowing any failure, tag 27 always throws.
                throw new IllegalStateException("MultiSourceLambda tag 27 waits in MultiSourceLambdaRest");
            case 28:
                throw new IllegalStateException("MultiSourceLambda tag 28 waits in PhraseWidgetWorkScheduler");
            default:
                // The default returns the ImageOptions target unchanged.
                ResultKt.throwOnFailure(obj);
                return (ImageOptions) this.target;
        }
    }
}
