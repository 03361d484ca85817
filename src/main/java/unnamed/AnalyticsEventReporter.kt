/*
 * Reports one analytics event chosen by an integer kind, run as a suspending block over a
 * coroutine scope. invoke forwards to run, which first fetches the session id from the view model.
 * Kinds 0, 1, 2 and 4 then build a parameter map with the device ucid, the app session id and an
 * optional thread id, and send it through AppMetrica. Kind 3 and any other value instead pass the
 * id to a session reporting method.
 */
package unnamed

import io.appmetrica.analytics.AppMetrica

import ru.yandex.translate.core.TranslateApp

class AnalyticsEventReporter(
    private val source: SuggestViewModel,
    private val eventType: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: view model, no continuation, the event kind. */
    constructor(source: SuggestViewModel, continuation: Any?, eventType: Byte) : this(source, eventType.toInt())

    /**
     * Lets an instance be passed wherever a suspending block with a CoroutineScope receiver is
     * expected; the scope itself is never read.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val tracker = source.tracker
        // Fetched before the branch, so every kind waits on this call; a null result only leaves
        // out the thread_id parameter.
        val sessionId = source.fetchSessionId()
        when (eventType) {
            0 -> {
                val session = tracker.session
                // Every map-building branch starts from the session's base parameters with
                // argument 0 and differs only in the event name, plus the version field for kind
                // 4.
                val params = SharedUtils.newEventParams(session, 0)
                params.put("ucid", session.device.ucid())
                params.put("sid", TranslateApp.appSessionId)
                if (sessionId != null) {
                    params.put("thread_id", sessionId)
                }
                MetricaActivator.activate()
                AppMetrica.reportEvent("c3po_clear_context_submit", params)
            }
            1 -> {
                val session = tracker.session
                val params = SharedUtils.newEventParams(session, 0)
                params.put("ucid", session.device.ucid())
                params.put("sid", TranslateApp.appSessionId)
                if (sessionId != null) {
                    params.put("thread_id", sessionId)
                }
                MetricaActivator.activate()
                AppMetrica.reportEvent("c3po_clear_context_close", params)
            }
            2 -> {
                val session = tracker.session
                val params = SharedUtils.newEventParams(session, 0)
                params.put("ucid", session.device.ucid())
                params.put("sid", TranslateApp.appSessionId)
                if (sessionId != null) {
                    params.put("thread_id", sessionId)
                }
                MetricaActivator.activate()
                AppMetrica.reportEvent("c3po_paste_translations", params)
            }
            // Kind 3 and, through the else branch, any value outside 0 to 4 pass argument 1 and
            // the possibly null id to a session method rather than building a map here; for
            // example, kind 5 ends up in reportC3poClearContext.
            3 -> tracker.session.reportC3poClosePopup(1, sessionId)
            4 -> {
                val session = tracker.session
                val params = SharedUtils.newEventParams(session, 0)
                params.put("ucid", session.device.ucid())
                params.put("sid", TranslateApp.appSessionId)
                if (sessionId != null) {
                    params.put("thread_id", sessionId)
                }
                // Only the field-click event carries version, and it is fixed at 1.
                params.put("version", 1)
                MetricaActivator.activate()
                AppMetrica.reportEvent("c3po_field_click", params)
            }
            else -> tracker.session.reportC3poClearContext(1, sessionId)
        }
    }
}
