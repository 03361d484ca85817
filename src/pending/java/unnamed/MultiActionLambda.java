/*
 * Packs many unrelated zero-argument actions into one Function0 type. The variant byte picks a
 * branch of invoke, and the two fields hold that branch's receiver and argument, cast to whatever
 * the branch expects. Most branches perform a side effect and return Unit, such as starting a
 * launcher, detaching an observer, launching a coroutine or queueing a work cancellation. A few
 * return a value instead: Boolean.TRUE, a transform result, a Boolean predicate result, a
 * slot-table lookup record or a response paired with its body bytes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.collection.ArrayMap;

import kotlinx.coroutines.Job;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import ru.yandex.translate.core.TranslateApp;

public final class MultiActionLambda implements Function0 {
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * classId must match a branch whose casts fit target and argument; nothing checks this at
     * construction, so a mismatch surfaces as a ClassCastException in invoke.
     */
    public MultiActionLambda(Object target, Object argument, byte classId) {
        this.variant = classId;
        this.first = target;
        this.second = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.variant) {
            case 0:
                MediaPicker picker = (MediaPicker) this.first;
                FileRequest fileRequest = (FileRequest) this.second;
                qb fileLauncher = (qb) picker.launchers.fileLauncher;
                // A null launcher leaves result null, so the error is reported and null is
                // returned instead of Unit, letting callers tell the two apart.
                if (fileLauncher != null) {
                    fileLauncher.a(fileRequest);
                    result = unit;
                }
                if (result != null) {
                    return result;
                }
                ErrorReporter.report("File launcher is not initialized");
                return result;
            case 1:
                MediaPicker picker2 = (MediaPicker) this.first;
                Uri photoUri = (Uri) this.second;
                qb cameraLauncher = (qb) picker2.launchers.cameraLauncher;
                // Follows the file branch: when the camera launcher is missing, the error is
                // reported and null is returned.
                if (cameraLauncher != null) {
                    cameraLauncher.a(photoUri);
                    result = unit;
                }
                if (result != null) {
                    return result;
                }
                ErrorReporter.report("Camera launcher is not initialized");
                return result;
            case 2:
                ViewHost host = (ViewHost) this.first;
                View view = (View) this.second;
                // The view is handed to the host's scheduler inside a task, so nothing in that
                // task runs during this call.
                host.schedule(new ViewHostTask(host, view, new ViewHostCallback(host, (byte) 3), (byte) 1));
                return unit;
            case 3:
                ((Ref.ObjectRef) this.first).element = ((Function0) this.second).invoke();
                return unit;
            case 4:
                ((ValueSink) this.first).accept(this.second);
                return unit;
            case 5:
                ListenerHandle handle = (ListenerHandle) this.first;
                RegistryListener listener = (RegistryListener) this.second;
                ListenerRegistry registry = handle.registry;
                // Removal and the empty check happen under the registry lock, so onEmpty runs only
                // when this call actually removed the last listener; removing an absent listener
                // does nothing.
                synchronized (registry.lock) {
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        registry.onEmpty();
                    }
                }
                return unit;
            case 6:
                TransformSource transformSource = (TransformSource) this.first;
                TransformValue fallback = (TransformValue) this.second;
                // Applies each transform in list order to a builder seeded with the current value
                // and stores the outcome back as current; with no transforms, current stays as it
                // was. The new current is returned when non-null, else fallback, and a null source
                // also yields fallback.
                if (transformSource != null) {
                    a4d transforms = transformSource.transforms;
                    boolean isEmpty = transforms.isEmpty();
                    TransformValue current = transformSource.current;
                    if (!isEmpty) {
                        TransformBuilder builder = new TransformBuilder(current);
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) transforms.get(i)).invoke(builder);
                        }
                        current = builder.result;
                    }
                    transformSource.current = current;
                    if (current != null) {
                        fallback = current;
                    }
                }
                return fallback;
            case 7:
                CoroutineScope scope = (CoroutineScope) this.first;
                TaskRunner taskRunner = (TaskRunner) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunnerLambda(taskRunner, null, (byte) 0));
                // Returns TRUE as soon as the coroutine is launched, so TRUE does not mean the
                // task has finished.
                return Boolean.TRUE;
            case 8:
                HostScreen screen = (HostScreen) this.first;
                ValueHolder holder = (ValueHolder) this.second;
                HostScreenCompanion companion = HostScreen.COMPANION;
                HostViewModel hostViewModel = screen.getViewModel();
                // launch returns at once, so holder.run() does not wait for the view model's
                // coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(hostViewModel), hostViewModel.dispatcher, CoroutineStart.DEFAULT, new HostViewModelLambda(hostViewModel, null, (byte) 0));
                holder.run();
                return unit;
            case 9:
                MutableState expanded = (MutableState) this.first;
                androidx.compose.runtime.MutableFloatState rotation = (androidx.compose.runtime.MutableFloatState) this.second;
                // Toggles expanded first and then derives rotation from the new value: false to
                // true sets 180, true to false sets 0.
                expanded.setValue(Boolean.valueOf(!((Boolean) expanded.getValue()).booleanValue()));
                rotation.setFloatValue(((Boolean) expanded.getValue()).booleanValue() ? 180.0f : 0.0f);
                return unit;
            case 10:
                DismissibleDialog dialog = (DismissibleDialog) this.first;
                Function0 afterDismiss = (Function0) this.second;
                // Here the dialog is dismissed before the callback runs, while the panel branch
                // below runs its callback first.
                DismissibleDialog.dismiss(dialog);
                afterDismiss.invoke();
                return unit;
            case 11:
                Function0 beforeDismiss = (Function0) this.first;
                DismissiblePanel panel = (DismissiblePanel) this.second;
                beforeDismiss.invoke();
                DismissiblePanel.dismiss(panel);
                return unit;
            case 12:
                C3poHistoryItemMenuFragment fragment = (C3poHistoryItemMenuFragment) this.first;
                String threadId = (String) this.second;
                C3poHistoryItemMenuViewModel menuViewModel = (C3poHistoryItemMenuViewModel) fragment.viewModel.getValue();
                Job deleteJob = menuViewModel.deleteJob;
                // Any earlier delete job is cancelled before a new one is launched and stored, so
                // only the latest job stays tracked.
                if (deleteJob != null) {
                    deleteJob.cancel(null);
                }
                menuViewModel.deleteJob = BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(menuViewModel, threadId, null, (byte) 21));
                TranslateAnalytics tracker = menuViewModel.reporter.tracker;
                // The report carries the ucid and session id under the history_c3po_thread_delete
                // event.
                ArrayMap params = JsonHelper.newParams(tracker, 0);
                params.put("ucid", tracker.ucidProvider.getUcid());
                JsonHelper.putAndReport(params, "sid", TranslateApp.sessionId, "history_c3po_thread_delete", params);
                // Posts a result under the fragment's request key marking the item as removed,
                // then calls B0 on the fragment.
                io2.e0(fragment, "C3poHistoryItemMenuFragmentRequestKey", yqb.e(new Pair("REMOVE_C3PO_ITEM_RESULT", Boolean.TRUE)));
                fragment.B0();
                return unit;
            case 14:
                xgg workManager = (xgg) this.first;
                UUID uuid = (UUID) this.second;
                r7c database = workManager.c;
                // Wraps a cancel task for the UUID, hands it to database.q, then calls bgc.b with
                // the manager's b, c and e fields; the next branch does the same for a name
                // through jmg.F.
                cw cancelTask = new cw(workManager, uuid, (byte) 7);
                database.q(new s8a(cancelTask, (byte) 20));
                bgc.b(workManager.b, workManager.c, workManager.e);
                return unit;
            case 15:
                String name = (String) this.first;
                xgg workManager2 = (xgg) this.second;
                jmg.F(workManager2, name);
                bgc.b(workManager2.b, workManager2.c, workManager2.e);
                return unit;
            case 16:
                Boolean bool = (Boolean) ((Function1) this.first).invoke(((ValueSource) this.second).current());
                // Unboxing throws NullPointerException when the predicate returns null, so only a
                // non-null Boolean reaches the caller.
                bool.booleanValue();
                return bool;
            case 17:
                ObservableSource observableSource = (ObservableSource) this.first;
                SourceObserver sourceObserver = (SourceObserver) this.second;
                // Detaches one observer; branches 17 to 22 and 24 to 26 follow the same pattern
                // with different owner types.
                observableSource.observable.deleteObserver(sourceObserver);
                return unit;
            case 18:
                ObservableTracker observableTracker = (ObservableTracker) this.first;
                SourceObserver sourceObserver2 = (SourceObserver) this.second;
                observableTracker.observable.deleteObserver(sourceObserver2);
                return unit;
            case 19:
                ObservableTracker observableTracker2 = (ObservableTracker) this.first;
                SourceObserver sourceObserver3 = (SourceObserver) this.second;
                observableTracker2.observable.deleteObserver(sourceObserver3);
                return unit;
            case 20:
                ObservableTracker observableTracker3 = (ObservableTracker) this.first;
                SourceObserver sourceObserver4 = (SourceObserver) this.second;
                observableTracker3.observable.deleteObserver(sourceObserver4);
                return unit;
            case 21:
                CoroutineScope scope2 = (CoroutineScope) this.first;
                LoadRequest loadRequest = (LoadRequest) this.second;
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRequestTask(loadRequest, null, (byte) 0));
                return unit;
            case 22:
                ObservableController controller = (ObservableController) this.first;
                ControllerObserver controllerObserver = (ControllerObserver) this.second;
                controller.observable.deleteObserver(controllerObserver);
                return unit;
            case 23:
                wn2 tooling = (wn2) this.first;
                Object target = this.second;
                // Finds where target sits in the composer's slot table and returns the group info
                // path to it, with composer.E() appended, paired with composer.C.
                Composer composer = tooling.a;
                p1d slotTable = composer.c;
                o1d reader = slotTable.h();
                e7a location = null;
                // Finds the group or slot that holds the target object.
                try {
                    int groupCount = slotTable.b;
                    search:
                    for (int group = 0; group < groupCount; group++) {
                        // For a group with a node, the node is checked before its slots; a match,
                        // whether direct or through a pz6 wrapper's a field, records the group
                        // with no slot index.
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            if (node == target || ((node instanceof pz6) && ((pz6) node).a == target)) {
                                location = new e7a(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int slotStart = r1d.d(group, groups);
                        int nextGroup = group + 1;
                        // slotCount is index 4 of the next group's five-int record, or reader.e
                        // for the last group, minus this group's slot start; for example 14 minus
                        // 10 gives 4 slots to scan.
                        int slotCount = (nextGroup < reader.c ? groups[(nextGroup * 5) + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == target || ((slotValue instanceof pz6) && ((pz6) slotValue).a == target)) {
                                // A slot match records both group and slot, and the labelled break
                                // leaves both loops.
                                location = new e7a(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closing the reader in finally releases it even when a lookup throws.
                    reader.c();
                }
                List rootInfos;
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    o1d infoReader = slotTable.h();
                    ArrayList groupInfos;
                    try {
                        // A second reader builds the info path for the found location and is also
                        // closed in finally.
                        groupInfos = wl2.W(infoReader, groupIndex, slotIndex);
                    } finally {
                        infoReader.c();
                    }
                    // The found path comes first, followed by the entries from composer.E().
                    rootInfos = CollectionsKt.plus(groupInfos, (Iterable) composer.E());
                } else {
                    // With no match, the result falls back to CollectionsKt.emptyList() instead of searching further.
                    rootInfos = CollectionsKt.emptyList();
                }
                return new ul2(rootInfos, composer.C);
            case 24:
                ObservableModel observableModel = (ObservableModel) this.first;
                SourceObserver sourceObserver5 = (SourceObserver) this.second;
                observableModel.observable.deleteObserver(sourceObserver5);
                return unit;
            case 25:
                ObservableState observableState = (ObservableState) this.first;
                StateObserver stateObserver = (StateObserver) this.second;
                observableState.observable.deleteObserver(stateObserver);
                return unit;
            case 26:
                ValueHolder valueHolder = (ValueHolder) this.first;
                DataObserver dataObserver = (DataObserver) this.second;
                ((ObservableData) valueHolder.value).deleteObserver(dataObserver);
                return unit;
            case 27:
                HttpClientHolder clientHolder = (HttpClientHolder) this.first;
                k3c request = (k3c) this.second;
                // Runs the request through rrb with the holder's client and reads the whole body
                // into memory.
                w4c response = new rrb((OkHttpClient) clientHolder.client, request).e();
                y4c body = response.g;
                // A response without a body yields an empty array, so the pair never holds null
                // bytes.
                byte[] bytes = body != null ? body.o() : new byte[0];
                return new Pair(response, bytes);
            case 28:
                return new ex7(pv8.W(((vhe) this.first).l((tf8) ((Function0) this.second).invoke())));
            default:
                // Every variant not listed above lands here and forwards the event to the
                // dispatcher's listener.
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                DispatchedEvent event = (DispatchedEvent) this.second;
                dispatcher.listener.invoke(event);
                return unit;
        }
    }
}
