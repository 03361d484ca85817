/*
 * A single-argument callback whose body is chosen by the byte kind set in the constructor, with
 * the two captured objects reinterpreted per kind. Kinds cover permission results, POST body
 * building, Compose drawing, semantics and lazy-list setup, drag deltas, database inserts,
 * coroutine launches and subscription cleanup. Every branch casts first, second and the argument
 * to the types that kind expects, so a caller must pair each kind with matching objects or a
 * ClassCastException follows. Most branches return Unit; kinds 13 and 14 return a Boolean, kind 27
 * a ChatEntry and kind 16 a CollectionAction.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.yandex.quark.utils.Disposable;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.translate.ui.activities.MainActivity;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import okhttp3.internal.Util;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchingLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Meaning depends on kind, for example the PermissionRequester for kind 2 or the request body
     * bytes for kind 20.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in invoke; a value not listed as a case falls into the default
     * subscriber-removal branch.
     */
    public final byte kind;

    public DispatchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 2: {
                MainActivity activity = (MainActivity) second;
                Map result = (Map) p1;
                PermissionRequester requester = (PermissionRequester) first;
                // Results are delivered only to the activity the requester is currently bound to;
                // results for another activity are dropped.
                if (requester.activity != activity) {
                    return Unit.INSTANCE;
                }
                PendingPermissions notEnabled = requester.pending;
                if (notEnabled == null) {
                    return Unit.INSTANCE;
                }
                // The pending request is cleared before its callback runs, so the same results
                // can't be delivered twice and requestNext starts from an empty slot.
                requester.pending = null;
                Iterable controls = (Iterable) notEnabled.permissions;
                List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(controls, 10));
                Iterator iterator = controls.iterator();
                while (iterator.hasNext()) {
                    Permission control = (Permission) iterator.next();
                    // Permissions outside the SUPPORTED set are always reported as not granted;
                    // supported ones take the value in the result map by name, or the requester's
                    // current state when the map has no entry.
                    boolean enabled = PermissionRequester.SUPPORTED.contains(control);
                    boolean isActive;
                    if (enabled) {
                        Boolean fromResult = (Boolean) result.get(control.getName());
                        isActive = fromResult != null ? fromResult.booleanValue() : requester.stateOf(control).granted;
                    } else {
                        isActive = false;
                    }
                    mapped.add(new PermissionResult(control, isActive, 2));
                }
                notEnabled.callback.onResult(mapped);
                // After reporting, the requester moves on to its next queued request.
                requester.requestNext();
                return Unit.INSTANCE;
            }
            case 20: {
                byte[] body = (byte[]) first;
                String contentType = (String) second;
                okhttp3.Request.Builder it = (okhttp3.Request.Builder) p1;
                Pattern mediaTypePattern = ContentType.PATTERN;
                ContentType mediaType = ComposerUpdater.parse(contentType);
                int size = body.length;
                int length = body.length;
                // Checks that offset 0 and count body.length fit inside the array; here both equal
                // the full length, so it passes for any array, including an empty one.
                Util.checkOffsetAndCount(length, 0L, size);
                // The whole byte array becomes the POST body, typed with the media type parsed
                // from the content-type string.
                it.method("POST", new ByteBody(mediaType, size, body));
                return Unit.INSTANCE;
            }
            case 17: {
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) first;
                Function0 onPassportEvent = (Function0) second;
                // The event reaches onEvent first, then the no-argument callback runs.
                onEvent.invoke((PassportEvent) p1);
                onPassportEvent.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                CollectionListViewModel viewModel = (CollectionListViewModel) first;
                ItemName name = (ItemName) second;
                androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) p1;
                return new CollectionAction(viewModel, name, (byte) 0);
            }
            case 22: {
                BiParamsBlock function = (BiParamsBlock) first;
                DataHolder data = (DataHolder) second;
                SizeInfo it = (SizeInfo) p1;
                // The data value is read at call time, so the function sees the latest value each
                // time a size arrives.
                Object value = data.value;
                function.invoke(value, it);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope owner = (CoroutineScope) first;
                HandlerSet handlers = (HandlerSet) second;
                EmittedValue it = (EmittedValue) p1;
                // Each emitted value starts a new coroutine in the owner scope with default start,
                // so emissions are handled concurrently rather than in order.
                BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupBlock(it, handlers, null, (byte) 15));
                return Unit.INSTANCE;
            }
            case 28: {
                TabSelection selection = (TabSelection) first;
                String key = (String) second;
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) p1;
                // The node is marked selected only when the selection's key equals this tab's key.
                SemanticsHelper.setSelected(it, Intrinsics.areEqual(selection.selectedKey, key));
                SemanticsHelper.setRole(it, 4);
                return Unit.INSTANCE;
            }
            case 23: {
                InitController controller = (InitController) first;
                InitOptions initOptions = (InitOptions) second;
                InitResult it = (InitResult) p1;
                InitController.initialize(controller, initOptions);
                return Unit.INSTANCE;
            }
            case 13: {
                TaskKey task = (TaskKey) first;
                BooleanRef last = (BooleanRef) second;
                // The Boolean ref is sticky: once any filter accepts the task it stays true, and
                // the return value is its negation. For filters answering no, yes, no the results
                // are true, false, false.
                boolean hit = ((EventFilter) p1).acceptsTask(task);
                if (!last.element && !hit) {
                    hit = false;
                } else {
                    hit = true;
                }
                last.element = hit;
                return Boolean.valueOf(!((BooleanRef) second).element);
            }
            case 14: {
                EventKey key = (EventKey) first;
                BooleanRef skip = (BooleanRef) second;
                // Same sticky logic as kind 13, but testing the event key instead of a task.
                boolean hit = ((EventFilter) p1).acceptsEvent(key);
                if (!skip.element && !hit) {
                    hit = false;
                } else {
                    hit = true;
                }
                skip.element = hit;
                return Boolean.valueOf(!((BooleanRef) second).element);
            }
            case 3: {
                DragNode state = (DragNode) first;
                DragScopeHolder orientationState = (DragScopeHolder) second;
                long pixels = ((DeltaEvent) p1).packed;
                Boolean isRtl = state.reverseDirection;
                boolean reverse;
                // With no explicit reverseDirection, the drag is reversed only in a right-to-left
                // layout on a horizontal orientation.
                if (isRtl == null) {
                    reverse = ComposableCache.requireNode(state).layoutDirection == LayoutDirection.Rtl && state.orientation == Orientation.Horizontal;
                } else {
                    reverse = isRtl;
                }
                // The packed offset is scaled by -1 when reversed, flipping the sign of both
                // components.
                long visibleDelta = reverse ? OffsetMath.scale(-1.0F, pixels) : OffsetMath.scale(1.0F, pixels);
                // One float is taken from the packed long: the low 32 bits for vertical
                // orientation, the high 32 bits otherwise, reinterpreted as float bits rather than
                // converted numerically.
                float reverseDeltaInt = Float.intBitsToFloat((int) (state.orientation == Orientation.Vertical ? visibleDelta & 0xFFFFFFFFL : visibleDelta >> 32));
                DragScopeHolder.dispatchDrag(orientationState, state.dragLogic.toDragDelta(reverseDeltaInt));
                return Unit.INSTANCE;
            }
            case 25: {
                DictionaryPreloader preloader = (DictionaryPreloader) first;
                String name = (String) second;
                boolean isPreloaded = (Boolean) p1;
                // Only a dictionary not yet preloaded is requested; when the result is empty or
                // the first item has no JSON, nothing is marked.
                if (!isPreloaded) {
                    DictionaryInfo item = (DictionaryInfo) CollectionsKt.firstOrNull(preloader.loader.preloadDictionaries(Collections.singletonList(name)).items);
                    JSONObject json = item == null ? null : item.json;
                    if (json != null) {
                        try {
                            json.put("preloaded", true);
                        } catch (JSONException e) {
                            // A JSONException is rethrown unchecked, because invoke can't declare
                            // checked exceptions.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) first;
                FocusManager helper = (FocusManager) second;
                String it = (String) p1;
                callback.invoke(it);
                // The text callback runs before the focus manager is configured.
                DefaultsHelper.configure(helper);
                return Unit.INSTANCE;
            }
            case 9: {
                OutlineState state = (OutlineState) first;
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) second;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope it = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;
                // Content is drawn first, so the outline is painted on top of it.
                it.drawContent();
                DrawCalls.drawOutline(it, state.outline, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                HighlightNode node = (HighlightNode) first;
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) second;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope it = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;
                it.drawContent();
                // The highlight rectangle covers the content only while the node is pressed or
                // focused.
                if (((Boolean) node.pressed.getValue()).booleanValue() || ((Boolean) node.focused.getValue()).booleanValue()) {
                    DrawCalls.drawRect(it, brush, 0L, 0L, 0.0F, null, 0, 126);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                DialogWriter writer = (DialogWriter) first;
                DialogModel model = (DialogModel) second;
                KeyValueStore it = (KeyValueStore) p1;
                writer.dao.insert(it, model);
                return Unit.INSTANCE;
            }
            case 1: {
                AnnotatedString text = (AnnotatedString) first;
                Function0 callback = (Function0) second;
                int result = (Integer) p1;
                // The clicked character offset serves as both range start and end, so only
                // FOLDER_NAME annotations covering that offset count; the callback fires when at
                // least one exists.
                TaggedRange range = (TaggedRange) CollectionsKt.firstOrNull(text.getStringAnnotations("FOLDER_NAME", result, result));
                if (range != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextValue2 value = (TextValue2) first;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) second;
                TextValue2 to = (TextValue2) p1;
                // The listener fires only when the new value differs from the captured one by
                // equals.
                if (!Intrinsics.areEqual(value, to)) {
                    listener.invoke(to);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((CompletableFuture) first).complete(((ResultMapper) second).map((DeserializeResult) p1));
                return Unit.INSTANCE;
            }
            case 10: {
                ImageSizer sizer = (ImageSizer) first;
                RegisteredHandler handler = (RegisteredHandler) second;
                Throwable it = (Throwable) p1;
                ((Table) sizer.target).unregister(handler);
                return Unit.INSTANCE;
            }
            case 27: {
                String expectedKey = (String) first;
                EntryRewriter rewriter = (EntryRewriter) second;
                ChatEntry initOptions = (ChatEntry) p1;
                // An entry whose key differs from the expected key is rebuilt with empty text,
                // keeping source, key, title, subtitle, header and type; the entry with the
                // matching key is returned unchanged.
                if (!initOptions.info.getKey().equals(expectedKey)) {
                    rewriter.getClass();
                    EventInfo info = initOptions.info;
                    boolean isRemoved = false;
                    EntryBuilder entry = EventInfo.toBuilder(info);
                    entry.source = info.getSource();
                    entry.key = info.getKey();
                    entry.title = info.getTitle();
                    entry.text = "";
                    entry.subtitle = info.getSubtitle();
                    EventInfo event = entry.build();
                    String type = initOptions.type;
                    String header = initOptions.header;
                    initOptions = new ChatEntry(event, header, type, null, isRemoved);
                }
                return initOptions;
            }
            case 5: {
                SubscriptionOwner owner = (SubscriptionOwner) first;
                SuspendedCall job = (SuspendedCall) second;
                ConsumedItem it = (ConsumedItem) p1;
                Unit result = Unit.INSTANCE;
                // The subscription is disposed and cleared, then the waiting continuation is
                // resumed with Unit and cleared; clearing both means a second call does nothing.
                Disposable disposable = owner.subscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                owner.subscription = null;
                ChallengeSource continuation = job.continuation;
                if (continuation != null) {
                    continuation.resume(result);
                }
                job.continuation = null;
                return Unit.INSTANCE;
            }
            case 12: {
                List items = (List) first;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) second;
                androidx.compose.foundation.lazy.LazyListScope builder = (androidx.compose.foundation.lazy.LazyListScope) p1;
                SwitchingComposableLambda leftSpace = new SwitchingComposableLambda((byte) 13);
                // The list is framed by a left_space item, one item per list element with key,
                // type and content lambdas, then a right_space item.
                LazyListBuilder.itemDefault(builder, "left_space", new ComposableLambdaImpl(-922330677, true, leftSpace), 2);
                FrameCallbackFactory keyFactory = new FrameCallbackFactory((byte) 23);
                int size = items.size();
                ListItemLambda itemKey = new ListItemLambda(keyFactory, items);
                ListItemLambda itemType = new ListItemLambda(items, (byte) 3);
                ItemContentLambda itemContent = new ItemContentLambda(items, onItemClick, (byte) 0);
                builder.items(size, itemKey, itemType, new ComposableLambdaImpl(802480018, true, itemContent));
                SwitchingComposableLambda rightSpace = new SwitchingComposableLambda((byte) 14);
                LazyListBuilder.itemDefault(builder, "right_space", new ComposableLambdaImpl(675904500, true, rightSpace), 2);
                return Unit.INSTANCE;
            }
            case 24: {
                DialogItemWriter writer = (DialogItemWriter) first;
                List items = (List) second;
                KeyValueStore connection = (KeyValueStore) p1;
                DialogItemAdapter dialogItemDao = writer.dialogItemDao;
                List itemList = items;
                // A null list inserts nothing and prepares no statement.
                if (itemList != null) {
                    SqlStatement statement = connection.prepareStatement("INSERT OR ABORT INTO `DialogItem` (`id`,`type`,`text`,`translation`,`recognitionLang`,`translationLang`) VALUES (nullif(?, 0),?,?,?,?,?)");
                    try {
                        Iterator iterator = itemList.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            Object item = iterator.next();
                            if (item != null) {
                                // One prepared statement is reused for every non-null item: bind,
                                // step to run the insert, then reset before the next bind.
                                dialogItemDao.bind(statement, item);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // On failure the statement is closed with the error attached and the
                            // error propagates; on success it is closed after the loop.
                            ClipUtils.closeFinally(statement, error);
                        }
                    }
                    ClipUtils.closeFinally(statement, null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeDialogFragment3 fragment = (ComposeDialogFragment3) first;
                State visibleState = (State) second;
                boolean isVisible = (Boolean) visibleState.getValue();
                DialogViewModel viewModel = fragment.getViewModel();
                // The view model's visibility flag is set to the opposite of the observed visible
                // state.
                Analytics.setFlag(!isVisible, viewModel.visibility, null);
                return Unit.INSTANCE;
            }
            case 26:
                throw new IllegalStateException("DispatchingLambda kind " + this.kind + " waits in DispatchingLambdaRest");
            default: {
                SharedFlowEmitter emitter = (SharedFlowEmitter) first;
                SubscriberSlot slot = (SubscriberSlot) second;
                Throwable it = (Throwable) p1;
                // On completion with a throwable, the subscriber slot is removed from the emitter.
                emitter.remove(slot);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
