/*
 * Implements one FlowCollector whose emit runs one of several unrelated behaviours, chosen by the
 * kind byte, with the untyped target, source and extra fields cast to whatever that branch needs.
 * Kinds 0 to 10 handle launch states, a toggle, combining with an atomic reference, counted
 * forwarding, a running accumulation, active and inactive mapping, list grouping, load results,
 * keyed disposables, a press indicator and translator events. Any other kind, including the 11 set
 * by the secondary constructor, hands the value to ContextSwitching.runUndispatched. A collector
 * built with field types that don't match its kind fails with ClassCastException on its first
 * emission. The translator branch writes uiState through compareAndSet retry loops, so an update
 * that races with another write is rebuilt from the fresh state.
 */
package unnamed

import android.view.View
import com.yandex.quark.utils.Disposable
import java.util.LinkedHashMap
import java.util.StringTokenizer
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.flowc.ActiveFlag
import unnamed.flowc.ActiveState
import unnamed.flowc.CancelledEvent
import unnamed.flowc.Detecting
import unnamed.flowc.FlowLimits
import unnamed.flowc.HintReceived
import unnamed.flowc.HistoryEntry
import unnamed.flowc.HostTask
import unnamed.flowc.InactiveState
import unnamed.flowc.IndicatorHidden
import unnamed.flowc.IndicatorShown
import unnamed.flowc.IntCounter
import unnamed.flowc.ItemBinder
import unnamed.flowc.ItemGrouper
import unnamed.flowc.LanguageChanged
import unnamed.flowc.LastTranslation
import unnamed.flowc.LaunchCancelled
import unnamed.flowc.LaunchHost
import unnamed.flowc.LaunchPending
import unnamed.flowc.LaunchReady
import unnamed.flowc.LaunchState
import unnamed.flowc.ListHelpers
import unnamed.flowc.ListSettings
import unnamed.flowc.ListViewModel
import unnamed.flowc.LoadContext
import unnamed.flowc.LoadController
import unnamed.flowc.LoadFailure
import unnamed.flowc.LoadRequest
import unnamed.flowc.LoadResult
import unnamed.flowc.LoadSuccess
import unnamed.flowc.MatcherState
import unnamed.flowc.NoOpDisposable
import unnamed.flowc.NoResult
import unnamed.flowc.NoticeReceived
import unnamed.flowc.PressCancelled
import unnamed.flowc.PressEvent
import unnamed.flowc.PressHeld
import unnamed.flowc.PressInterrupted
import unnamed.flowc.PressMoved
import unnamed.flowc.PressReleased
import unnamed.flowc.PressStarted
import unnamed.flowc.ScreenState
import unnamed.flowc.SelectionState
import unnamed.flowc.SetOps
import unnamed.flowc.ShownEvent
import unnamed.flowc.SourceRestored
import unnamed.flowc.SourceText
import unnamed.flowc.Stamp
import unnamed.flowc.StateConfig
import unnamed.flowc.StateSource
import unnamed.flowc.SuspendCombiner
import unnamed.flowc.ToggleState
import unnamed.flowc.Translated
import unnamed.flowc.Translating
import unnamed.flowc.TranslationFinished
import unnamed.flowc.TranslatorClosed
import unnamed.flowc.TranslatorEvent
import unnamed.flowc.TranslatorModel
import unnamed.flowc.TranslatorUiState
import unnamed.flowc.ValueHolder
import unnamed.flowcombine.ContextSwitching
import unnamed.flowcombine.SuspendTask5

