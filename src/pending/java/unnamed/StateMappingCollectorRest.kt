/*
 * Handles emitted values the same way StateMappingCollector does, by casting downstream and state
 * according to caseIndex. Kinds 0, 1, 2, 6 and 8 map each value and emit one result downstream.
 * Kind 7 and the else branch consume the value themselves and never emit. In kind 0, a failed
 * avatar load is reported but never stops the flow; it only leads to an empty holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap

import java.io.File
import java.util.ArrayList

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Split off StateMappingCollector: its kinds 0-2, 6-8 and those above 10, which need
 * classes that are in no file (the avatar's cursor holders, ViewPlacement, ContextSize and its
 * labels, BaseViewState2, EventFeed, ThemedContent and ContentTarget) or the pending
 * MessageDispatcher. Only the pending CoroutineTask2.kt builds one of them (kind 11). Same fields
 * and kind as StateMappingCollector.
 */
internal class StateMappingCollectorRest(
    private val downstream: Any?,
    private val state: Any?,
    private val caseIndex: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // map { }
                val ap = downstream as FlowCollector<Any?>
                val lk = value as AccountStatus
                val l = state as ViewHost
                val c1: SettingsHolder
                // Only signed-in accounts get a holder built from their own avatar and favourite
                // flag. Every other status emits the host's defaultState.
                if (lk is SignedInAccount) {
                    val fk = lk
                    val h = fk.note
                    var bitmap: Bitmap? = null
                    // Without a note no download is tried, and the holder falls back to EMPTY.
                    if (h != null) {
                        val b2 = l.avatarCache
                        val a3 = AppMetricaReporter
                        val b3 = b2.settings
                        try {
                            val c2 = b2.client
                            val cacheDir: File = b2.context.cacheDir
                            // The load runs inline in the collecting coroutine, so the emit waits
                            // for it.
                            bitmap = StreamParser(h, c2, cacheDir).call()
                        } catch (goa1: ServerException) {
                            val a4 = goa1.response
                            val tc: EventParams? = if (a4 != null) {
                                val integer = (a4 as HttpResponse2).statusCode
                                ValueSupplier3.paramsOf(Pair("code", integer))
                            } else null
                            a3.report("auth_avatar_response_error", "auth", "NETWORK", params = tc, url = h)
                        } catch (e: Throwable) {
                            a3.report("auth_avatar_caching_error", "auth", "LOCAL", url = h, error = e)
                        }
                    }
                    // bitmap is still null after either catch, so a failed load yields EMPTY
                    // rather than an error.
                    val hp: CursorHolder = if (bitmap != null) BitmapCursorHolder(BitmapImage(bitmap)) else EmptyCursorHolder.EMPTY
                    val f = fk.isFavorite
                    c1 = SettingsHolder(hp, f, true)
                } else {
                    c1 = l.defaultState
                }
                ap.emit(c1)
            }
            1 -> {
                val ap = downstream as FlowCollector<Any?>
                val s = value as String?
                val vg1 = if ((s != null && s.isNotEmpty()) || !(state as PanelState).alignBottom) ViewPlacement.ABOVE_DICT else ViewPlacement.BOTTOM
                ap.emit(vg1)
            }
            2 -> {
                val ap = downstream as FlowCollector<Any?>
                val wh = value as ContextSize
                val o2: ImmutableList<Any>
                // The choice goes by ordinal, so reordering ContextSize constants changes the
                // output. Ordinal 0 emits an empty list. Ordinals 1 to 3 emit three items that
                // share the same first element.
                when (wh.ordinal) {
                    0 -> o2 = persistentListOf()
                    1 -> o2 = persistentListOf(CharacterUtils2(2131952058), CharacterUtils3(2131952063), CharacterUtils3(2131952064))
                    2 -> o2 = persistentListOf(CharacterUtils2(2131952058), CharacterUtils3(2131952067), CharacterUtils3(2131952068))
                    3 -> o2 = persistentListOf(CharacterUtils2(2131952058), CharacterUtils3(2131952065), CharacterUtils3(2131952066))
                    else -> throw NoWhenBranchMatchedException()
                }
                ap.emit(o2)
            }
            6 -> {
                // map
                val ap = downstream as FlowCollector<Any?>
                val rja1 = value as UiEvent
                val vja = (state as MessageDispatcher).mapEvent(rja1)
                ap.emit(vja)
            }
            7 -> {
                val wy = value as Event4
                val z = wy is BaseViewState2
                val iz1 = downstream as StartupBlock
                // BaseViewState2 values are handled at once when the block is ready. Otherwise
                // they are queued in pendingEvents.
                if (z) {
                    if (iz1.isReady) {
                        iz1.handleState(wy as BaseViewState2)
                    } else {
                        iz1.pendingEvents.push(wy)
                    }
                } else {
                    val mz = state as CoroutineScope
                    var t = iz1.handler
                    // The handler is built at most once, from content and enabled, and invalidate
                    // runs before it is stored. Later events reuse it.
                    if (t == null) {
                        val p = iz1.enabled
                        val s = iz1.content
                        t = ThemedContentLambda(s, p)
                        StateFlowFactory.invalidate(iz1)
                        iz1.handler = t
                    }
                    t.handle(wy, mz)
                }
            }
            8 -> {
                // map each EventInfo through the delegate
                val ap = downstream as FlowCollector<Any?>
                val list0 = value as List<EventInfo>
                val b2 = (state as EventFeed).delegate
                // The list is presized to the input and keeps its order. An empty input emits an
                // empty list.
                val list = ArrayList<Any?>(list0.size)
                for (z in list0) {
                    list.add(b2.toItem(z))
                }
                ap.emit(list)
            }
            else -> {
                // This branch handles kind 11 and every other kind not matched above, including 3,
                // 4, 5 and 10. It binds the value and emits nothing downstream.
                val ns = value as ContentState
                (downstream as ThemedContent).bind(state as ContentTarget, ns)
            }
        }
    }
}
