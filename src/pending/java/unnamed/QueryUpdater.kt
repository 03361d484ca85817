/*
 * A suspend lambda that pushes a new query into the host view model's session, and it acts only
 * while the session is not idle. A blank query clears the published snapshot and resets the
 * session. Otherwise it builds a QueryRequest from the session inputs. A valid request is marked
 * pending, a new FilterSpec is published, and the call suspends on the query flow. An invalid
 * request that asks for clearing cancels the active task, returns to the idle state and publishes
 * a bare FilterSpec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import java.util.ArrayList

/**
 * Updates the query string held by the session
 *
 * @param host a reference to ViewModel instance
 * @param query query string to process
 * @param sourceLocation source parameters of the query
 * @param limit mode code that selects how the query is handled
 * @param completion continuation to resume with the result
 */
class QueryUpdater(
    val host: TranslatorViewModel,
    val query: String,
    val sourceLocation: ActionParams,
    val limit: Int,
    completion: Continuation<Unit>
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Unit>, Any?> {

    /**
     * Creates as [Function2] continuation completion
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return QueryUpdater(host, query, sourceLocation, limit, completion as Continuation<Unit>)
    }

    /**
     * Each invocation runs on a fresh instance built from the same arguments.
     */
    override fun invoke(p1: CoroutineScope3, p2: Continuation<Unit>): Any? = (create(p1, p2) as QueryUpdater).invokeSuspend(Unit)

    /**
     * This is set before any suspension, so a resumed call only surfaces a failure and returns
     * Unit.
     */
    var resumed: Boolean = false

    /**
     * Suspended continuation implementation
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            ResultKt.throwOnFailure(result)
            return Unit
        }

        ResultKt.throwOnFailure(result)

        val c = host.session
        val sourceLang = sourceLocation
        // This is true only when history is not allowed and the settings' enabled state is true. A
        // non-Boolean value would make the cast throw.
        val b = !host.allowHistory && host.settings.enabledState.value as Boolean
        val context = limit
        resumed = true

        val outcome: Any?
        if (!c.isIdle()) {
            if (TextChecks.isBlank(query)) {
                // reset the session state when the query is blank
                if (!c.isIdle()) {
                    val store = c.stateStore
                    val snapshot = store.current
                    snapshot.clear()
                    store.publish(snapshot)
                    c.reset()
                }
                outcome = Unit
            } else {
                // drop pending values for modes 3 and 7
                if (context == 3 || context == 7) {
                    val store = c.stateStore
                    val snapshot = store.current
                    snapshot.pendingText = null
                    snapshot.pendingSource = null
                    ListCache.cached = null
                    store.publish(snapshot)
                }

                // build the request
                val i = c.inputs
                val a = sourceLang.language
                // c2 is true for modes 3, 4, 5 and 6. For example, with limit 5 the allow check
                // receives true even when b is false, and isLimited also receives true.
                val c2 = context == 4 || context == 5 || context == 3 || context == 6
                val b2 = (i.directionStore as TranslateDirectionStore).isTranslateAllowed(a, b || c2)
                // Only mode 1 sets e, and the request receives both e and its negation.
                val e = context == 1
                val queries = ArrayList<String>()
                val source = i.sourceLanguage as String
                val target = i.targetLanguage as String
                queries.clear()
                queries.add(query)
                val title = (i.titleProvider as TitleProvider).getTitle()
                val ready = (i.modelStatus as ModelStatusImpl).isReady()
                val code = a.code
                val location = sourceLang.displayName()
                val secondaryLanguage = i.secondaryLanguage as String
                val length = query.length
                val limited = (i.usageTracker as AdSession).isLimited(query, c2)
                val request = QueryRequest(
                    0, null, length, source, target, title, queries, secondaryLanguage, code, location,
                    b2, ready, e, !e, limited, false, true, "unknown"
                )

                val n = c.resultState
                val a3 = c.controller
                val f = c.filterState
                if (!c.isIdle()) {
                    val valid = request.isValid()
                    val cleared = request.clearRequested
                    if (valid) {
                        n.value = PendingState(request)
                        val current = f.value
                        // The previous FilterSpec is reused only when its status is 0. Otherwise
                        // it is treated as absent.
                        val rcf = if ((current as FilterSpec).status != 0) null else current
                        val translateSource = rcf?.translateSource
                        val previousQuery = rcf?.query
                        val destination = rcf?.destination
                        val requestQuery = request.queryText()
                        // This is true when the previous destination equals the new source and the
                        // normalized previous and new queries match.
                        val destinationEquals = kotlin.jvm.internal.Intrinsics.areEqual(destination, request.source()) &&
                                kotlin.jvm.internal.Intrinsics.areEqual(TextUtils3.normalize(previousQuery), TextUtils3.normalize(requestQuery))
                        val updatedQuery = request.queryText()
                        val updatedDestination = request.source()
                        // translateSourceSet is carried over only when a previous spec exists, its
                        // set is non-null, no clear was requested, and the destination and query
                        // are unchanged.
                        val translateSourceSet =
                            if (rcf == null || rcf.translateSourceSet == null || cleared || !destinationEquals) null
                            else rcf.translateSourceSet
                        val implicitSourceBased = request.clearRequested
                        val isPresent = request.detected
                        // The counter is bumped before the stamp is built, so each published spec
                        // gets a new number. For example, 4 becomes 5.
                        c.requestCounter += 1L
                        val stamp = RequestStamp(c.requestCounter, 6)

                        // deliver updates
                        f.value = FilterSpec(
                            updatedQuery, updatedDestination, translateSource, translateSourceSet,
                            implicitSourceBased, isPresent, stamp, 448
                        )

                        // perform query update
                        outcome = Utils.buildFlow(QueryFlowBlock(a3, request, null))
                            .collect(SessionCollector(c, request, translateSource, 10), this)
                    } else {
                        // An invalid request that does not ask for clearing changes nothing.
                        if (cleared) {
                            val task = a3.activeTask as ActiveTask?
                            if (task != null) {
                                task.cancel()
                            }
                            (a3.sessionView as SessionView).reset()
                            val store = c.stateStore
                            val snapshot = store.current
                            snapshot.pendingText = null
                            snapshot.pendingSource = null
                            ListCache.cached = null
                            store.publish(snapshot)
                            // The result state returns to IdleState.DEFAULT, and a null query text
                            // is published as an empty string.
                            n.value = IdleState.DEFAULT
                            val text = request.queryText()
                            f.value = FilterSpec(
                                text ?: "", request.source(), null, null, false, request.detected, null, 924
                            )
                        }
                        outcome = Unit
                    }
                } else {
                    outcome = Unit
                }
            }
        } else {
            outcome = Unit
        }

        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
