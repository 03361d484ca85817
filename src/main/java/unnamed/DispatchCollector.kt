/*
 * Routes values from many unrelated flows through one FlowCollector class, where the constructor's
 * `mode` byte picks a branch in `emit` and fixes how `target`, `sourceProbe` and each incoming
 * value are cast. Most branches turn the value into something new and pass it on to a downstream
 * FlowCollector held in `target` or `sourceProbe`. Others update shared state in place, such as a
 * Ref, a map, an interaction list or an animation, without emitting. Each mode assumes `target`
 * and `sourceProbe` were built with the types it casts to, so a mismatched pairing fails with a
 * ClassCastException on the first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.squareup.wire.Message
import com.yandex.quark.utils.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAliceChatCapability
import ru.yandex.translate.core.TranslateApp
import java.util.Collections
import com.yandex.passport.common.account.Account2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.focus.FocusRequester
// mode 15's native capability filter
import unnamed.dcparts.NativeCapabilityFilter
import unnamed.collectparts.WrappedCall
import unnamed.collectparts.DivHost
import unnamed.collectparts.HostProvider
import unnamed.collectparts.BoundDivItem
import unnamed.collectparts.PersistedValueStore
import unnamed.collectparts.PendingResultImpl
import unnamed.collectparts.SuspendTask5
import unnamed.collectparts.CollectionViewModel
import unnamed.collectparts.FlexLayoutManager
import unnamed.collectparts.PublicationsController
import unnamed.collectparts.CursorHolder
import unnamed.collectparts.DispatcherHolder
import unnamed.collectparts.ChannelHolder
import unnamed.collectparts.CachedEntry
import unnamed.collectparts.StringMatching
import unnamed.collectparts.ServiceHub
import unnamed.collectparts.DisposableGroup
import unnamed.collectparts.ImageSpanBinder
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import android.database.Cursor
import androidx.collection.ArrayMap
import kotlinx.coroutines.flow.MutableSharedFlow

// One collector class shared by many flows; `mode` selects what an emitted value does.
@Suppress("UNCHECKED_CAST")
class DispatchCollector(
    val target: Any?,
    val sourceProbe: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a mode 1 collector with the downstream collector as `target` and the logger as
     * `sourceProbe`, which is the pairing mode 1 casts back.
     */
    constructor(collector: FlowCollector<Any?>, provider: ChatCapabilitySource, logger: Logger3) : this(
        target = collector,
        sourceProbe = logger,
        mode = 1,
    )

    // Emits START the first time a positive count arrives.
    suspend fun startOnce(count: Int) {
        // Zero and negative counts are ignored. The first positive count sets the shared flag and
        // emits START, and later positive counts do nothing while the flag stays true. For
        // example, counts 0, 3, 5 emit START once, on the 3.
        if (count > 0) {
            val flag = target as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                val collector = sourceProbe as FlowCollector<Any?>
                collector.emit(LaunchStage.START)
            }
        }
    }

    /**
     * Each branch casts `value`, `target` and `sourceProbe` to the types that mode expects. A
     * value of the wrong type throws instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // The incoming value is ignored. The analytics report and scheduler run only on the
            // first emission that finds the shared flag false, but the launch mark is tracked on
            // every emission.
            0 -> {
                val token = sourceProbe as AbtLaunchTask
                val flag = target as Ref.BooleanRef
                if (!flag.element) {
                    flag.element = true
                    val identity = token.environment.identity
                    val params = ArrayMap<String, Any?>(0)
                    params.put("ucid", identity.ucidProvider.ucid())
                    TranslateAnalytics.reportEvent(
                        params,
                        "sid",
                        TranslateApp.sessionId,
                        "experiments_load_on_app_launched",
                        params,
                    )
                    TaskScheduling.schedule(token.scheduler, "AbtSchedulerTask")
                }
                token.launchTracker.track(LaunchMark(0))
            }

            // Turns a chat capability state into DialogContextFound or DialogContextMissing and
            // emits exactly one result per incoming state.
            1 -> {
                val token = sourceProbe as Logger3
                val collector = target as FlowCollector<Any?>
                val state = value as ChatCapabilityState
                // Missing is the default, so every path except a successful decode emits
                // DialogContextMissing. Absent contexts and failures are logged first; an
                // unavailable capability is not logged.
                var resolved: Any? = DialogContextMissing
                if (state is CapabilityAvailable) {
                    val resultState = (state.value as TAliceChatCapability).state
                    val activeChatDialogContext: Message<*, *>? = resultState?.activeChatDialogContext
                    if (activeChatDialogContext != null) {
                        // The active context is re-encoded to bytes and decoded with the
                        // ChatDialogContext adapter, which converts the capability's message into
                        // this module's own message type.
                        val decoded = ProtoDecoding.decode(ChatDialogContext.ADAPTER, activeChatDialogContext.encode())
                        val mapped: DecodeOutcome = when (decoded) {
                            is DecodeSuccess -> DecodeSuccess(
                                ProtoDialogContextPayload(decoded.value as ChatDialogContext)
                            )
                            is DecodeFailure -> DecodeFailure(
                                ContextError((decoded.error as DecodeError).message)
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        when (mapped) {
                            is DecodeSuccess -> resolved = DialogContextFound(mapped.value as DialogContextPayload)
                            is DecodeFailure -> token.error(
                                "ActiveChatDialogContextProvider",
                                "Failed to get dialog context: ".plus((mapped.error as ContextError).message),
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        token.warn(
                            "ActiveChatDialogContextProvider",
                            "No dialog context in capability state",
                        )
                    }
                } else if (state is CapabilityError) {
                    token.error(
                        "ActiveChatDialogContextProvider",
                        "Failed to get dialog context: " + state.error,
                    )
                } else if (state != CapabilityUnavailable) {
                    // A state that is none of available, error or unavailable throws rather than
                    // emitting.
                    throw NoWhenBranchMatchedException()
                }
                collector.emit(resolved)
            }

            2 -> {
                // Forwards each update event to the dispatcher along with the source held in
                // `sourceProbe`, and emits nothing downstream.
                val wrapper = sourceProbe as UpdateSource
                val dispatcher = target as UpdateDispatcher
                dispatcher.dispatch(wrapper, value as UpdateEvent)
            }

            3 -> {
                throw IllegalStateException("DispatchCollector mode 3 waits in DispatchCollectorRest")
            }

            4 -> {
                // Emits the value stored under the source's key for every preferences snapshot. A
                // missing key yields null, so absent and removed keys look the same downstream.
                val wrapper = value as Preferences
                val context = sourceProbe as PreferenceFlowSource
                val collector = target as FlowCollector<Any?>
                collector.emit(wrapper[context.key])
            }

            // The pair is read as (query text, boolean marker). The collector suspends until
            // QueryBlock finishes on the runner's dispatcher, so queries are handled one at a time
            // in arrival order.
            5 -> {
                val ratio = sourceProbe as OwnerState
                val fn = target as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                val runner = ratio.queryRunner
                val input = pair.first as CharSequence
                val marker = pair.second as Boolean
                val x1 = withContext(runner.dispatcher, QueryBlock(runner, input, marker, null))
                fn.emit(x1)
            }

            6 -> {
                val collector = target as FlowCollector<Any?>
                // False always gives HIDE. True emits whatever mode the view model currently
                // reports.
                val result = if (!(value as Boolean)) {
                    VisibilityMode.HIDE
                } else {
                    (sourceProbe as CollectionViewModel).shownMode
                }
                collector.emit(result)
            }

            7 -> {
                // The incoming value is ignored, and each emission pushes the layout manager's
                // current power state into the wrapped call.
                val call = sourceProbe as FlexLayoutManager
                val descriptor = target as WrappedCall
                descriptor.update(call.powerState())
            }

            8 -> {
                val collector = target as FlowCollector<Any?>
                val descriptors = value as List<*>
                val source = sourceProbe as PublicationsController
                // With no activity component, or with a provider that returns no host, an empty
                // list is emitted instead of skipping the emission. The "Activity is not set." log
                // is printed only when DivLog allows level 1.
                val component = source.activityHolder.component
                var host: DivHost? = null
                if (component == null) {
                    if (DivLog.isEnabled(1)) {
                        DivLog.print(6, "DivPro", "Activity is not set.")
                    }
                } else {
                    host = (component.hostProvider as HostProvider).get() as DivHost?
                }
                val items: List<Any?> = if (host != null) {
                    // Each descriptor is bound to the same host, so the output list has the same
                    // size and order as the input.
                    descriptors.map { descriptor -> BoundDivItem(descriptor as DivItem, host) }
                } else {
                    emptyList()
                }
                collector.emit(items)
            }

            // Passes values through unchanged. If the downstream emit throws, the error is stored
            // in the shared ref before it is rethrown, so the ref's holder can tell that the
            // downstream failed.
            9 -> {
                val flow = target as FlowCollector<Any?>
                try {
                    flow.emit(value)
                } catch (error: Throwable) {
                    val flag = sourceProbe as Ref.ObjectRef<Any?>
                    flag.element = error
                    throw error
                }
            }

            // Acts as take-while: values pass until the first one the predicate rejects. That
            // value is not emitted, and the flow is aborted with an exception that carries this
            // collector, so the catching code can recognise its own abort.
            10 -> {
                val scope = sourceProbe as FlowCollector<Any?>
                val predicate = target as suspend (Any?) -> Boolean
                if (!predicate(value)) throw AbortFlowException(this)
                scope.emit(value)
            }

            // Maps every cursor row to an entry, in cursor order. An empty cursor emits an empty
            // list. A null current row makes requireNotNull throw.
            11 -> {
                val fn = target as FlowCollector<Any?>
                val tracker = value as Cursor
                val rows = ArrayList<Any?>()
                var descriptors: List<Any?> = emptyList()
                try {
                    if (tracker.moveToFirst()) {
                        do {
                            val descriptor = requireNotNull((tracker as CursorHolder).current())
                            rows.add((sourceProbe as DispatcherHolder).map(descriptor as EventInfo))
                        } while (tracker.moveToNext())
                        descriptors = rows
                    }
                } finally {
                    // The cursor is closed even if mapping throws, and it is closed before the
                    // list is emitted, so downstream code never sees an open cursor.
                    tracker.close()
                }
                fn.emit(descriptors)
            }

            // Keeps a list of active interactions. Each end event removes the start event it
            // refers to, so the list holds only hovers, focuses and presses that are still in
            // progress.
            12 -> {
                val holder = sourceProbe as ChannelHolder
                val results = target as InteractionList
                when (val event = value as Interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> results.add(event)
                    is HoverInteraction.Exit -> results.remove(event.enter)
                    is FocusInteraction.Unfocus -> results.remove(event.focus)
                    is PressInteraction.Release -> results.remove(event.press)
                    is PressInteraction.Cancel -> results.remove(event.press)
                    else -> Unit
                }
                // The bitmask is rebuilt from the whole list on every event: focus is 1, hover 2
                // and press 4. For example, an active hover plus an active press gives 2 or 4 = 6,
                // and releasing the press brings it back to 2.
                val elementData = results.items
                var netKey = 0
                for (index in 0 until results.size) {
                    when (elementData[index] as Interaction) {
                        is HoverInteraction.Enter -> netKey = netKey or 2
                        is FocusInteraction.Focus -> netKey = netKey or 1
                        is PressInteraction.Press -> netKey = netKey or 4
                        else -> Unit
                    }
                }
                holder.counter.update(netKey)
            }

            // A null string emits null. Any failure while decoding the cached entry is caught by
            // runCatching and also emits null, so a corrupt entry reads like a missing one.
            13 -> {
                val flow = target as FlowCollector<Any?>
                val entry = value as String?
                val result = entry?.let { source ->
                    val descriptor = sourceProbe as PersistedValueStore
                    runCatching {
                        descriptor.json.decodeFromString(CachedEntry.serializer(), source)
                    }.getOrNull()?.value
                }
                flow.emit(result)
            }

            // Collects every configured name that matches at least one incoming bucket. The set
            // keeps a name once even when several buckets match it.
            14 -> {
                val flow = target as FlowCollector<Any?>
                val buckets = value as Set<*>
                val matched = buildSet {
                    for (item in sourceProbe as Array<String>) {
                        for (bucket in buckets) {
                            if (StringMatching.matches(item, bucket as String, true)) {
                                add(item)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                // An empty match set emits nothing at all, so downstream only hears about
                // non-empty matches.
                if (matched != null) {
                    flow.emit(matched)
                }
            }

            // Drops every capability whose id is in the filter's blocked ids and logs each one it
            // drops. The remaining capabilities are emitted as a set, even when that set is empty.
            15 -> {
                val collector = target as FlowCollector<Any?>
                val result = value as Set<*>
                val provider = sourceProbe as NativeCapabilityFilter
                val request = result.filter { descriptor ->
                    descriptor as NativeCapability
                    if ((provider.filter as CapabilityFilter).blockedIds.contains(descriptor.id)) {
                        (provider.logger as Logger3).info(
                            "NativeCapabilityFilter",
                            "Filtered out Native Capability: ${descriptor.id}",
                        )
                        false
                    } else {
                        true
                    }
                }.toSet()
                collector.emit(request)
            }

            // Maps each raw record through the source's mapper and emits the result, one output
            // per input.
            16 -> {
                val fn = target as FlowCollector<Any?>
                val nextValue = value as RawRecord
                val helper = (sourceProbe as RecordsSource).mapper.map(nextValue)
                fn.emit(helper)
            }

            // Pairs each sync update with its source and emits the pair.
            17 -> {
                val scope = target as FlowCollector<Any?>
                val refresh = value as SyncUpdate
                val builder = sourceProbe as SyncSource
                scope.emit(SyncPair2(builder, refresh))
            }

            // Reconciles the map with the incoming set. Keys that are no longer present are
            // removed and their disposable is disposed. New keys are registered with the hub and
            // given a DisposableGroup. Keys in both are left alone. For example, with map keys {a,
            // b} and input {b, c}, a is disposed and c is added.
            18 -> {
                val input = value as Set<Any?>
                val validator = sourceProbe as ServiceHub
                val fn = target as LinkedHashMap<Any?, Any?>
                // `minus` builds a new set first, so removing entries from the map inside this
                // loop does not disturb the iteration.
                for (key in fn.keys - input) {
                    (fn.remove(key) as Disposable?)?.dispose()
                }
                for (key in input - fn.keys) {
                    key as NativeCapability
                    validator.register(CapabilityAdded(key))
                    fn[key] = DisposableGroup(validator, key)
                }
            }

            // Both completion and cancellation configure the focus manager. Only completion also
            // completes the pending result, and only when one is present.
            19 -> {
                val cleaner = target as androidx.compose.ui.focus.FocusManager
                when (value as SyncOutcome) {
                    SyncCompleted -> {
                        DefaultsHelper.configure(cleaner)
                        (sourceProbe as PendingResult?)?.let { (it as PendingResultImpl).complete() }
                    }
                    SyncCancelled -> DefaultsHelper.configure(cleaner)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // For example, moving from (0, 10) to (0, 20) launches an animation, while moving from
            // (0, 10) to (5, 10), or to or from an unspecified offset, snaps right away.
            20 -> {
                val descriptor = value as Offset
                val store = target as AnimationController
                val alpha = store.currentValue as Offset
                // Only a change of the vertical position is animated; anything else snaps.
                if (alpha.isSpecified && descriptor.isSpecified && alpha.y != descriptor.y) {
                    val scope = sourceProbe as CoroutineScope
                    // The animation runs in its own coroutine, so this collector does not wait for
                    // it before taking the next offset.
                    scope.launch(block = OffsetUpdateBlock(2, descriptor.packedValue, null, store))
                } else {
                    store.snapTo(descriptor)
                }
            }

            // The incoming value is ignored, and each emission asks for focus together with the
            // software keyboard.
            21 -> {
                val callback = target as FocusRequester
                val payload = sourceProbe as androidx.compose.ui.platform.SoftwareKeyboardController
                KeyboardFocus.requestWithKeyboard(callback, payload)
            }

            22 -> {
                // Any Number is narrowed with toInt before the start check, so 2.7 counts as 2 and
                // a Long beyond the Int range wraps.
                val nextValue = (value as Number).toInt()
                startOnce(nextValue)
            }

            23 -> {
                throw IllegalStateException("DispatchCollector mode 23 waits in DispatchCollectorRest")
            }

            // A null map emits nothing. A map without "test_buckets" sends the missing-buckets
            // error to the shared flow instead of emitting.
            24 -> {
                val message = sourceProbe as MutableSharedFlow<Any?>
                val collector = target as FlowCollector<Any?>
                val rootElement = value as Map<*, *>?
                if (rootElement != null) {
                    val payload = rootElement["test_buckets"] as String?
                    if (payload == null) {
                        message.send(CoreErrors.testBucketsMissing)
                    } else {
                        val chunk = try {
                            // The payload must itself be a JSON string literal. For example, the
                            // text "\"a,b\"" (with the quotes) decodes to a,b, while an unquoted
                            // a,b fails.
                            Json.decodeFromString(String.serializer(), payload)
                        } catch (error: SerializationException) {
                            message.send(
                                CoreError(
                                    "Core.TestIdsConfigError",
                                    Collections.singletonMap("error", error.localizedMessage ?: ""),
                                    false,
                                )
                            )
                            // After a decode failure the error is sent with the exception's
                            // message, or an empty string if there is none, and nothing is emitted
                            // for this value.
                            return
                        }
                        collector.emit(chunk)
                    }
                }
            }

            // Follows the same rule as mode 20, but reads and snaps the animation held by the
            // host, and the launched update receives the host.
            25 -> {
                val state = value as Offset
                val store = target as OffsetAnimationHost
                val animation = store.animation
                val baseline = animation.currentValue as Offset
                // Only a change of the vertical position is animated; anything else snaps.
                if (baseline.isSpecified && state.isSpecified && baseline.y != state.y) {
                    val scope = sourceProbe as CoroutineScope
                    scope.launch(block = OffsetUpdateBlock(3, state.packedValue, null, store))
                } else {
                    animation.snapTo(state)
                }
            }

            27 -> {
                val payload = value as Preferences
                val renderer = sourceProbe as FeatureFlags
                val fn = target as FlowCollector<Any?>
                // A missing or null flag is read as false, so downstream always gets a Boolean.
                val flag = (payload[renderer.enabledKey] as Boolean?) ?: false
                fn.emit(flag)
            }

            28 -> {
                // Null values are skipped. A non-null value is stored in the shared ref before the
                // translation actions are saved through that ref.
                val result = value as EventInfo?
                if (result != null) {
                    val flag = target as Ref.ObjectRef<Any?>
                    flag.element = result
                    SuspendTask5.saveTranslationActions(flag, sourceProbe as ImageSpanBinder)
                }
            }

            else -> {
                // Any mode not matched above reaches this branch.
                val callback = target as FlowCollector<Any?>
                val spec = value as FilterSpec
                // A request model is built only for specs that are not handled and have a retry
                // count of 0, using the currently selected collection id. Otherwise null is
                // emitted, so a spec with retry count 1 always yields null.
                val requestModel = if (!spec.handled && spec.retryCount == 0) {
                    val status = (sourceProbe as ImageSpanBinder).clock as ListController
                    val options = status.getSelectedCollectionId()
                    val fastClass = spec.text
                    val to = spec.to
                    val from = spec.from
                    val resultState = spec.resultState as? TranslationResultState
                    CommonUtils2.buildRequestModel(fastClass, to, from, resultState, options)
                } else {
                    null
                }
                callback.emit(requestModel)
            }
        }
    }
}
