/*
 * Collects flow values for several unrelated jobs, picked by kind, and casts the four untyped
 * fields to whatever that job needs, so a mismatched construction throws ClassCastException on the
 * first emission. Kind 0 settles a sheet fragment's launch request. Kind 1 restarts a child
 * coroutine on every value, and kind 2 attaches or detaches a layer. Kind 3 counts interactions
 * into three counters, and other kinds update a panel selection.
 */
package unnamed

import kotlinx.coroutines.Job

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import androidx.compose.foundation.interaction.Interaction

class MultiStateCollector(
    val owner: Any?,
    val bundle: Any?,
    val value: Any?,
    val view: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
        0 -> {
        val state = value as RenderConfig

        val launchRequestId = this.value as Long

        val fragment = owner as TranslateSheetFragment

        // Both branches below clear this flag, so later emissions are ignored until it is set
        // again.
        if (!fragment.launchedFromRequest) return

        when (state) {
            // These states restore the dialog window: visible, touchable again and, if one was
            // saved, its dim amount reapplied; the request then resolves as LaunchRestored.
            RenderConfigIdle, RenderConfigLoading, is RenderConfigFailed -> {
                fragment.launchedFromRequest = false
                (bundle as Bundle).remove("launch_request_id")
                fragment.dialog?.window?.let { window ->
                    window.decorView.visibility = View.VISIBLE
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    fragment.savedDimAmount?.let { window.setDimAmount(it.toFloat()) }
                }
                fragment.launchRequestStore!!.resolve(launchRequestId, LaunchRestored)
            }

            is RenderConfigApplied -> {
                fragment.launchedFromRequest = false
                // The FragmentAction is posted to the view's queue, so it runs later rather than
                // inside this emit.
                fragment.launchRequestStore!!.resolve(launchRequestId, LaunchResolved(launchRequestId))
                (this.view as View).post(FragmentAction(fragment, 1.toByte()))
            }


            else -> Unit
        }
            }
        1 -> {
        val ref = owner as Ref.ObjectRef<Job?>

        // Cancel the previous child and wait for it before launching the next one.
        val previous = ref.element
        if (previous != null) {
            previous.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
            previous.join()
        }

        // The new job goes back into the shared ref so the next emission can cancel it; because
        // the previous job is joined first, at most one child runs at a time.
        ref.element = ComposableLambdas.launch(
            bundle as CoroutineScope,
            null,
            4,
            LatestTransformBlock(
                this.value as LatestTransformFlow,
                this.view as FlowCollector<Any?>,
                value,
                null
            ),
            1
        )
            }
        2 -> {
        val active = value as Boolean

        val controller = this.value as MapController

        val boundLayer = owner as Layer

        // Detaches when the value is false or the layer is inactive; otherwise attaches using the
        // controller's current state and config.
        if (!active || !boundLayer.isActive()) {
            GravityUtils.detachLayer(boundLayer)
            return
        }
        GravityUtils.attachLayer(
            bundle as RefHolder,
            boundLayer,
            controller.currentState(),
            this.view as LayerOptions,

            controller.config
        )
            }
        3 -> {
        val kind = value as Interaction

        val s=this.value as IntRef

        val se=bundle as IntRef
        val c =owner as IntRef
        // Each start/end pair moves its own counter, so overlapping interactions keep the counter
        // above zero until all have ended; two ShowEvents and then one DismissEvent leave c at 1,
        // so active is true.
        when (kind) {
            is ShowEvent -> c.element++
            is DependenciesHolder, is DismissEvent -> c.element--
            is EnterEvent -> se.element++
            is ExitEvent -> se.element--
            is Source -> s.element++
            is SourceReleased -> s.element--
            else -> Unit
        }

        val activeCollectors = c.element > 0
        val passiveCollectors = se.element > 0
        val silentCollectors = s.element > 0

        val fe = view as CollectorIndicator
        var dirty = false

        if (fe.active != activeCollectors) {
            fe.active = activeCollectors
            dirty = true
        }
        if (fe.passive != passiveCollectors) {
            fe.passive = passiveCollectors
            dirty = true
        }
        if (fe.silent != silentCollectors) {
            fe.silent = silentCollectors
            dirty = true
        }

        // Invalidation happens only when at least one flag actually changed.
        if (dirty) {
            StateFlowFactory.invalidate(fe)
        }
            }
        else -> {
        value as Boolean
        TranslateDictionaryPanel.updateSelection(
            owner as PanelSelection,
            bundle as BooleanSetter,
            this.value as IntStateHolder,
            view as BooleanSetter
        )
            }
        }
    }
}