class SwitchingCollector(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Byte, // selects which branch of emit runs
) : FlowCollector<Any?> {

    /**
     * Folds the context from 0 with ConfigurationUtil.countElements and keeps that result as
     * source. The downstream flow is wrapped in a SuspendTask5 for the fallback branch of emit.
     */
    constructor(flow: FlowCollector<Any?>, context: CoroutineContext) : this(
        target = context,
        source = context.fold(0, ConfigurationUtil.countElements),
        extra = SuspendTask5(18, null, flow),
        kind = 11
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val state = value as LaunchState
                val host = this.target as LaunchHost
                val view = this.source as View
                val fragmentId = this.extra as Long

                // Nothing happens once awaitingLaunch is false, so after a ready or cancelled
                // state has cleared it, later states are ignored.
                if (host.awaitingLaunch) {
                    if (state is LaunchReady) {
                        // A ready state that was already handled leaves the host waiting, so a
                        // later unhandled ready state can still show the view.
                        if (!state.handled) {
                            host.awaitingLaunch = false
                            host.launchArgs?.remove("launch_request_id")
                            host.launchTracker.report(fragmentId, ShownEvent)
                            view.visibility = View.VISIBLE
                        }
                    } else if (state == LaunchCancelled) {
                        // Cancellation clears the waiting flag and reports a CancelledEvent for
                        // the same fragment id. It then schedules a HostTask on the host instead
                        // of showing the view.
                        host.awaitingLaunch = false
                        val skipLaunch = host.launchTracker
                        val launchUrl = CancelledEvent(fragmentId)
                        skipLaunch.report(fragmentId, launchUrl)
                        val nextSkippedAction = HostTask(host, 2)
                        host.schedule(nextSkippedAction)
                    } else if (state != LaunchPending) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                val my = value as Boolean
                val would = this.source as SelectionState
                val would1 = this.target as ToggleState
                // The toggle becomes true only when the value is true and the matcher's function
                // returns true for the selection's current value and its anchor. A false value
                // skips the call. A non-Boolean return fails the cast.
                val set = if (my) {
                    val hw = this.extra as MatcherState
                    val call = hw.value as Function2<Any?, Any?, Any?>
                    call.invoke(would.current(), would.anchor.getValue()) as Boolean
                } else {
                    false
                }
                would1.setValue(set)
            }

            2 -> {
                val combiner = this.extra as SuspendCombiner
                val atomic = this.target as AtomicReference<*>
                // Values are dropped without emitting while the atomic reference is still null.
                // Once it holds something, each value is combined with that stored value, with the
                // incoming value passed first.
                val old = atomic.get() ?: return
                val apply = this.source as FlowCollector<Any?>
                val next = combiner.combine(value, old as Any?)
                apply.emit(next)
            }

            3 -> {
                // forwards the value while the counter stays below the limit, otherwise emits it and stops the flow
                val apply1 = this.source as FlowCollector<Any?>
                val shared = this.target as IntCounter
                val shrink = shared.count
                shared.count = shrink + 1
                // The comparison is made after the increment, so a counter starting at 0 sends
                // even the first value to emitThenStop. A counter starting at -2 forwards two
                // values (count -1, then 0), and the third (count 1) goes to emitThenStop.
                val converged = shared.count < 1
                if (converged) {
                    apply1.emit(value)
                } else {
                    val set1 = this.extra
                    FlowLimits.emitThenStop(apply1, value, set1)
                }
            }

            4 -> {
                val updates = this.target as ValueHolder
                val deduced = this.source as SuspendCombiner
                // Accumulates across emissions: the holder's current value is combined with the
                // new one, stored back, and the stored result is emitted. For example, with an
                // adding combiner, a holder at 0 and values 2 then 3 emit 2 then 5.
                val piece = updates.value
                updates.value = deduced.combine(piece, value)
                val applyres = this.extra as FlowCollector<Any?>
                applyres.emit(updates.value)
            }

            5 -> {
                val apply2 = this.target as FlowCollector<Any?>
                val boolean = value as Boolean
                val would2 = this.source as StateSource
                val autoextract = this.extra as StateConfig
                // ActiveState wrapping the source's item is emitted only when the value is true
                // and the config is not disabled. Every other combination emits InactiveState.
                val snap: Any? = if (boolean) {
                    if (!autoextract.disabled) ActiveState(would2.item) else InactiveState
                } else InactiveState
                apply2.emit(snap)
            }

            6 -> {
                val apply3 = this.target as FlowCollector<Any?>
                val list = value as List<*>
                val partition = this.source as ItemGrouper
                val getwishitem = this.extra as ListViewModel

                val items = ListHelpers.copyToList(list as Iterable<*>)
                val amap = items
                // The sort direction is read from the settings store on every emission, so a
                // change takes effect with the next list. When ascending is false, the grouper is
                // asked for reversed order.
                val reversed = !(getwishitem.settingsStore.state.value as ListSettings).ascending
                val makeMap = partition.group(amap, reversed)
                apply3.emit(makeMap)
            }

            7 -> {
                val out = this.target as FlowCollector<Any?>
                val cust4 = value as LoadResult<*>?
                if (cust4 != null) {
                    out.emit(cust4)
                } else {
                    val vo1 = this.source as LoadController
                    val custContext = this.extra as LoadRequest
                    vo1.release(custContext)
                }
            }

            8 -> {
                // disposes the entries of keys that are gone, then binds the newly added keys
                val masterKeys = value as Set<*>
                val snapshot = this.target as LinkedHashMap<Any?, Disposable?>
                val iterable = snapshot.keys
                val difference = SetOps.difference(iterable, masterKeys)
                difference.forEach {
                    val remove = snapshot.remove(it)
                    remove?.dispose()
                }
                // This difference is taken after the removals, so it yields exactly the incoming
                // keys that are not yet bound, and keys present in both sets keep their existing
                // disposable. For example, a map with a and b receiving the set b, c disposes a,
                // keeps b and binds c.
                val set5 = SetOps.difference(masterKeys, snapshot.keys)
                set5.forEach { key ->
                    val cont = key as ItemKey
                    val builder = this.source as ItemBinder
                    val refreshData = this.extra as LoadContext
                    val cls = builder.loader.load(refreshData, cont)
                    // A failed load still stores NoOpDisposable, so the key counts as bound and is
                    // not loaded again on the next emission while it stays in the set.
                    val acquire = when (cls) {
                        is LoadSuccess -> cls.value
                        is LoadFailure -> NoOpDisposable
                        else -> throw NoWhenBranchMatchedException()
                    }
                    snapshot[key] = acquire as Disposable
                }
            }

            9 -> {
                // The shown indicator from extra is emitted only for a press start, or for a move
                // or hold while the flag is active. Every other event emits IndicatorHidden
                // instead.
                var emitted: Any? = this.extra as IndicatorShown
                val previousImpression = IndicatorHidden
                val set7 = this.source as ActiveFlag
                val output = this.target as FlowCollector<Any?>
                val cls1 = value as PressEvent
                when (cls1) {
                    is PressStarted -> {
                        set7.active = true
                    }

                    is PressCancelled, is PressReleased -> {
                        set7.active = false
                        emitted = previousImpression
                    }

                    is PressInterrupted -> {
                        // An interruption hides the indicator but leaves the active flag set, so a
                        // following move or hold shows it again.
                        emitted = previousImpression
                    }

                    is PressMoved, is PressHeld -> {
                        if (!set7.active) {
                            emitted = previousImpression
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                output.emit(emitted)
            }

            10 -> {
                val event = value as TranslatorEvent
                when {
                    // Closing only signals closeEvents, and screen and ui state are left
                    // unchanged.
                    event == TranslatorClosed -> {
                        val model = this.target as TranslatorModel
                        model.closeEvents.emit(Unit)
                    }

                    event is LanguageChanged -> {
                        val text = this.source as SourceText
                        val n = event.language
                        val model = this.target as TranslatorModel

                        // Events for a source text other than the one on screen, compared by
                        // reference, are ignored. The hint, notice and restore branches below
                        // apply the same guard.
                        if ((model.screenState.value as ScreenState).getData() === text) {
                            // The screen switches to Translating only when it isn't already
                            // translating, so repeated language changes keep the existing
                            // Translating object.
                            if (model.screenState.value !is Translating) {
                                model.screenState.value = Translating(text)
                            }
                            // compareAndSet retry loop: if uiState changed between the read and
                            // the write, the copy is rebuilt from the newer value, so a concurrent
                            // update is not overwritten.
                            while (true) {
                                val value1 = model.uiState.value
                                val current = value1 as TranslatorUiState
                                val hint = current.hintText
                                // The hint text survives only when the new language equals the
                                // current one. Switching to a different language clears it.
                                val keptHint: String? = if (hint != null && current.language == n) hint else null
                                // The request counter is incremented on each attempt, and its new
                                // value goes into the stamp of the copied state.
                                val requestNumber = model.requestCounter + 1L
                                model.requestCounter = requestNumber
                                val tx = model.uiState
                                val newCopy0 = current.copy(
                                    language = n,
                                    hintText = keptHint,
                                    loading = true,
                                    status = 0,
                                    hint = null,
                                    notice = null,
                                    stamp = Stamp(requestNumber, 6)
                                )
                                if (tx.compareAndSet(value1, newCopy0)) break
                            }
                        }
                    }

                    event == SourceRestored -> {
                        val model = this.target as TranslatorModel
                        val text = this.source as SourceText
                        if ((model.screenState.value as ScreenState).getData() === text) {
                            val stateLanguage = (model.uiState.value as TranslatorUiState).language
                            // The language in ui state wins, and the source text's own language is
                            // used only when ui state has none.
                            val language = stateLanguage ?: text.language()
                            val cachedText = LastTranslation.text
                            val cachedLanguage = LastTranslation.language
                            val currentText = text.text()
                            // The saved translation is restored only when the cached language
                            // matches and the cached and current texts are equal after
                            // normalizing. Otherwise the current translation and user-entered flag
                            // stay as they are.
                            val restored = cachedLanguage == language &&
                                TextNormalizer.normalize(cachedText) == TextNormalizer.normalize(currentText)
                            val settings = model.settingsStore.settings
                            while (true) {
                                val value0 = model.uiState.value
                                val current = value0 as TranslatorUiState
                                val translation = if (restored) settings.lastTranslation else current.translation
                                val hint = current.hintText
                                // Without a restore, the hint text is kept whenever present. With
                                // a restore, it is kept only if the saved translation equals the
                                // current one.
                                val newCopy = current.copy(
                                    translation = translation,
                                    hintText = if (hint != null && (!restored || settings.lastTranslation == current.translation)) hint else null,
                                    loading = false,
                                    userEntered = if (restored) settings.lastUserEntered else current.userEntered,
                                    status = 0
                                )
                                if (model.uiState.compareAndSet(value0, newCopy)) break
                            }
                            // The screen moves to Detecting for the same text only after uiState
                            // has been committed.
                            model.screenState.value = Detecting(text)
                        }
                    }

                    event is TranslationFinished -> {
                        val text = this.source as SourceText
                        val n = event.result
                        val s1 = this.extra as String

                        val cr = this.target as TranslatorModel
                        val cr2 = cr.screenState.value as ScreenState
                        val translating = cr2 as? Translating
                        // Only a result for the text currently being translated, checked by
                        // reference in a Translating state, is applied. Results arriving for an
                        // earlier text return without touching any state.
                        if (translating == null || translating.text !== text) return

                        if (n != null) {
                            val track = n.source
                            val settings = cr.settingsStore.settings
                            // The result counts as unchanged when the cached text and language and
                            // the saved translation and user-entered flag all match it already. In
                            // that case nothing is saved or cached again.
                            val unchanged = LastTranslation.text == track.text() &&
                                LastTranslation.language == n.language &&
                                settings.lastTranslation == n.translation &&
                                settings.lastUserEntered == n.source.userEntered
                            if (!unchanged) {
                                settings.lastTranslation = n.translation
                                settings.lastUserEntered = n.source.userEntered
                                cr.settingsStore.save(settings)
                                LastTranslation.text = track.text()
                                LastTranslation.language = n.language
                            }

                            // reported unless the cached result and the result id are both unchanged
                            if (!unchanged || cr.lastResultId != n.resultId) {
                                val analytics = cr.analytics
                                val source = n.source
                                val hintText = n.hintText
                                val durationMs = n.durationMs
                                val requestId = n.requestId
                                val userEntered = source.userEntered
                                val reporter = analytics.reporter
                                // An empty hint text is reported as null. The full source text is
                                // passed only for user-entered sources, while its length is always
                                // passed.
                                val shownHint = if (hintText.length > 0) hintText else null
                                val languageCode = source.language().code()
                                val fullText = source.text()
                                val sharedText = if (userEntered) fullText else null
                                val length = source.text().length
                                val words = source.text()
                                // Words are counted by splitting on spaces and tabs only, so "a
                                // b\tc" gives 3, and newlines do not separate words.
                                val countTokens = StringTokenizer(words, " \t").countTokens()
                                // Float division turns milliseconds into seconds, so 1500 ms is
                                // reported as 1.5.
                                val seconds = durationMs / 1000.0f
                                // Orientation 1 is Android's portrait value. Every other value,
                                // including undefined, is reported as landscape.
                                val orientation = if (analytics.context.resources.configuration.orientation == 1) "portrait"
                                else "landscape"
                                val origin = source.origin
                                reporter.reportTranslation(
                                    shownHint,
                                    languageCode,
                                    sharedText,
                                    length,
                                    countTokens,
                                    seconds,
                                    userEntered,
                                    orientation,
                                    if (StringChecks.hasText(origin)) origin else null,
                                    requestId
                                )
                            }

                            // lastResultId is stored after the report check, so the same result id
                            // arriving again with an unchanged cache is not reported twice.
                            cr.lastResultId = n.resultId
                            cr.screenState.value = Translated(text, n)
                        } else {
                            // A null result moves the screen to NoResult, and the ui-state copy
                            // below sets status 2 instead of 0.
                            cr.screenState.value = NoResult(text, 0)
                        }

                        while (true) {
                            val value3 = cr.uiState.value
                            val current = value3 as TranslatorUiState
                            val pageType = if (n != null) n.language else current.language
                            val translated = if (n != null) n.translation else current.translation
                            // When there is no result, or the result's translation is null, the
                            // current translation is kept, and the string from extra is used only
                            // if that is also null. For example, a null result with no current
                            // translation yields s1.
                            val v1 = if (n == null || translated == null) current.translation ?: s1 else translated
                            // The hint text is cleared when there is no result or the result's
                            // hint is empty.
                            val data = if (n != null && (n.hintText.length > 0)) n.hintText else null
                            // The user-entered flag follows the result's source when there is one,
                            // and otherwise the on-screen text.
                            val enabledXTouch = if (n == null) text.userEntered else n.source.userEntered

                            val newCopy1 = current.copy(
                                language = pageType,
                                translation = v1,
                                hintText = data,
                                loading = false,
                                userEntered = enabledXTouch,
                                status = if (n == null) 2 else 0
                            )

                            val tx1 = cr.uiState
                            if (tx1.compareAndSet(value3, newCopy1)) break
                        }
                        // A history entry is emitted only for a non-null result, and only after
                        // both screen state and uiState have been updated.
                        if (n != null) {
                            val historyText = n.source.text()
                            val translation = n.translation
                            val language = n.language
                            cr.historyEvents.emit(HistoryEntry(language, historyText, translation))
                        }
                    }

                    event is HintReceived -> {
                        val text = this.source as SourceText
                        val model = this.target as TranslatorModel
                        val n = event.hint

                        if ((model.screenState.value as ScreenState).getData() === text) {
                            while (true) {
                                val value4 = model.uiState.value
                                val current = value4 as TranslatorUiState
                                // The stamp is advanced from the value read in this attempt, so a
                                // retry advances the fresh stamp rather than a stale one.
                                val newCopy2 = current.copy(
                                    hint = n,
                                    stamp = Stamp.advance(current.stamp, 5)
                                )

                                val tx2 = model.uiState
                                if (tx2.compareAndSet(value4, newCopy2)) break
                            }
                        }
                    }

                    event is NoticeReceived -> {
                        val model = this.target as TranslatorModel
                        val text = this.source as SourceText

                        val value2 = model.screenState.value as ScreenState
                        if (value2.getData() === text) {
                            while (true) {
                                val value5 = model.uiState.value
                                val current = value5 as TranslatorUiState
                                // Only the notice and stamp change, and the translation, language
                                // and loading flags are carried over from the current state.
                                val newCopy3 = current.copy(
                                    notice = event.notice,
                                    stamp = Stamp.advance(current.stamp, 3)
                                )

                                val tx3 = model.uiState
                                if (tx3.compareAndSet(value5, newCopy3)) break
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Every kind without its own branch ends here, including 11 from the secondary
                // constructor, and extra must then be a SuspendTask5.
                ContextSwitching.runUndispatched(this.target as CoroutineContext, value, this.source, this.extra as SuspendTask5)
            }
        }
    }
}
