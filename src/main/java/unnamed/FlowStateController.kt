package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.tvm.TranslationResult
import unnamed.flowstate.AccountRepository
import unnamed.flowstate.ActionParams
import unnamed.flowstate.Analytics
import unnamed.flowstate.DataProvider
import unnamed.flowstate.EventSource
import unnamed.flowstate.FilterData
import unnamed.flowstate.FilterSpec
import unnamed.flowstate.ImageDataBuilder
import unnamed.flowstate.LayoutStrategy
import unnamed.flowstate.OpenlabConfig
import unnamed.flowstate.OutcomeData
import unnamed.flowstate.PendingData
import unnamed.flowstate.Phase
import unnamed.flowstate.PhaseLambda
import unnamed.flowstate.SessionHolder
import unnamed.flowstate.TypedData

class FlowStateController(
    val session: SessionHolder,
    val accountRepository: AccountRepository,
    val eventSource: EventSource,
    val scope: ScopeHolder,
    val analytics: Analytics,
) {
    // ── state ─────────────────────────────────────────────────────────────

    var timestamp: Long = 0L

    /**
     * The state starts as an empty FilterSpec, and reset() puts back the same default.
     */
    val innerState = MutableStateFlow(FilterSpec())
    val state = RectangleShape.readOnly(innerState)

    val events = BorderModifierFactory.create(0, 0, 7)
    val eventFlow = RectangleShape.readOnlyShared(events)

    val messages = BorderModifierFactory.create(0, 0, 7)
    val messageFlow = RectangleShape.readOnlyShared(messages)

    var refCount = 1

    /**
     * The translation the translator screen shows; empty until the first one. Writers set
     * mutableResult, readers follow result.
     */
    val mutableResult = MutableStateFlow(TranslationResult("", null, null))
    val result: StateFlow<TranslationResult> = mutableResult.asStateFlow()

    /**
     * Members TranslatorViewModel reads on its session. GUESS (from the view model's use only):
     * errors and translations are the session's failed and successful requests (nothing in the
     * tree emits them yet); status is ACTIVE until the view model stops the session; connection is
     * what it closes then; store holds the current record, and commit() takes the stored record as
     * the one the session goes back to (committed); requestCount counts the translations applied.
     */
    val errors = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val translations = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val status = MutableStateFlow(SessionStatus.ACTIVE)
    val connection = SessionConnection()
    val store = SessionRecordStore()
    var committed: SessionRecord = store.current
    var requestCount: Long = 0L

    fun commit() {
        committed = store.current
    }

    /**
     * Named only by SuspendActionLambda kind 20, which nothing builds: whether the repository is
     * enabled, and the session's filters. Nothing in the tree sets them (lateinit: Java reads the
     * fields).
     */
    lateinit var enabled: StateFlow<Boolean>
    lateinit var filters: unnamed.translatorevent.TranslatorFilters

    val phaseState =
        MutableStateFlow<DataProvider>(Phase.RESET)

    fun isIdle(): Boolean = phaseState.value == Phase.IDLE

    suspend fun runPhaseLoop() {
        val current = phaseState.value

        when (current) {
            // Reports only when the awaited state still carries the pending data
            is PendingData -> {
                val result = phaseState.LayoutStrategy(
                    PhaseLambda(2, null, current)
                )
                if (result.data == current.next &&
                    (result is OutcomeData || result is FilterData)
                ) {
                    emitOutcome()
                }
            }

            is OutcomeData,
            is FilterData -> emitOutcome()

            else -> Unit
        }
    }

    // ── reset ──────────────────────────────────────────────────────────────

    fun reset() {
        // The phase becomes RESET before the handle is released and the controller cleared, so
        // readers of phaseState see RESET before the session is torn down.
        phaseState.value = Phase.RESET
        session.activeHandle?.release()
        session.controller.clear()
        innerState.value = FilterSpec()
    }

    // ── outcome ────────────────────────────────────────────────────────────

    fun emitOutcome() {
        val current = phaseState.value
        // A phase without data returns here, with nothing reported and the phase unchanged.
        val ts = current.data ?: return

        val page: String
        val widget: ActionParams

        when (current) {
            is OutcomeData -> {
                val outcome = current.outcome
                page = outcome.pageId
                widget = outcome.params
            }

            is FilterData -> {
                val state = innerState.value
                // A filter state reports only when innerState holds both pageId and params;
                // otherwise the phase stays as it was.
                page = state.pageId ?: return
                widget = state.params ?: return
            }

            else -> return
        }

        val action = widget.action
        // The phase moves to TypedData before the report is built, and the rest of the method
        // works from the captured current value.
        phaseState.value = TypedData(ts, 1)

        val data = ImageDataBuilder().apply {
            when (current) {
                is OutcomeData -> {
                    copyFrom((current as OutcomeData).outcome.imageData)
                    actionId = action.id
                    details = widget.details()
                }

                else -> {
                    // A filter state copies from the phase's own data, while an outcome state
                    // copies the outcome's image data.
                    copyFrom(ts)
                    actionId = action.id
                    details = widget.details()
                }
            }
        }.build()

        analytics.report(OpenlabConfig.normalized(data.text()).toString(), data.params(), page, 0.0)
    }

}
